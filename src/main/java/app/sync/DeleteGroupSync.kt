package app.sync

import app.onboarding2.OnPrevious
import app.onboarding2.WelcomeEvent
import app.preferences.PreferencesRepository
import habit.sound.ServiceFlowProvider
import habit.sound.SoundPlayer
import habit.sound.Tap

class DeleteGroupSync(private val host: ViewState, private val request: WelcomeEvent) {

    suspend fun run() {
        // The cast requires an OnPrevious request; the language code is stored before the
        // tap sound and feedback run.
        val language = (request as OnPrevious).language.code
        (host.database as PreferencesRepository).setString(language)
        val tap = Tap()
        SoundPlayer.play(tap, host.state.value.settings.isSoundEnabled)
        ServiceFlowProvider.update(host.state.value.settings.isHapticFeedbackEnabled)
    }
}
