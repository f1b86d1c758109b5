package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.AppText
import io.pelvivia.app.R

/** The app's composables that the decompiled Java calls on this class. */
object AbstractDecoder {

    /**
     * A time range (app/compose/TimePickerLambda.java replays it): title and subtitle over the
     * start and the end time (each in milliseconds from midnight), padded by start/top/end/bottom.
     * While enabled, a tap on a time opens the time picker; OK hands the picked time to
     * onStartTimeChange or onEndTimeChange.
     */
    @JvmStatic
    @JvmName("TimePickerContent")
    @Composable
    fun TimePickerContent(
        title: String,
        subtitle: String,
        startTime: Long,
        endTime: Long,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        start: Dp = 0.dp,
        top: Dp = 0.dp,
        end: Dp = 0.dp,
        bottom: Dp = 0.dp,
        onStartTimeChange: (Long) -> Unit,
        onEndTimeChange: (Long) -> Unit,
    ) {
        Column(modifier = modifier.padding(start = start, top = top, end = end, bottom = bottom)) {
            AppText(text = title, fontSize = MaterialTheme.typography.titleMedium.fontSize)
            AppText(text = subtitle)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TimeButton(startTime, enabled, onStartTimeChange)
                TimeButton(endTime, enabled, onEndTimeChange)
            }
        }
    }

    /** One time of the range as HH:mm; a tap opens the picker on it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TimeButton(time: Long, enabled: Boolean, onTimeChange: (Long) -> Unit) {
        var picking by remember { mutableStateOf(false) }
        val minutes = (time / 60_000L).toInt()
        TextButton(onClick = { picking = true }, enabled = enabled) {
            Text("%02d:%02d".format(minutes / 60 % 24, minutes % 60))
        }
        if (picking) {
            val state = rememberTimePickerState(initialHour = minutes / 60 % 24, initialMinute = minutes % 60, is24Hour = true)
            AlertDialog(
                onDismissRequest = { picking = false },
                confirmButton = {
                    TextButton(onClick = {
                        picking = false
                        onTimeChange((state.hour * 60L + state.minute) * 60_000L)
                    }) { Text(stringResource(R.string.date_time_picker_confirm)) }
                },
                dismissButton = { TextButton(onClick = { picking = false }) { Text(stringResource(R.string.date_time_picker_cancel)) } },
                title = { Text(stringResource(R.string.date_time_picker_title)) },
                text = { TimePicker(state = state, modifier = Modifier.padding(8.dp)) },
            )
        }
    }
}
