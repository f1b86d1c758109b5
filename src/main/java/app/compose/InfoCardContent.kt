/*
 * Draws one settings row with a leading icon, a title and a switch, using a fixed width fraction.
 * The icon may be an ImageVector or an Int drawable resource id, and any other type throws
 * IllegalArgumentException while the row is composed. The switch holds no state of its own: it
 * shows isInfoExpanded and reports toggles through onInfoExpandChange, so the caller must store
 * the new value and recompose for it to move. Taps on the icon go to onStartIconClick only while
 * startIconEnabled is true.
 */
package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Accent
import theme.SurfaceActive
import theme.SurfaceInactive
import theme.TextPrimary
import app.common.AppText
import app.components.appClickable

/**
 * The opt-in is needed because basicMarquee on the title is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.InfoCardContent(
    widthFraction: Float,
    infoIcon: Any?,
    infoTitle: String,
    isInfoExpanded: Boolean,
    onInfoExpandChange: (Boolean) -> Unit,
    infoColor: Color,
    startIconEnabled: Boolean,
    onStartIconClick: () -> Unit
) {
    // The row takes widthFraction of the available width, and the 8dp horizontal padding comes out
    // of that width. For example, 0.9f in a 400dp column gives 360dp, of which 344dp is left for
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filling the outer row's width lets the title's weight take all the space that the icon,
        // spacer and switch leave over.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon may be given as a vector or as a drawable resource id
            when (infoIcon) {
                is ImageVector -> {
                    // A vector icon keeps its intrinsic size; only the resource branch forces a
                    // size.
                    Icon(
                        imageVector = infoIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .appClickable(enabled = startIconEnabled, onClick = { onStartIconClick() })
                            .padding(end = 8.dp),
                        tint = infoColor
                    )
                }

                is Int -> {
                    // clickable comes before the padding, so the 8dp end gap is also part of the
                    // touch target. The drawable is drawn at 24dp, which makes the slot 32dp wide.
                    Icon(
                        painter = painterResource(id = infoIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .appClickable(enabled = startIconEnabled, onClick = { onStartIconClick() })
                            .padding(end = 8.dp)
                            .size(24.dp),
                        tint = infoColor
                    )
                }

                else -> throw IllegalArgumentException("Unsupported type for infoIcon")
            }
            // weight(1f) keeps the switch in view, and basicMarquee scrolls a title that is too
            // long for the space left.
            AppText(
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee(),
                text = infoTitle,
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.width(8.dp))
            // Toggling only calls onInfoExpandChange with the new value; checked changes only when
            // the caller passes a new isInfoExpanded.
            Switch(
                checked = isInfoExpanded,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Accent,
                    checkedTrackColor = SurfaceActive,
                    uncheckedThumbColor = SurfaceInactive,
                    uncheckedTrackColor = TextPrimary
                ),
                thumbContent = if (isInfoExpanded) {
                    {
                        // A check mark in the thumb marks the expanded state and is sized to the
                        // switch's standard icon size.
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(SwitchDefaults.IconSize)
                        )
                    }
                } else {
                    // When not expanded, null leaves a plain thumb with no icon.
                    null
                },
                onCheckedChange = { onInfoExpandChange(it) }
            )
        }
    }
}
