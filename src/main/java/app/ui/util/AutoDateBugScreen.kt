package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.autodate.DateSettingsOpened
import app.settings.screen.SettingsScreenContent
import app.settings.ui2.SettingsLaunchAction

/**
 * Shown while the device's date and time are not set automatically: its button opens the
 * system's date settings, then tells onEvent, if given.
 */
@Composable
fun AutoDateBugScreen(onEvent: ((DateSettingsOpened) -> Unit)?) {
    val context = LocalContext.current
    SettingsScreenContent(0, SettingsLaunchAction(context) { onEvent?.invoke(it) })
}
