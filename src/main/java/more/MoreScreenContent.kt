/*
 * Draws the More screen from MoreViewModel's state. Each redraw reads that state for the two
 * dialogs: the reset confirmation and the export progress. The menu rows and dialog buttons call
 * the view model or the injected reporters directly. Status messages take a separate path: two
 * effects first set the snackbar style and then feed the snackbar host one text at a time. The
 * style state and the action channel are created here and shared by those effects and the
 * snackbar, so they must live for as long as the screen does.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import app.compose.ErrorColor
import app.ui.composables.SnackMessageComposable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import animation.SettingsTopBar
import app.habit.ui.NavUserPropertyReporter
import app.habit.ui.SaveAndDismissAction
import app.icons.VibrationIcon
import app.items.SettingsItem
import app.more2.MoreViewModel
import action.ActionChannel
import app.widget.compose.launchStatusUpdate
import app.settings.PolicyIcon
import io.pelvivia.app.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The More screen (the settings menu), a destination of the tracker's navigation: a row for each
 * settings page, each opened through its NavUserPropertyReporter (which also reports the tap), and
 * the export of the user's data (with its progress) and the reset of the user's progress behind a
 * confirmation; the messages of both come from app.snackbar.MainDispatchers. Back goes through
 * back (SaveAndDismissAction).
 */
class MoreScreenContent(
    val transitionSettings: SharedTransitionScope,
    val back: SaveAndDismissAction,
    val openPrivacy: NavUserPropertyReporter,
    val openBiometric: NavUserPropertyReporter,
    val openLanguage: NavUserPropertyReporter,
    val openAnimationSettings: NavUserPropertyReporter,
    val openSound: NavUserPropertyReporter,
    val openVibration: NavUserPropertyReporter,
) {
    /**
     * The scope parameter is accepted but never read in this body.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        // No owner is passed, so Koin takes the current ViewModelStoreOwner, and the view model
        // lives as long as that owner rather than one recomposition.
        val viewModel = koinViewModel<MoreViewModel>()
        // The flow is collected only while the lifecycle is at least started. Each new state value
        // recomposes this function, which is what opens and closes both dialogs below.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Remembering the host keeps its queue and the snackbar on screen across recompositions; a
        // new host on each pass would drop them.
        val snackbarHostState = remember { SnackbarHostState() }
        // The context is passed to launchStatusUpdate, which may need it to resolve message
        // resources.
        val context = LocalContext.current
        // The kind of the message shown (success or error) styles the tree's snackbar
        // (app.ui.composables.SnackMessageComposable); it is set before the message shows.
        val snackbarStyle = remember { mutableStateOf(ErrorColor.SUCCESS) }
        // The tree's status update (app.widget.compose.launchStatusUpdate) sets the style and
        // passes each message's text on through the action channel, which the snackbar shows.
        val actions = remember { ActionChannel() }
        // Keyed on the view model, so the status updates start once per view model instance and
        // are cancelled when the screen leaves composition.
        LaunchedEffect(viewModel) { launchStatusUpdate(actions, context, snackbarStyle) }
        LaunchedEffect(actions) {
            // showSnackbar suspends until the current snackbar is dismissed or times out. The loop
            // therefore takes the next action only afterwards, so messages appear one at a time in
            // the order they were sent.
            for (action in actions) snackbarHostState.showSnackbar(action.text)
        }
        // The system-bar insets keep the top bar and the snackbar clear of the status and
        // navigation bars.
        Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            Column(modifier = Modifier.fillMaxSize()) {
                SettingsTopBar(stringResource(R.string.more_title)) { back() }
                // Scrolling comes before padding in the chain, so the 16 dp sits inside the
                // scrolled content and the rows stay reachable on short screens.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                ) {
                    // Each row hands its reporter over as the click action, so a tap reports and
                    // navigates in one call. The same star icon appears on two rows.
                    SettingsItem(stringResource(R.string.top_bar_title), PolicyIcon, onClick = openPrivacy)
                    SettingsItem(stringResource(R.string.label_title), Icons.Filled.Lock, onClick = openBiometric)
                    SettingsItem(stringResource(R.string.language_settings_title), Icons.Filled.Star, onClick = openLanguage)
                    SettingsItem(stringResource(R.string.animation_settings_title), Icons.Filled.PlayArrow, onClick = openAnimationSettings)
                    SettingsItem(stringResource(R.string.sound_settings_screen_title), Icons.Filled.Star, onClick = openSound)
                    SettingsItem(stringResource(R.string.habtic_card_title), VibrationIcon, onClick = openVibration)
                    // The faint divider separates the settings pages above from the two data
                    // actions below.
                    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(4.dp), color = Color.Gray.copy(alpha = 0.2f))
                    SettingsItem(stringResource(R.string.export_title_button), Icons.Filled.Share, onClick = viewModel::onExportClick)
                    SettingsItem(stringResource(R.string.reset_progress_title), Icons.Filled.Refresh, onClick = viewModel::onResetClick)
                }
            }
            // Declared after the Column inside the Box, so the snackbar draws on top of the menu
            // at the bottom centre. It reads the same style state that the status update sets.
            SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter), snackbar = SnackMessageComposable(snackbarStyle))
        }
        // The dialog stays up exactly as long as the state's resetDialogState is true. Dismissing
        // or cancelling calls onResetCancel, and confirming calls onResetConfirm; whatever clears
        // the flag happens in the view model.
        if (state.resetDialogState) {
            AlertDialog(
                onDismissRequest = viewModel::onResetCancel,
                confirmButton = { TextButton(onClick = viewModel::onResetConfirm) { Text(stringResource(R.string.reset_progress_confirm)) } },
                dismissButton = { TextButton(onClick = viewModel::onResetCancel) { Text(stringResource(R.string.delete_dialog_activity_negative_button)) } },
                title = { Text(stringResource(R.string.reset_progress_title)) },
                text = { Text(stringResource(R.string.reset_progress_question)) },
            )
        }
        // The export's progress: its step and percent, until it ends.
        if (state.dialogState) {
            // With an empty dismiss handler and no buttons, back presses and taps outside do
            // nothing. The dialog closes only when dialogState turns false.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                title = { Text(stringResource(R.string.export_title_button)) },
                text = {
                    Column {
                        // The step text appears only while a status resource id is set; with null,
                        // only the bar shows.
                        state.exportStatusResId?.let { Text(stringResource(it)) }
                        // loadingProgress is read as a percentage and scaled to the bar's 0 to 1
                        // range; for example, 45 becomes 0.45.
                        LinearProgressIndicator(progress = { state.loadingProgress / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                    }
                },
            )
        }
    }
}
