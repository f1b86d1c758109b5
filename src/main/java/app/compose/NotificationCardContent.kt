/*
 * Draws a notification settings row: a title from resources, then a rounded chip showing content,
 * then on the right an optional warning icon and a switch. isEnabled and isChecked are separate
 * inputs. isEnabled only dims the colors to half alpha, blocks chip taps and drops switch changes,
 * while isChecked alone decides the switch position and its check mark. All state lives in the
 * caller and is reported back through the three callbacks. When the row is disabled, the warning
 * icon is its only working tap target.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.pelvivia.app.R
import theme.Accent
import theme.Disabled
import theme.SurfaceActive
import theme.SurfaceInactive
import theme.TextPrimary
import theme.WarningTint
import app.common.AppText
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Warning

@Composable
fun ColumnScope.NotificationCardContent(
    isEnabled: Boolean,
    onContentClick: () -> Unit,
    content: String,
    onIconClick: () -> Unit,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The row fills the column's width, and children are centered vertically so the chip, icon and
    // switch line up.
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title and chip all the width the right-hand box does not need.
        Box(
            Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // TextPrimary at 0.5 alpha is the dimmed color. The same expression recurs for the
                // chip border, the chip text and the disabled switch parts, so a change to the
                // dimming must be made in each place.
                val titleColor = if (isEnabled) {
                    TextPrimary
                } else {
                    TextPrimary.copy(alpha = 0.5f)
                }
                // Only the title comes from string resources; the chip text is the content
                // argument as given.
                val notificationTitle = stringResource(R.string.notification_card_title)
                AppText(
                    text = notificationTitle,
                    color = titleColor,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )
                // The chip's border switches between Accent and dimmed text, and its fill between
                // SurfaceActive and SurfaceInactive, following isEnabled.
                Card(
                    border = BorderStroke(
                        1.dp,
                        if (isEnabled) Accent else TextPrimary.copy(alpha = 0.5f)
                    ),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isEnabled) SurfaceActive else SurfaceInactive
                    ),
                    modifier = Modifier.padding(start = 10.dp)
                ) {
                    // clickable with enabled = isEnabled ignores taps while disabled. It is placed
                    // before the padding, so the whole padded chip area is the touch target.
                    AppText(
                        modifier = Modifier
                            .clickable(enabled = isEnabled, onClick = { onContentClick() })
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        text = content,
                        color = if (isEnabled) TextPrimary else TextPrimary.copy(alpha = 0.5f)
                    )
                }
            }
        }

        // The right-hand box has no weight, so it is measured at its content size and the title
        // side gets the rest.
        Box(Modifier.padding(horizontal = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Warning shown only while the card is disabled
                if (!isEnabled) {
                    // This icon's clickable has no enabled flag, so onIconClick fires whenever the
                    // icon is visible, which is only while isEnabled is false.
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .clickable(onClick = { onIconClick() }),
                        tint = WarningTint
                    )
                }
                Box {
                    // The switch still takes taps when disabled, but onCheckedChange forwards the
                    // value only if isEnabled is true. Since checked comes from isChecked, a
                    // dropped change leaves the switch where it was.
                    Switch(
                        checked = isChecked,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = if (isEnabled) Accent else Disabled,
                            checkedTrackColor = if (isEnabled) SurfaceInactive else TextPrimary.copy(alpha = 0.5f),
                            uncheckedThumbColor = if (isEnabled) SurfaceInactive else TextPrimary.copy(alpha = 0.5f),
                            uncheckedTrackColor = if (isEnabled) TextPrimary else Disabled
                        ),
                        thumbContent = if (isChecked) {
                            {
                                // The check mark follows isChecked even while disabled. Only its
                                // tint changes, from Accent to Disabled.
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(SwitchDefaults.IconSize),
                                    tint = if (isEnabled) Accent else Disabled
                                )
                            }
                        } else {
                            // An unchecked switch gets no thumb icon.
                            null
                        },
                        onCheckedChange = { if (isEnabled) onCheckedChange(it) }
                    )
                }
            }
        }
    }
}
