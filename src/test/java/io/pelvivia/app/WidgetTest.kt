package io.pelvivia.app

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.glance.ProgressWidgetReceiver
import app.habit.DateConstants
import app.habit.DayProgressUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @Before
    fun setUp() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPlacedWidgetShowsTodaysProgressAfterAHabitIsDone() {
        AppHost.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Glance runs the widget's sessions as WorkManager work. The app's WorkManager runs none
        // here (Robolectric's ApplicationInfo has no process name, so it takes this for a
        // secondary process; and within one JVM it stays the first test's), so a test one does.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val provider = ComponentName(context, ProgressWidgetReceiver::class.java)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        widgets.bindAppWidgetId(7, provider)
        // The launcher asks a newly placed widget for its first content
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
        )
        AppHost.settle { widgets.getViewFor(7) != null }

        // Today's row with two habits, one of them done, written through the habit use case
        CoroutineScope(Dispatchers.IO).launch {
            GlobalContext.get().get<DataBaseRepositoryImpl>().insertToday()
            GlobalContext.get().get<DayProgressUpdater>().updateDayProgress(
                DateConstants.todayText,
                arrayListOf(HabitModel(id = 12, isCompleted = true), HabitModel(id = 90, name = "Read"))
            )
        }
        AppHost.settle(30_000) { widgets.getViewFor(7)?.let { "50%" in texts(it) } == true }

        // The habit rows come through the widget host's list adapter, which Robolectric's host
        // doesn't fill, so the header is what the test can read.
        assertEquals(listOf(DateConstants.todayText, "Progress", "50%"), texts(widgets.getViewFor(7)!!))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
