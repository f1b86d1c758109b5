package ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide UI events under the name GPActivity first used for its view model; GPActivity's view
 * model is solvemex.ui.FeedViewModel, whose events it hands to AppSettingsProvider.
 */
class AppUiViewModel : ViewModel() {
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
