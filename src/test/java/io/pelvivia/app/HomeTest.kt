/*
 * Checks the days page and a habit's page, both opened from the tracker after onboarding.
 * startWith seeds the user template, starts the app and waits for the seeded names. Some parts of
 * the days page appear only once it is laid out, so settleLaidOut forces a layout on each poll
 * before testing the screen texts. The banner test counts AppMetrica events before opening the
 * page and searches only the events reported after that. It then walks the window's views for the
 * ad view.
 */
package io.pelvivia.app

import android.view.View
import android.view.ViewGroup
import app.calendar2.DataBaseRepositoryImpl
import com.yandex.mobile.ads.banner.BannerAdView
import io.appmetrica.analytics.AppMetrica
import app.domain.models.HabitModel
import app.habit.DateConstants
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.format
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The days page and a habit's page, opened from the tracker after onboarding. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolved on every use from the current global Koin graph.
     */
    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun startWith(vararg habits: HabitModel): GPActivity {
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = AppHost.start().get()
        AppHost.settle { habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity
    }

    /** The days page's scaffold composes its parts as it is laid out. */
    private fun settleLaidOut(activity: GPActivity, until: (List<String>) -> Boolean) =
        AppHost.settle { AppHost.layout(activity); until(AppHost.screenTexts(activity)) }

    private fun openDays(activity: GPActivity) {
        AppHost.click(activity, "Days")
        // "Sunday" together with "Back" means both the week strip and the top bar have been laid
        // out.
        settleLaidOut(activity) { "Sunday" in it && "Back" in it }
    }

    @Test
    fun theDaysPageShowsTheSelectedDayOfItsWeekAndADayTappedThere() {
        val activity = startWith(HabitModel(name = "Read"), HabitModel(name = "Walk"))
        openDays(activity)
        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.toString(), DateConstants.todayText in texts && "Read" in texts && "Walk" in texts)
        // The week strip shows a day by its number, which is taken as the last two characters of
        // the date text.
        assertTrue(texts.toString(), listOf("Monday", "Sunday", DateConstants.todayText.takeLast(2)).all { it in texts })

        // A week ago is in the previous week's strip, a swipe away on any day of the week.
        val weekAgo = DateConstants.today.minus(7, DateTimeUnit.DAY)
        // Dragging from the weekday header by 0.6 moves the strip to the previous week. The wait
        // holds until a week ago's day number is shown and today's is not; since the two dates are
        // seven days apart, their numbers differ.
        AppHost.drag(activity, "Monday", 0.6f)
        settleLaidOut(activity) { weekAgo.format(DateConstants.dateFormatter).takeLast(2) in it && DateConstants.todayText.takeLast(2) !in it }
        AppHost.click(activity, weekAgo.format(DateConstants.dateFormatter).takeLast(2))
        // Tapping the number selects that day: its full date shows and the seeded habit is gone.
        settleLaidOut(activity) { weekAgo.format(DateConstants.dateFormatter) in it && "Walk" !in it }
        val before = AppHost.screenTexts(activity)
        // A day before the template was seeded has no habits, so the empty message shows.
        assertTrue(before.toString(), "No habits for this day yet" in before)
        assertFalse("Walk" in before)
    }

    @Test
    fun theDaysPageShowsItsBottomBannerAd() {
        val activity = startWith(HabitModel(name = "Read"))
        // The event count is taken before opening the page, so later searches skip events from
        // earlier screens.
        val before = AppMetrica.getReportedEvents().size
        openDays(activity)
        settleLaidOut(activity) { AppMetrica.getReportedEvents().drop(before).any { it.startsWith("ef_on_banner_ad_impression") } }

        // The first impression event reported after opening the page must carry the banner id
        // parameter.
        val impression = AppMetrica.getReportedEvents().drop(before).first { it.startsWith("ef_on_banner_ad_impression") }
        assertTrue(impression, "ef_banner_id=YOUR_BANNER_AD_UNIT_ID" in impression)
        // find returns null when no BannerAdView is in the tree, and the !! then fails the test.
        assertTrue(activity.window.decorView.find(BannerAdView::class.java)!!.isShown)
    }

    /**
     * Searches depth-first, checking the view itself before its children, and returns the first
     * view of the given type.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun aHabitsPageOpensFromTheTrackerAndShowsTheHabit() {
        val activity = startWith(HabitModel(name = "Read", description = "Ten pages"))
        // Tapping Details opens the habit's page, which is recognised by its description.
        AppHost.click(activity, "Details")
        AppHost.settle { "Ten pages" in AppHost.screenTexts(activity) }

        val texts = AppHost.screenTexts(activity)
        // The tracker's "Habits" text is gone while the habit page is shown, and it returns after
        // Back.
        assertTrue(texts.toString(), "Read" in texts && "Create reminder" in texts && "Habits" !in texts)
        AppHost.click(activity, "Back")
        AppHost.settle { "Habits" in AppHost.screenTexts(activity) }
    }
}
