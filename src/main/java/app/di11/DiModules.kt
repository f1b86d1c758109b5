/*
 * Registers SplashViewModel with Koin as a factory, giving a fresh instance per injection.
 */
package app.di11

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import splash.SplashViewModel

object DiModules {
    val diModule = module {
        factoryOf(::SplashViewModel)
    }
}
