/*
 * Registers a Koin module whose factory builds a fresh ScreenViewModel on every request, with the
 * "IO"-qualified dependency passed third.
 */
package di.module

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.widget.habit.ScreenViewModel

abstract class DependencyModule {
    companion object {
        @JvmField
        val module: Module = Module().also {
            it.factory { ScreenViewModel(get(), get(), get(named("IO")), get()) }
        }
    }
}
