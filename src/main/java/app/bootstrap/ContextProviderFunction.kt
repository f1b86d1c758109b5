package app.bootstrap

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that returns the captured context; selector 0 returns it
 * as an [Application], any other selector returns it as a plain [Context].
 */
class ContextProviderFunction(
    val context: Context,
    val selector: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Selector 0 throws ClassCastException unless the context is an Application. Any other
     * selector returns the context unchanged.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (selector) {
        0 -> context as Application
        else -> context
    }
}
