package io.pelvivia.app

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.glance.ProgressWidgetReceiver
import app.habit.DateConstants
import app.habit.DayProgressUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @Before
    fun setUp() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPlacedWidgetShowsTodaysProgressAfterAHabitIsDone() {
        AppHost.start()
        val widgets = placeWidget()

        // Today's row with two habits, one of them done, written through the habit use case
        CoroutineScope(Dispatchers.IO).launch {
            GlobalContext.get().get<DataBaseRepositoryImpl>().insertToday()
            GlobalContext.get().get<DayProgressUpdater>().updateDayProgress(
                DateConstants.todayText,
                arrayListOf(HabitModel(id = 12, isCompleted = true), HabitModel(id = 90, name = "Read"))
            )
        }
        AppHost.settle(30_000) { widgets.getViewFor(7)?.let { "50%" in texts(it) } == true }

        // The header: the date, then the label and the percent, which its text keeps apart.
        assertEquals(listOf(DateConstants.todayText, "Progress ", "50%"), texts(widgets.getViewFor(7)!!))
    }

    @Test
    fun aHabitTickedOnTheTrackerIsStruckThroughInTheWidget() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
        runBlocking { GlobalContext.get().get<DataBaseRepositoryImpl>().insertUserTemplate(listOf(HabitModel(name = "Read"), HabitModel(name = "Walk"))) }
        val activity = AppHost.start().get()
        val widgets = placeWidget()
        // Each update is applied afresh in an AppWidgetHostView, as a launcher's host view applies it:
        // Robolectric's own reapply leaves the view outside one, which the list's adapter needs.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        AppHost.settle { "Walk" in AppHost.screenTexts(activity) && widgets.getViewFor(7)?.let { "0%" in texts(it) } == true }

        AppHost.click(activity, "Read")
        AppHost.settle { widgets.getViewFor(7)?.let { "50%" in texts(it) } == true }

        val rows = rows(widgets.getViewFor(7)!!).associate { it.toString() to (it as Spanned).getSpans(0, it.length, StrikethroughSpan::class.java).isNotEmpty() }
        assertEquals(mapOf("Read" to true, "Walk" to false), rows)
    }

    /** Places the widget (id 7) as a launcher does, once the app has started. */
    private fun placeWidget(): ShadowAppWidgetManager {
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
        return widgets
    }

    /** The texts of the widget's habit rows, as the list's adapter gives them to the launcher. */
    private fun rows(view: View): List<CharSequence> = when (view) {
        is AdapterView<*> -> (0 until view.adapter.count).flatMap { i -> textViews(view.adapter.getView(i, null, view)).map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }
}
