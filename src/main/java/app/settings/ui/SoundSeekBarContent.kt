/*
 * Settings list pieces: a titled card with a 0–100 slider, and a lazy-list item holding a centred
 * add button. Neither keeps state: the caller supplies the slider position and both callbacks.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AppText
import io.pelvivia.app.R
import theme.AccentColor
import theme.ActiveTrackColor
import theme.InactiveTrackColor

@Composable
internal fun SoundSeekBarContent(
    sliderValue: Float,
    onStopAfterClick: (Float) -> Unit,
) {
    // Card lays its content out as a column, so the title sits above the slider.
    Card {
        AppText(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.sound_seekbar_title),
            fontSize = MaterialTheme.typography.bodySmall.fontSize,
        )
        // Nine steps give eleven stops 10 apart across 0..100, and the slider snaps to them, so a
        // drag near 37 reports 40. Each change goes straight to onStopAfterClick, and the thumb
        // only moves if the caller passes that value back as sliderValue.
        Slider(
            value = sliderValue,
            onValueChange = { onStopAfterClick(it) },
            modifier = Modifier.padding(horizontal = 8.dp).padding(bottom = 8.dp),
            valueRange = 0f..100f,
            steps = 9,
            colors = SliderDefaults.colors(
                thumbColor = AccentColor,
                activeTrackColor = ActiveTrackColor,
                inactiveTrackColor = InactiveTrackColor,
            ),
        )
    }
}

// List item with a rounded button centred in a full-width box.
internal fun LazyListScope.newHabitButtonItem(
    buttonWidthFraction: Float,
    newHabitAction: () -> Unit,
) {
    item {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // A fraction of 0.5 in a 400dp row gives a 200dp-wide slot. The 8dp padding falls
            // inside that slot and the 48dp height, so the visible button is 184dp by 32dp, with
            // corners rounded to 10 percent of its shorter side.
            Button(
                onClick = { newHabitAction() },
                modifier = Modifier.fillMaxWidth(buttonWidthFraction).padding(8.dp).height(48.dp),
                shape = RoundedCornerShape(10),
                colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
            ) {
                // With a null contentDescription, accessibility services have no label to read for
                // this button.
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
}
