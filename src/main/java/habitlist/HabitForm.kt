/*
 * A Compose form that edits a local copy of a HabitModel and hands it out only through onSave.
 * Every control writes back with copy() into the one edited state, which the preview, the title
 * text and the fields read, so changes show at once. Chips pick the grid target, and the grid then
 * writes the icon path or one of three colours. The time picker dialog sits outside the scrolling
 * column and writes pushTime as HH:mm.
 */
package habitlist

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.common.AppText
import app.compose.GridContent
import app.compose.HabitCard
import app.util.EncoderUtils
import app.navigation2.ComposeUtils.PermissionDialogs
import app.db.entity.HabitStatementLambda
import app.domain.models.HabitModel
import app.icons.IconCatalog
import app.permissions.CleanupPolicy
import app.theme.AppColors
import app.theme.Container
import app.theme.Content
import io.pelvivia.app.R

/**
 * What the editor's grid picks (EditOwnHabitState.topLevelAction): "4" the icon (app.compose
 * GridContent), "1" to "3" the icon, background and text colour (HabitStatementLambda mode 2).
 */
private val gridTargets = listOf(
    "4" to R.string.habit_icon_tab,
    "1" to R.string.habit_icon_color_tab,
    "2" to R.string.habit_background_color_tab,
    "3" to R.string.habit_text_color_tab,
)

