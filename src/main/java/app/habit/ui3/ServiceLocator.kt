package app.habit.ui3

import androidx.glance.appwidget.protobuf.g0_2
import app.analytics.Analytics
import app.calendar2.DataBaseRepositoryImpl
import app.widget.WidgetHelpers
import kotlin.jvm.internal.y_2

/**
 * Kind 0 resolves Analytics and any other kind resolves DataBaseRepositoryImpl. The widget
 * argument is never used.
 */
class ServiceLocator(@Suppress("UNUSED_PARAMETER") widget: ProgressWidget, val kind: Int) : () -> Any?
{
    override fun invoke(): Any?
    {
        return when (this.kind)
        {
            0 ->
            {
                val scope = g0_2.F().a.b
                WidgetHelpers.resolve(y_2.a, Analytics::class.java, scope, null, null)
            }

            else ->
            {
                val scope = g0_2.F().a.b
                WidgetHelpers.resolve(y_2.a, DataBaseRepositoryImpl::class.java, scope, null, null)
            }
        }
    }
}
