package app.network.monitor

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.g0_2
import app.confirm.ConfirmClicked
import app.dialog.DialogClosed
import app.done.DoneClicked
import app.feature.FeatureEvent
import app.feature.FeatureState
import app.flag.FlagChanged
import app.launch.handleTarget
import app.model2.TimestampHolder
import app.records.RecordSelection
import app.settings.event.SettingsTextEvent
import app.settings.viewmodel.SettingsViewModel
import app.target.LaunchTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Запрашивает разрешение на уведомления (начиная с Android 13) и затем вызывает [callback].
 */
internal class NotificationPermissionAction(

    private val launcher: ActivityResultLauncher<String>,

    private val callback: () -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Runs without waiting for the permission result, because launch returns before the user
        // answers.
        callback.invoke()
    }
}

/**
 * Передает сохраненное [value] в [callback].
 */
internal class ValueCallbackAction<T>(

    private val callback: (T) -> Unit,

    private val value: T,

    ) : () -> Unit {

    override fun invoke() {
        callback.invoke(value)
    }
}

/**
 * Вызывает [close] и отправляет [DialogClosed].
 */
internal class CloseDialogAction(

    private val close: () -> Unit,

    private val onEvent: (DialogClosed) -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        // Close runs before DialogClosed is sent.
        close.invoke()
        onEvent.invoke(DialogClosed)
    }
}

/**
 * Вызывает [callback] не раньше чем через 300 мс после предыдущего вызова
 * и сохраняет в [TimestampHolder] время текущего вызова.
 */
internal class TimestampCallbackAction(

    private val timestamp: TimestampHolder,

    private val callback: () -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        // The timestamp is updated even when the call is suppressed. With a stored 0, a call at
        // 1000 fires, then calls at 1200 and 1400 are both dropped. Tapping faster than every 300
        // ms never fires again after the first call.
        if (System.currentTimeMillis() - timestamp.timestamp >= 300) {
            callback.invoke()
        }
        timestamp.timestamp = System.currentTimeMillis()
    }
}

/**
 * Отписывает [observer] от [contentResolver].
 */
internal class UnregisterContentObserverAction(

    private val contentResolver: ContentResolver,

    private val observer: ContentObserver,

    ) : () -> Unit {

    override fun invoke() {
        contentResolver.unregisterContentObserver(observer)
    }
}

/**
 * Вызывает [confirm] и отправляет [ConfirmClicked].
 */
internal class ConfirmAction(

    private val confirm: () -> Unit,

    private val onEvent: (ConfirmClicked) -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        // Confirm runs before ConfirmClicked is sent.
        confirm.invoke()
        onEvent.invoke(ConfirmClicked)
    }
}

/**
 * Отправляет [DoneClicked] и затем вызывает [callback].
 */
internal class DoneAction(

    private val onEvent: (DoneClicked) -> Unit,

    private val callback: () -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        // DoneClicked is sent before the callback runs.
        onEvent.invoke(DoneClicked)
        callback.invoke()
    }
}

/**
 * Передает в [callback] строку, полученную из [context].
 */
internal class ContextStringCallbackAction(

    private val callback: (String) -> Unit,

    private val context: Context,

    ) : () -> Unit {

    override fun invoke() {
        // Read from context on every invocation, not cached.
        callback.invoke(g0_2.n(context).toString())
    }
}

/**
 * Передает в [callback] поля выбранной записи [record].
 */
internal class RecordCallbackAction(

    private val callback: (Long?, Any?) -> Unit,

    private val record: RecordSelection,

    ) : () -> Unit {

    override fun invoke() {
        callback.invoke(record.id, record.value)
    }
}

/**
 * Отправляет [FeatureEvent], только если в [state] функция включена.
 */
internal class FeatureEventAction(

    private val onEvent: (FeatureEvent) -> Unit,

    private val state: MutableState<FeatureState>,

    ) : () -> Unit {

    override fun invoke() {
        // State is read at invoke time, so later changes to the MutableState take effect.
        if (state.value.isEnabled) {
            onEvent.invoke(FeatureEvent)
        }
    }
}

/**
 * Сбрасывает [visible] в false и затем вызывает [callback].
 */
internal class HideAndCallbackAction(

    private val callback: () -> Unit,

    private val visible: MutableState<Boolean>,

    ) : () -> Unit {

    override fun invoke() {
        // Cleared first so the callback already sees visible as false.
        visible.value = false
        callback.invoke()
    }
}

/**
 * Отправляет [FlagChanged] со значением false и затем вызывает [callback].
 */
internal class FlagOffAction(

    private val onEvent: (FlagChanged) -> Unit,

    private val callback: () -> Unit,

    ) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(FlagChanged(false))
        callback.invoke()
    }
}

/**
 * Отправляет в [viewModel] событие со строкой, полученной из [context].
 */
internal class SettingsTextEventAction(

    private val viewModel: SettingsViewModel,

    private val context: Context,

    ) : () -> Unit {

    override fun invoke() {
        viewModel.onEvent(SettingsTextEvent(g0_2.n(context)))
    }
}

/**
 * Запускает в [scope] корутину, обрабатывающую [target].
 */
internal class LaunchTargetAction(

    private val scope: CoroutineScope,

    private val target: LaunchTarget,

    ) : () -> Unit {

    override fun invoke() {
        // Returns at once. handleTarget is cancelled together with scope.
        scope.launch {
            handleTarget(target)
        }
    }
}