/**
 * The habit editor: title and note, the reminder (app.util.EncoderUtils.ReminderItem, its time from
 * app.compose.HabitCard's time picker), and the icon or one of the three colours from the grid.
 * The edited habit goes to onSave; it can be saved while enabled and once it has a title.
 * onRemove, when given, adds a button that takes the habit off the day.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitForm(
    title: String,
    habit: HabitModel,
    enabled: Boolean,
    saveLabel: String,
    onBack: () -> Unit,
    onSave: (HabitModel) -> Unit,
    onRemove: (() -> Unit)?,
) {
    // Keyed on habit: when the caller passes a different habit, pending edits are dropped and the
    // copy starts over from it. Unlike target, the copy does not survive configuration changes.
    var edited by remember(habit) { mutableStateOf(habit) }
    // Survives configuration changes, starts on "4" (the icon grid) and only ever holds one of
    // gridTargets' keys.
    var target by rememberSaveable { mutableStateOf("4") }
    // Set by the reminder card; cleared by dismissing the dialog, cancelling or confirming.
    var showTimePicker by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Read once on first composition, and afterwards updated only by the launcher's result, so a
    // grant made elsewhere shows only after the form re-enters composition.
    var canNotify by remember { mutableStateOf(CleanupPolicy().hasNotificationPermission(context)) }
    // The result is the granted flag of the one permission that was asked for.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { canNotify = it }
    // The tree's permission dialog (app.navigation2.ComposeUtils.PermissionDialogs): Allow asks the system.
    var askPermission by remember { mutableStateOf(false) }
    // Only the first callback launches the system request; the other two just close the dialog.
    PermissionDialogs(
        askPermission,
        {
            askPermission = false
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the dialog
            // simply closes.
            if (Build.VERSION.SDK_INT >= 33) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        },
        { askPermission = false },
        { askPermission = false },
    )

    // The system bar insets are applied before the 16dp padding, so the content clears the bars
    // and then keeps a margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button))
            }
            // title is the screen heading from the caller, not the habit's name.
            AppText(text = title, fontSize = 24.sp)
        }
        // The habit as the tracker will show it.
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(Color(edited.backgroundColor), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // IconCatalog maps the stored imgPath key to a drawable, tinted with imgColor so the
            // preview matches the chosen icon colour.
            Image(
                painter = painterResource(IconCatalog.findIconResource(edited.imgPath)),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(edited.imgColor)),
                modifier = Modifier.size(48.dp),
            )
        }
        // Shows the name live in the chosen text colour; it is empty while the title field is
        // empty.
        AppText(text = edited.name, color = Color(edited.textColor))
        // This text also decides whether Save is enabled.
        OutlinedTextField(
            value = edited.name,
            onValueChange = { edited = edited.copy(name = it) },
            label = { Text(stringResource(R.string.place_holder_title)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = edited.description,
            onValueChange = { edited = edited.copy(description = it) },
            label = { Text(stringResource(R.string.place_holder_note)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Without the notification permission the card is dimmed; its warning icon asks for it.
        EncoderUtils.ReminderItem(
            checked = edited.needNotify,
            enabled = canNotify,
            text = edited.pushTime,
            modifier = Modifier.fillMaxWidth(),
            onClick = { showTimePicker = true },
            onCheckedChange = { edited = edited.copy(needNotify = it) },
            action = { askPermission = true },
        )
        // The chips scroll sideways so that four labels fit on narrow screens. Only the chip whose
        // key equals target is selected.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            gridTargets.forEach { (key, label) ->
                FilterChip(selected = target == key, onClick = { target = key }, label = { Text(stringResource(label)) })
            }
        }
        // The fixed 280dp height is needed because a lazy grid cannot be measured against the
        // unbounded height that the scrolling column gives it.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(90.dp),
            modifier = Modifier.fillMaxWidth().height(280.dp),
        ) {
            // Key "4" shows the icons, tinted with the current icon colour; picking one stores its
            // key in imgPath.
            if (target == "4") {
                GridContent(edited.imgColor, target) { key -> edited = edited.copy(imgPath = key) }
            } else {
                // For "1" to "3" the three colour setters are passed in icon, background, text
                // order, then applied to this grid scope; target decides which setter a tap
                // reaches, so on "2" a tap changes only backgroundColor.
                HabitStatementLambda(
                    target,
                    { color: Long -> edited = edited.copy(imgColor = color) },
                    { color: Long -> edited = edited.copy(backgroundColor = color) },
                    { color: Long -> edited = edited.copy(textColor = color) },
                )(this)
            }
        }
        // Save hands over the whole edited copy. A name of spaces only, such as "  ", fails
        // isNotBlank and keeps it disabled, as does a false enabled from the caller.
        Button(
            onClick = { onSave(edited) },
            enabled = enabled && edited.name.isNotBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(saveLabel)
        }
        // Remove appears only when the caller passes onRemove. It follows enabled like Save, but
        // not the title check.
        if (onRemove != null) {
            TextButton(onClick = onRemove, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.remove_from_day_button))
            }
        }
    }

    // Composed after the column, so the dialog overlays the form instead of scrolling with it.
    if (showTimePicker) {
        // pushTime is split on ':' and both halves are parsed, so it must look like "07:30" (hour
        // 7, minute 30); any other shape throws when the dialog opens.
        val parts = edited.pushTime.split(":")
        // This state exists only while the dialog is shown, so the picker starts again from
        // pushTime each time it opens.
        val timeState = rememberTimePickerState(
            initialHour = parts[0].toInt(),
            initialMinute = parts[1].toInt(),
            is24Hour = true,
        )
        Dialog(onDismissRequest = { showTimePicker = false }) {
            Surface(shape = RoundedCornerShape(16.dp), color = Container) {
                Column {
                    // onSelect closes without saving. onClick writes the time zero-padded, so 9
                    // and 5 become "09:05", and then closes.
                    HabitCard(
                        title = stringResource(R.string.date_time_picker_title),
                        subtitle = stringResource(R.string.date_time_picker_cancel),
                        label = stringResource(R.string.date_time_picker_confirm),
                        padding = 8.dp,
                        textColor = Content,
                        item = timeState,
                        onSelect = { showTimePicker = false },
                        onClick = { state ->
                            edited = edited.copy(pushTime = "%02d:%02d".format(state.hour, state.minute))
                            showTimePicker = false
                        },
                    )
                }
            }
        }
    }
}
