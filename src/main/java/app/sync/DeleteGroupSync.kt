package app.sync

import app.onboarding2.OnChooseLanguage
import app.onboarding2.WelcomeEvent
import app.preferences.PreferencesRepository
import habit.sound.BannerAdManager
import habit.sound.TapSound
import habit.sound.TaskFlowProvider

class DeleteGroupSync(private val host: ViewState, private val request: WelcomeEvent) {

    suspend fun run() {
        // The cast requires an OnChooseLanguage request; the language code is stored before the
        // tap sound and feedback run.
        val language = (request as OnChooseLanguage).language.code
        (host.database as PreferencesRepository).setString(language)
        val tap = TapSound()
        BannerAdManager.play(tap, host.stateHolder.stateFlow.value.settings.soundOption)
        TaskFlowProvider.update(host.stateHolder.stateFlow.value.settings.feedbackOption)
    }
}
