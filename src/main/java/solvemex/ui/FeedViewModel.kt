package solvemex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * GPActivity's view model. Once per launch (its creation) it counts the launch toward the in-app
 * review (launchReviewCoroutine); events gets a Unit when the review is due, which GPActivity
 * collects while started.
 */
class FeedViewModel(
    val database: PreferencesRepository,
    val events: MutableSharedFlow<Unit>,
) : ViewModel() {
    init {
        viewModelScope.launch { launchReviewCoroutine() }
    }
}
