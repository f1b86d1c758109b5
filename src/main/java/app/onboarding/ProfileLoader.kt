package app.onboarding

import app.domain.models.SettingsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The start router's loop: every change of network, settings or automatic time gives the screen
 * to show (NavigationStateCombiner), which goes into the view model's state.
 */
class ProfileLoader(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.prefs.isOnline,
            viewModel.repository.observeData(),
            viewModel.config.autoTimeEnabled,
            NavigationStateCombiner(4, null) as suspend (Boolean, SettingsModel, Boolean) -> ScreenState,
        ).collect { (viewModel.state as MutableStateFlow<ScreenState>).value = it }
    }
}
