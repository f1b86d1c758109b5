/*
 * Handles a language confirmation. It saves the chosen language, signals the activity channel,
 * plays the tap sound and haptic feedback per the current settings, and finally reports
 * OnLanguageSelected to analytics.
 */
package app.sync

import analytics.location.AnalyticsEventReporter
import app.analytics.events.OnLanguageSelected
import app.onboarding2.OnConfirmLanguageButtonClick
import app.onboarding2.WelcomeEvent
import app.preferences.PreferencesRepository
import habit.sound.ActivityFlowProvider
import habit.sound.ServiceFlowProvider
import habit.sound.SoundPlayer
import habit.sound.Tap

class SaveItemSync(private val host: ViewState, private val request: WelcomeEvent) {

    suspend fun run() {
        // Here the language value itself is stored, not its code.
        val language = (request as OnConfirmLanguageButtonClick).language
        (host.database as PreferencesRepository).setString(language)
        val channel = ActivityFlowProvider.channel.value
        // trySend never suspends; if the channel is full or closed the signal is dropped silently.
        channel.trySend(Unit)
        val tap = Tap()
        SoundPlayer.play(tap, host.state.value.settings.isSoundEnabled)
        ServiceFlowProvider.update(host.state.value.settings.isHapticFeedbackEnabled)
        val event = OnLanguageSelected(language)
        (host.analyticsEventReporter as AnalyticsEventReporter).track(event)
    }
}
