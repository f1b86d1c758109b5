package ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide UI events; GPActivity hands each one to AppSettingsProvider while it is started. */
class AppUiViewModel : ViewModel() {
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
