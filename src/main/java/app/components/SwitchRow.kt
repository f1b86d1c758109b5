package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.SettingsSwitch

/** A settings row with a switch and no explanation to open (app.settings.SettingsSwitch). */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    color: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    SettingsSwitch(title, checked, modifier, icon, color, null, onCheckedChange)
}
