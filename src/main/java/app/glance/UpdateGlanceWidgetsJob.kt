/*
 * Refreshes each placed ProgressWidget: it asks Glance for the ids of that widget class and calls
 * update on each one with the application context.
 */
package app.glance

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.habit.ui3.ProgressWidget

class UpdateGlanceWidgetsJob(
    private val appContext: Context,
) {
    suspend operator fun invoke() {
        val glanceIds = GlanceAppWidgetManager(appContext)
            .getGlanceIds(ProgressWidget::class.java)

        if (glanceIds.isEmpty()) return

        glanceIds.forEach { glanceId ->
            val glanceAppWidget = ProgressWidget()
            glanceAppWidget.update(appContext, glanceId)
        }
    }
}
