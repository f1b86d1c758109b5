/*
 * Drives the More screen of a freshly installed app whose settings mark onboarding done and the
 * locale English, clicking entries by their visible English labels. Results are checked both on
 * screen and in the preferences DataStore. Each test begins with openMore, so a settings page is
 * clicked only once the More page is up. Koin is stopped after every test, so the next install
 * does not find the previous test's global context.
 */
package io.pelvivia.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.preferences.DataStoreProvider
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import android.hardware.biometrics.BiometricManager
import android.provider.Settings

/** The More screen and its settings pages, opened from the tracker after onboarding. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun onboardingDone() {
        // The English locale matters: every click finds its view by an English label, and the
        // language test expects the language after en to be ru.
        AppHost.freshInstall(SettingsModel(isLearningPassed = true, localeCode = "en"))
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Blocks to read the settings DataStore's current value. Each call reads afresh, which lets
     * settle lambdas poll it and lets tests check what was written rather than what the screen
     * shows.
     */
    private fun stored() = runBlocking { DataStoreProvider.get(context).data.first() }

    private fun openMore(): GPActivity {
        val activity = AppHost.start().get()
        AppHost.settle { "More" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "More")
        // Reset progress is a row of the More page itself, so seeing it means the page is open
        // before any of its entries is clicked.
        AppHost.settle { "Reset progress" in AppHost.screenTexts(activity) }
        return activity
    }

    @Test
    fun theSoundSwitchIsStored() {
        val activity = openMore()
        // The first click on Sound opens its page, known by its Volume control. The second reaches
        // the switch there, also labelled Sound. Sound is on after install, so one toggle stores
        // false.
        AppHost.click(activity, "Sound")
        AppHost.settle { "Volume" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Sound")
        AppHost.settle { !stored().isSoundEnabled }

        assertFalse(stored().isSoundEnabled)
    }

    @Test
    fun theNextLanguageIsStoredAndApplied() {
        val activity = openMore()
        AppHost.click(activity, "Language")
        AppHost.settle { "Next language" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Next language")
        // The locale has to reach the running activity's configuration, not only the store, so
        // both are checked against ru.
        AppHost.settle { activity.resources.configuration.locales[0].language == "ru" }

        assertEquals("ru", stored().localeCode)
        assertEquals("ru", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun resetProgressDeletesTheUsersHabitsOnceConfirmed() {
        val activity = openMore()
        // The same repository instance the app gets from Koin, so the habit written here is the
        // one the reset has to delete.
        val habits = GlobalContext.get().get<DataBaseRepositoryImpl>()
        runBlocking { habits.insertUserTemplate(listOf(HabitModel(name = "Read"))) }
        AppHost.click(activity, "Reset progress")
        // The reset runs only once confirmed, so the test waits for the latest dialog to show
        // before clicking its Reset button.
        AppHost.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHost.clickInDialog("Reset")
        AppHost.settle { "All data has been reset" in AppHost.screenTexts(activity) }

        assertTrue("All data has been reset" in AppHost.screenTexts(activity))
        assertEquals(emptyList<Any>(), runBlocking { habits.getAllUserTemplates().first() })
    }

    @Test
    fun withNothingEnrolledTheAppLockPageOpensTheSystemSetup() {
        // The device has biometric hardware but nothing set up (BIOMETRIC_ERROR_NONE_ENROLLED).
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val activity = openMore()
        AppHost.click(activity, "App lock")
        AppHost.settle { "Set up a screen lock" in AppHost.screenTexts(activity) }
        // With nothing enrolled, the page's setup entry is expected to start the enrollment screen
        // for a result. The shadow records that start without running it, and only the intent's
        // action is compared.
        AppHost.click(activity, "Set up a screen lock")
        AppHost.settle { shadowOf(activity).peekNextStartedActivityForResult() != null }

        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
