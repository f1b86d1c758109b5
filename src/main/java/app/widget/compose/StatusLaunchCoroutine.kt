/*
 * Hands each snackbar item that collectOn delivers from MainDispatchers.snackBarFlow to
 * statusUpdate, passing along the action channel, context and colour state unchanged.
 */
package app.widget.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.ErrorColor
import app.flow2.collectOn
import app.snackbar.MainDispatchers
import action.ActionChannel

internal suspend fun launchStatusUpdate(
    actionSink: ActionChannel,
    context: Context,
    statusState: MutableState<ErrorColor>,
) {
    MainDispatchers.snackBarFlow.collectOn {
        it.statusUpdate(actionSink,context,statusState )
    }
}
