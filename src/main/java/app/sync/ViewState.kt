package app.sync

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Database
import app.onboarding2.OnConfirmLanguageButtonClick
import app.onboarding2.OnNext
import app.onboarding2.OnPrevious
import app.onboarding2.WelcomeChooseLanguageState
import app.onboarding2.WelcomeEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The onboarding's language step: the stored settings, and the user's steps through the languages
 * (OnPrevious, OnNext: each stores the language shown) and the confirmation (the language stored,
 * applied to the activity and reported), each with the tap sound and haptic feedback.
 */
class ViewState(
    val database: Database,
    val analyticsEventReporter: AnalyticsTracker,
) : ViewModel() {

    val state: StateFlow<WelcomeChooseLanguageState> = database.observeData()
        .map { WelcomeChooseLanguageState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WelcomeChooseLanguageState())

    fun onEvent(event: WelcomeEvent) {
        viewModelScope.launch {
            when (event) {
                is OnPrevious -> DeleteGroupSync(this@ViewState, event).run()
                is OnNext -> DeleteItemSync(this@ViewState, event).run()
                is OnConfirmLanguageButtonClick -> SaveItemSync(this@ViewState, event).run()
            }
        }
    }
}
