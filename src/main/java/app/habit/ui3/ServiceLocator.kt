/*
 * Resolves ProgressWidget's lazy dependencies from the global Koin container on each call: kind 0
 * asks for the AnalyticsTracker, any other kind asks for DataBaseRepositoryImpl, and the widget
 * argument is never read.
 */
package app.habit.ui3

import analytics.AnalyticsTracker as Analytics
import app.calendar2.DataBaseRepositoryImpl
import org.koin.core.context.GlobalContext

class ServiceLocator(@Suppress("UNUSED_PARAMETER") widget: ProgressWidget, val kind: Int) : () -> Any?
{
    override fun invoke(): Any?
    {
        return when (this.kind)
        {
            0 ->
            {
                val scope = GlobalContext.get()
                scope.get<Any?>(Analytics::class, null, null)
            }

            else ->
            {
                val scope = GlobalContext.get()
                scope.get<Any?>(DataBaseRepositoryImpl::class, null, null)
            }
        }
    }
}
