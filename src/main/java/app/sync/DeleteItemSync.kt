package app.sync

import app.onboarding2.OnNext
import app.onboarding2.WelcomeEvent
import app.preferences.PreferencesRepository
import habit.sound.BannerAdManager
import habit.sound.TapSound
import habit.sound.TaskFlowProvider

class DeleteItemSync(private val host: ViewState, private val request: WelcomeEvent) {

    suspend fun run() {
        // The cast requires an OnNext request; the language code is stored before the tap sound
        // and feedback run.
        val language = (request as OnNext).language.code
        (host.database as PreferencesRepository).setString(language)
        val tap = TapSound()
        BannerAdManager.play(tap, host.stateHolder.stateFlow.value.settings.soundOption)
        TaskFlowProvider.update(host.stateHolder.stateFlow.value.settings.feedbackOption)
    }
}
