/*
 * Starts a fresh install under one changed device condition at a time and checks which first
 * screen shows, by looking for that screen's string resource among the visible texts. The
 * conditions are no network, automatic time off, or onboarding marked done in the DataStore. With
 * none of these, a first launch lands on the intro.
 */
package io.pelvivia.app

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.preferences.DataStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start router's branches, from the app's start: what the first screen is. */
@RunWith(RobolectricTestRunner::class)
class StartRouterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves the resource id to text in the app's context, settles on it appearing, then reports
     * whether it shows.
     */
    private fun showsAfterStart(text: Int): Boolean {
        val activity = AppHost.start().get()
        val expected = context.getString(text)
        AppHost.settle { expected in AppHost.screenTexts(activity) }
        return expected in AppHost.screenTexts(activity)
    }

    @Test
    fun withoutNetworkTheNoInternetScreenShowsUntilItComesBack() {
        val activity = AppHost.start(online = false).get()
        val noInternet = context.getString(R.string.no_internet_title)
        AppHost.settle { noInternet in AppHost.screenTexts(activity) }
        assertTrue(noInternet in AppHost.screenTexts(activity))

        // After the host goes online, onAvailable is fired with the now active network on every
        // callback registered with ConnectivityManager, so the app hears of the change.
        // activeNetwork must be non-null by then.
        AppHost.online(true)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val intro = context.getString(R.string.intro_text)
        AppHost.settle { intro in AppHost.screenTexts(activity) }
        assertTrue(intro in AppHost.screenTexts(activity))
    }

    @Test
    fun withAutomaticTimeOffTheWrongDateScreenShowsWithItsButton() {
        // Written before start, so the router already sees automatic time off on its first check.
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 0)
        val activity = AppHost.start().get()
        val button = context.getString(R.string.bad_time_settings_screen_button_text)
        AppHost.settle { button in AppHost.screenTexts(activity) }
        assertTrue(context.getString(R.string.bad_time_settings_screen_title) in AppHost.screenTexts(activity))

        AppHost.click(activity, button)
        // Only the started intent's action is compared, so any extras are left unchecked.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }

    @Test
    fun aFirstLaunchLandsOnOnboarding() {
        assertTrue(showsAfterStart(R.string.intro_text))
    }

    @Test
    fun aLaunchAfterOnboardingLandsOnTheTracker() {
        // Only isLearningPassed changes. The tracker is recognised by its progress label.
        runBlocking { DataStoreProvider.get(context).updateData { it.copy(isLearningPassed = true) } }
        assertTrue(showsAfterStart(R.string.progress))
    }
}
