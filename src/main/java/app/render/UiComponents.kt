@file:JvmName("UiComponents")

package app.render

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.SettingsPageContent
import animation.SettingsTopBar
import app.habit.ui.SaveAndDismissAction

/* The switch page that app/compose/DialogContentLambda.java replays (variant 1). */
/**
 * A settings page of one switch, in the settings' navigation (transitionScope, contentScope): the
 * title bar (text, back through back) as the settings pages have it ([SettingsPageContent]), then
 * text beside a switch showing checked; while enabled, a toggle goes to onCheckedChange.
 */
@Composable
fun renderSwitchItem(
    text: String,
    checked: Boolean,
    transitionScope: SharedTransitionScope,
    contentScope: AnimatedContentScope,
    enabled: Boolean,
    back: SaveAndDismissAction,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
        SettingsTopBar(text) { back() }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }
}
