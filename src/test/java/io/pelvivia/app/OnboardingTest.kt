/*
 * Walks the onboarding from a first launch with the app's real screens. tap waits for a text,
 * clicks it, then waits for the next step's text to appear and the previous one to go. Texts come
 * from string resources, so they follow the app's current locale. The tests then check the
 * tracker's habits and the settings stored in DataStore: gdpr and age acceptance, onboarding done
 * and the chosen locale.
 */
package io.pelvivia.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.DataStoreProvider
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The onboarding from a first launch: its steps, the quiz, the initial habit set, the tracker. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    private fun GPActivity.shows(text: String) = text in AppHost.screenTexts(this)

    /** Taps text, then waits until the screen shows next and no longer shows gone. */
    private fun GPActivity.tap(text: String, next: String, gone: String) {
        // Waiting first ensures the text exists before it is clicked.
        AppHost.settle { shows(text) }
        AppHost.click(this, text)
        AppHost.settle { shows(next) && !shows(gone) }
    }

    /**
     * Reads through the application context, which the language test later checks against the
     * activity's own configuration.
     */
    private fun string(id: Int) = context.getString(id)

    @Test
    fun aNewUserLandsOnTheTrackerWithTheHabitsTheyChose() {
        val activity = AppHost.start().get()
        activity.tap(string(R.string.button_next), string(R.string.welcome_text), string(R.string.intro_text))
        activity.tap(string(R.string.button_next), string(R.string.gdpr_title), string(R.string.welcome_text))
        // Accepting privacy brings up the age dialog.
        AppHost.click(activity, string(R.string.dialog_accept))
        // Answering with accept is what later makes isAgeCoppaAccepted true.
        AppHost.answerAgeDialog(string(R.string.coppa_accept))
        // The import screen appearing, with the privacy title gone, marks the privacy step as
        // finished.
        AppHost.settle { activity.shows(string(R.string.import_data_button_text)) && !activity.shows(string(R.string.gdpr_title)) }
        // New user, not restore.
        activity.tap(string(R.string.button_next), string(R.string.question_screen_q1), string(R.string.import_data_button_text))
        activity.tap(string(R.string.question_screen_first_block_questions_a1), string(R.string.question_screen_q2), string(R.string.question_screen_q1))
        activity.tap(string(R.string.question_screen_second_block_questions_a2), string(R.string.question_screen_q3), string(R.string.question_screen_q2))
        activity.tap(string(R.string.question_screen_third_block_questions_a3), string(R.string.creating_plan_screen_title), string(R.string.question_screen_q3))
        // The plan is made, then the preset habits are offered.
        AppHost.settle { activity.shows("Гигиена") && !activity.shows(string(R.string.creating_plan_screen_title_done)) }
        // Ticked out of list order, and one ticked and unticked again.
        for (habit in listOf("Гигиена", "Веганство", "Активный отдых", "Веганство")) {
            AppHost.click(activity, habit)
            // A 100 ms settle after each tick lets it apply before the next one. "Веганство" is
            // ticked twice, so it ends unticked.
            AppHost.settle(100)
        }
        // Continue leaves the habit picker, and the tracker's progress text appears.
        activity.tap(string(R.string.chose_prefer_habit_screen_button_continue), string(R.string.progress), string(R.string.chose_prefer_habit_screen_sliding_top_bar))
        AppHost.settle { activity.shows("Гигиена") }

        // The ticked habits only, in the list's order.
        val texts = AppHost.screenTexts(activity)
        // Filtering keeps screen order, which differs from the order of the ticks, and the
        // unticked habit is absent.
        assertEquals(listOf("Активный отдых", "Гигиена"), texts.filter { it in listOf("Активный отдых", "Веганство", "Гигиена") })
        val settings = runBlocking { DataStoreProvider.get(context).data.first() }
        assertTrue(settings.isLearningPassed && settings.isGdprAccepted && settings.isAgeCoppaAccepted)
    }

    @Test
    fun thePrivacyStepAsksTheAgeAndAnUnder13AnswerIsStored() {
        val activity = AppHost.start().get()
        activity.tap(string(R.string.button_next), string(R.string.welcome_text), string(R.string.intro_text))
        activity.tap(string(R.string.button_next), string(R.string.gdpr_title), string(R.string.welcome_text))
        AppHost.click(activity, string(R.string.dialog_accept))
        // The age dialog offers decline, accept and its title.
        AppHost.settle { string(R.string.coppa_decline) in AppHost.dialogTexts() }
        assertTrue(AppHost.dialogTexts().containsAll(listOf(string(R.string.coppa_title), string(R.string.coppa_accept))))
        AppHost.clickInDialog(string(R.string.coppa_decline))
        AppHost.settle { activity.shows(string(R.string.import_data_button_text)) }
        // The GDPR flag may be stored after the screen changes, so this waits up to 5_000 ms for
        // it.
        AppHost.settle(5_000) { runBlocking { DataStoreProvider.get(context).data.first() }.isGdprAccepted }

        val settings = runBlocking { DataStoreProvider.get(context).data.first() }
        // Declining the age question still keeps privacy accepted, with the age flag left false.
        assertTrue(settings.isGdprAccepted && !settings.isAgeCoppaAccepted)
    }

    @Test
    fun theWelcomeStepStoresAndAppliesTheChosenLanguage() {
        val activity = AppHost.start().get()
        activity.tap(string(R.string.button_next), string(R.string.welcome_text), string(R.string.intro_text))
        // Choosing the language step's option brings up "Русский".
        AppHost.click(activity, string(R.string.language_next))
        AppHost.settle { activity.shows("Русский") }
        // The next step shows in Russian.
        activity.tap(string(R.string.button_next), "Ваша конфиденциальность", string(R.string.welcome_text))
        // The activity's configuration may change after the screen does, so the wait checks the
        // configuration itself.
        AppHost.settle { activity.resources.configuration.locales[0].language == "ru" }

        assertEquals("ru", runBlocking { DataStoreProvider.get(context).data.first() }.localeCode)
        assertEquals("ru", activity.resources.configuration.locales[0].language)
    }
}
