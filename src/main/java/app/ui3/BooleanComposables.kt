@file:JvmName("BooleanComposables")

package app.ui3

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* The piece that app/habit/ui4/BooleanContent.java replays (BooleanComposables.BooleanContent). */
/** A boolean shown as a switch, on while enabled; a toggle runs content. */
@Composable
fun BooleanContent(modifier: Modifier, content: () -> Unit, enabled: Boolean) {
    Switch(checked = enabled, onCheckedChange = { content() }, modifier = modifier)
}
