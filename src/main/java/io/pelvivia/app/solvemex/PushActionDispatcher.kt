package io.pelvivia.app.solvemex

import androidx.lifecycle.ViewModel

/** GPActivity's view model for actions that arrive with a push notification. */
class PushActionDispatcher : ViewModel()
