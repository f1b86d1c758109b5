/*
 * Builds a switch screen and two card helpers: a row that passes one state to two slots, and a
 * text that can be disabled. VibrationCardContent calls ScreenSetup, then splits its padded area
 * into a scrolling region that holds the switch, with an info text below it. The andBools state
 * comes from the caller, and changes return only through onCheckedChange, so the caller must keep
 * the value and pass it back in.
 */
package app.vibration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AppText
import app.common.InfoText
// The screen's setup is the privacy screen's: the orientation is kept while it shows.
import app.orientation.LockScreenOrientation as ScreenSetup
import app.components.SwitchRow
import app.components.appClickable
import app.icons.VibrationIcon
import app.theme.AppColors
import io.pelvivia.app.R

// Card content: both slots are laid out in one centered row and receive the same state.
@Composable
fun ColumnScope.ToggleCardContent(
    andBools: Boolean,
    leading: @Composable (Boolean) -> Unit,
    trailing: @Composable (Boolean) -> Unit
) {
    // The Row wraps its content, so Arrangement.Center has no spare width to use; the Box places
    // the row at the start edge, centered vertically.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // leading is composed before trailing, so it appears first in the row.
            leading(andBools)
            trailing(andBools)
        }
    }
}

// Outlined card content: the text is dimmed and not clickable while disabled.
@Composable
fun ColumnScope.TimeCardContent(
    andBools: Boolean,
    onClick: () -> Unit,
    nvmdStr: String
) {
    // copy sets the alpha to 0.5 whatever the alpha of Content is.
    val textColor = if (andBools) AppColors.Content else AppColors.Content.copy(alpha = 0.5f)
    // testTag is first in the chain, so UI tests find the whole padded, clickable text as "time";
    // clicks are accepted only while andBools is true.
    AppText(
        modifier = Modifier
            .testTag("time")
            .padding(8.dp)
            .appClickable(enabled = andBools, onClick = { onClick() }),
        text = nvmdStr,
        color = textColor,
        fontSize = MaterialTheme.typography.labelMedium.fontSize
    )
}

@Composable
fun VibrationCardContent(
    paddingValues: PaddingValues,
    andBools: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    nvmdStr: String
) {
    // ScreenSetup runs on every composition of this card, before the layout.
    ScreenSetup()
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A Column measures each child against the height still left, so this Box takes 85%
            // and the lower Box's fillMaxHeight(1.0f) takes the rest: with 800dp available, that
            // is 680dp and 120dp.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f).padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxSize comes before verticalScroll, so the scroll viewport fills the padded
                // Box, and the content scrolls only when it grows taller than that.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // checked comes straight from andBools and the lambda stores nothing, so the
                    // switch moves only after the caller passes the new value back.
                    SwitchRow(
                        title = stringResource(R.string.habtic_card_title),
                        checked = andBools,
                        modifier = Modifier.testTag("vibration_switch"),
                        icon = VibrationIcon,
                        color = AppColors.Primary,
                        onCheckedChange = { onCheckedChange(it) }
                    )
                }
            }

            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(1.0f),
                contentAlignment = Alignment.Center
            ) {
                // The info text spans the bottom region with 10dp padding and is centered
                // vertically within it.
                InfoText(nvmdStr, Modifier.fillMaxWidth().padding(10.dp))
            }
        }
    }
}
