/*
 * Lays out a time-picker card: the title text on top, then a box where two tappable texts sit at
 * its bottom end, over a vertical Material 3 TimePicker. The caller owns the TimePickerState, and
 * the picker writes the user's choice into it. The label text hands that same state object to
 * onClick, while the subtitle text calls onSelect with no arguments. All picker colors come from
 * the app theme.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import app.theme.Background
import app.theme.Container
import app.theme.Content
import app.theme.Primary
import app.theme.Secondary

// Content of the time picker card: title, two text actions and the picker itself.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.HabitCard(
    title: String,
    subtitle: String,
    label: String,
    padding: Dp,
    textColor: Color,
    item: TimePickerState,
    onSelect: () -> Unit,
    onClick: (TimePickerState) -> Unit
) {
    Column {
        Text(text = title, modifier = Modifier.padding(padding), color = textColor)
        // Box children stack in declaration order, so the Row of actions raises its zIndex to be
        // drawn over the picker, and to take the taps, wherever they overlap.
        Box(contentAlignment = Alignment.Center) {
            // align(BottomEnd) is available only because this Row is a direct child of the Box. It
            // places both texts at the picker's lower right. The one padding value spaces every
            // text and the picker alike.
            Row(modifier = Modifier.align(Alignment.BottomEnd).zIndex(1f)) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(padding).clickable { onSelect() },
                    color = textColor,
                    textAlign = TextAlign.End
                )
                // onClick receives the state object itself, so hour and minute read from it are
                // whatever the picker shows at the moment of the tap.
                Text(
                    text = label,
                    modifier = Modifier.padding(padding).clickable { onClick(item) },
                    color = textColor,
                    textAlign = TextAlign.End
                )
            }
            // TimePickerLayoutType.Vertical stacks the hour and minute fields above the clock dial
            // rather than beside it, which keeps the card narrow.
            TimePicker(
                state = item,
                modifier = Modifier.padding(padding),
                colors = TimePickerDefaults.colors(
                    clockDialColor = Primary,
                    clockDialSelectedContentColor = Content,
                    clockDialUnselectedContentColor = Content,
                    selectorColor = Background,
                    containerColor = Container,
                    periodSelectorBorderColor = Content,
                    periodSelectorSelectedContainerColor = Primary,
                    periodSelectorUnselectedContainerColor = Content,
                    periodSelectorSelectedContentColor = Content,
                    periodSelectorUnselectedContentColor = Secondary,
                    timeSelectorSelectedContainerColor = Primary,
                    timeSelectorUnselectedContainerColor = Secondary,
                    timeSelectorSelectedContentColor = Secondary,
                    timeSelectorUnselectedContentColor = Content
                ),
                layoutType = TimePickerLayoutType.Vertical
            )
        }
    }
}
