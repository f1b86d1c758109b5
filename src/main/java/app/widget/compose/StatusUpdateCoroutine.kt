/*
 * Applies one snackbar item to the screen's colour state and action channel, then logs it.
 */
package app.widget.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.ErrorColor
import app.snackbar.SnackBarData
import logging.LogUtil.logInfo
import action.ActionChannel
import action.StringAction

internal suspend fun SnackBarData.statusUpdate(actionSink: ActionChannel, context: Context, statusState: MutableState<ErrorColor>) {
    statusState.value = color
    // message is a string resource id, resolved here before it is sent.
    actionSink.send(StringAction(context.getString(message)))
    logInfo("ComposeApp", "ComposeApp: $this")
}
