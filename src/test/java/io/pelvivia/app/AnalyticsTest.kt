/*
 * Starts the app under Robolectric on first-launch settings. It then checks AppMetrica's record of
 * reported events and its sending switches after tracking and after a restart with stored consent.
 */
package io.pelvivia.app

import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.OnCreateOwnHabit
import app.analytics.events.SettingsRateAppEvent
import app.preferences.DataStoreProvider
import io.appmetrica.analytics.AppMetrica
import io.pelvivia.app.solvemex.GPApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Analytics: events the app tracks reach AppMetrica with their parameters; consent sets its switches. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * Resets the settings store, which outlives a test within the JVM.
     */
    @Before
    fun freshDevice() = AppHost.freshInstall()

    /**
     * Stops Koin so that the next start can build the graph anew.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anEventTrackedThroughTheAppsTrackerReachesAppMetricaWithItsParameters() {
        AppHost.start()
        val tracker = GlobalContext.get().get<AnalyticsTracker>()
        tracker.track(SettingsRateAppEvent.INSTANCE)
        // A 50-character description, longer than the cut.
        tracker.track(OnCreateOwnHabit("Read", "a".repeat(50)))

        // The record holds events since the JVM started, so the checks assert presence only.
        val reported = AppMetrica.getReportedEvents()
        assertTrue(reported.toString(), "ef_settings_on_rate_app" in reported)
        // Habit texts go out cut to 39 characters.
        assertTrue(reported.toString(), "ef_habits_on_create_own_habit {ef_habit_name=Read, ef_habit_description=${"a".repeat(39)}}" in reported)
    }

    @Test
    fun theStoredConsentSetsAppMetricasSwitchesWhenTheAppStarts() {
        val app = ApplicationProvider.getApplicationContext<GPApp>()
        runBlocking { DataStoreProvider.get(app).updateData { it.copy(isSendStatisticsEnabled = true, isUseAdvertisingIdEnabled = false) } }
        // A new start of the process: AppMetrica is activated with everything off, then the
        // stored consent is applied.
        stopKoin()
        // Startup runs again on the same application with Koin stopped, now reading the consent
        // just stored.
        app.onCreate()

        // The stored consent is applied after activation, so this waits for it.
        AppHost.settle { AppMetrica.isDataSendingEnabled() }
        assertTrue(AppMetrica.isDataSendingEnabled())
        assertFalse(AppMetrica.isAdvIdentifiersTracking())
    }
}
