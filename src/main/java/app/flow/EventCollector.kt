/*
 * Implements a single FlowCollector whose emit switches on an integer branch, so one class serves
 * many collection sites. These cover import progress, hover/focus/press tracking, ripple and
 * state-layer driving, thumb press counting, home and day loading, and constraint forwarding. It
 * also covers generic steps: take-while, map, first-match, on-each and running a request on a
 * dispatcher. The primary constructor takes the branch and two untyped slots, and the two
 * secondary constructors fix branches 6 and 5. Each branch casts source and target to the types it
 * expects, so a collector built with mismatched objects fails with a ClassCastException on its
 * first emitted value.
 */
package app.flow

import android.util.Log
import app.animation.Animatable
import app.collection.InteractionList
import app.compose.SnackBarType
import app.constraints.ConstraintListener
import app.constraints.ConstraintState
import app.coroutines.CoroutineDispatcher
import app.coroutines.CoroutineScope
import app.coroutines.launch
import app.coroutines.withContext
import app.database.DayEntity
import app.day.DayFound
import app.day.DayNotFound
import app.day.SelectedDate
import app.flow2.FlowCollector
import app.flow2.SharingCommand
import app.flowinternal.AbortFlowException
import app.geometry.Offset
import app.graphics.Color
import app.home.HomeState
import app.importer.events.FileChosen
import app.importer.events.FileDecodedAndDbCreated
import app.importer.events.ImportFailed
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.PressCancel
import app.interaction.PressInteraction
import app.interaction.PressRelease
import app.interaction.Unfocus
import app.logging.AppLog
import app.mapping.toDay
import app.material.ThumbNode
import app.model.Day
import app.node.invalidateDraw
import app.node.invalidateMeasurement
import app.preferences.PreferencesRepository
import app.request.LoadRequest
import app.result.Failure
import app.result.LoadResult
import app.result.Loading
import app.result.Success
import app.ripple.RippleAlpha
import app.ripple.RippleHostView
import app.ripple.RippleIndicationInstance
import app.ripple.RippleNode
import app.ripple.createRippleContainer
import app.snackbar.SnackBarData
import app.snackbar.SnackBarManager
import app.state.InteractionStateHolder
import app.statelayer.StateLayer
import app.units.OffsetUtils
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [branch]; [source] and [target]
 * hold the objects the selected branch works with.
 */
class EventCollector : FlowCollector<Any?> {

    /**
     * Chooses the case in emit; 0 through 14 are handled explicitly, and any other number falls
     * through to the request-running case.
     */
    val branch: Int
    /**
     * Untyped slot whose meaning depends on branch; for example, branch 1 expects an
     * InteractionList here and an InteractionStateHolder in target.
     */
    val source: Any?
    val target: Any?

    constructor(branch: Int, source: Any?, target: Any?) {
        this.branch = branch
        this.source = source
        this.target = target
    }

    /**
     * Builds the on-each form, which passes each value to action and then forwards it to
     * collector.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        this.branch = 6
        this.source = collector
        this.target = action
    }

    /**
     * Builds the first-match form, which stores the first value satisfying predicate into found
     * and then stops collection.
     */
    constructor(predicate: suspend (Any?) -> Boolean, found: Ref.ObjectRef<Any?>) {
        this.branch = 5
        this.source = predicate
        this.target = found
    }

    // Sends START once, when the first subscriber appears.
    suspend fun onSubscriptionCountChanged(count: Int) {
        // Counts of zero or below are ignored, and the BooleanRef in source stays set, so a later
        // rise from 1 to 2 or a drop to 0 and back sends nothing more.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Folds one import result into the view model. Loading updates progress; Failure reports its
     * code and clears the importing flag; Success announces the decoded file, shows the imported
     * count and marks data as imported. Any other LoadResult is ignored.
     */
    suspend fun handleImportResult(result: LoadResult) {
        val viewModel = source as ImportDataScreenViewModel
        if (result is Loading) {
            AppLog.debug("ImportDataScreenViewMod", "event: " + result.progress)
            val uiState = viewModel.uiState
            // This is a compare-and-set retry loop: if another writer changed uiState between the
            // read and the write, the copy is rebuilt from the fresh value, so that writer's
            // fields are kept.
            while (true) {
                val current = uiState.value
                val progress = result.progress
                // A null total is stored as 0.
                val total = result.total
                if (uiState.compareAndSet(
                        current,
                        current.copy(progress = progress, isImporting = true, total = total ?: 0)
                    )
                ) {
                    break
                }
            }
            return
        }
        if (result !is Success) {
            if (result is Failure) {
                val code = result.code
                // The failure code is sent as an event, logged and shown as an error snackbar
                // before the importing flag is cleared.
                viewModel.eventChannel.trySend(ImportFailed(code))
                Log.d("ImportDataScreenViewMod", "result: $code")
                SnackBarManager.snackBarChannel.send(SnackBarData(code, SnackBarType.ERROR))
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(isImporting = false))) {
                        break
                    }
                }
            }
            return
        }
        // target must be the FileChosen that started this import, because its file is echoed back
        // in the success event.
        viewModel.eventChannel.trySend(FileDecodedAndDbCreated((target as FileChosen).file))
        val data = result.data
        Log.d("ImportDataScreenViewMod", "result: $data")
        // The success payload must be a Number; it is shown in the snackbar as an Int.
        SnackBarManager.snackBarChannel.send(SnackBarData((data as Number).toInt(), SnackBarType.SUCCESS))
        Log.d("ImportDataScreenViewMod", "_snackBarChannel: " + SnackBarManager.snackBarChannel)
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(isImporting = false))) {
                break
            }
        }
        (viewModel.preferences as PreferencesRepository).setDataImported(true)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> handleImportResult(value as LoadResult)

            // Keeps a list of interactions still in progress and publishes them as a bitmask.
            1 -> {
                val event = value as Interaction
                val emitter = source as InteractionList

                when (event) {
                    is HoverEnter,
                    is Focus,
                    is Press -> {
                        // Start events are added, and each end event removes the start it refers
                        // to, so the list holds only interactions that have not ended.
                        emitter.add(event)
                    }
                    is HoverExit -> {
                        emitter.remove(event.enter)
                    }
                    is Unfocus -> {
                        emitter.remove(event.focus)
                    }
                    is PressRelease -> {
                        emitter.remove(event.press)
                    }
                    is PressCancel -> {
                        emitter.remove(event.press)
                    }
                }

                val list = emitter.content
                val itemsCount = emitter.size

                // Bit 1 means focus, bit 2 hover and bit 4 press; for example, a hovered, pressed
                // element gives 2 or 4 = 6.
                var changeType = 0
                val result = target as InteractionStateHolder

                for (i in 0 until itemsCount) {
                    val item = list[i] as Interaction

                    when (item) {
                        is HoverEnter -> changeType = changeType or 2
                        is Focus -> changeType = changeType or 1
                        is Press -> changeType = changeType or 4
                    }
                }

                // The mask is written after every event, even when it did not change.
                result.flags.intValue = changeType
            }
            2 -> {
                // Forwards the value downstream; any throwable is recorded in target and then
                // rethrown unchanged.
                try {
                    (source as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (target as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }

            3 -> {
                // Forwards values while the predicate holds, then aborts the flow.
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The abort exception carries this collector.
                    throw AbortFlowException(this)
                }
            }

            // Map form: target transforms each value, and only its result is forwarded.
            4 -> {
                val collector = source as FlowCollector<Any?>
                val result = (target as suspend (Any?) -> Any?)(value)
                collector.emit(result)
            }

            5 -> {
                // Stores the first matching value and aborts the flow.
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    // The value is stored before throwing, so found already holds it when
                    // collection ends.
                    throw AbortFlowException(this)
                }
            }
            // On-each form: action must finish before the value is forwarded, so any suspension in
            // action delays downstream.
            6 -> {
                val collector = source as FlowCollector<Any?>
                val function = target as suspend (Any?) -> Unit
                function(value)
                collector.emit(value)
            }
            // Here the value is a subscription count.
            7 -> onSubscriptionCountChanged((value as Number).toInt())
            8 -> {
                // Positions are compared as packed Offset values, and isSpecified rejects
                // unspecified ones.
                val emitteda = (value as Offset).packedValue
                val model = source as Animatable
                val modelState = (model.value as Offset).packedValue
                // Animates only when both positions are known and the vertical position changed.
                if (OffsetUtils.isSpecified(modelState) && OffsetUtils.isSpecified(emitteda) &&
                    Offset.y(modelState) != Offset.y(emitteda)
                ) {
                    (target as CoroutineScope).launch {
                        // The animation runs in the scope held in target, so emit returns without
                        // waiting for it to finish.
                        model.animateTo(Offset(emitteda))
                    }
                } else {
                    // In every other case the model snaps; for example, the first known position
                    // or a purely horizontal move jumps with no animation.
                    model.snapTo(Offset(emitteda))
                }
            }
            // Ripple path: presses get a ripple from a host view, releases and cancels remove it,
            // and every other interaction goes to the state layer.
            9 -> {
                val model = value as Interaction
                val emitter = source as RippleIndicationInstance
                val modelVar = model
                if (modelVar is Press) {
                    var container = emitter.rippleContainer

                    // The container is created on the first press and cached on the instance for
                    // later presses.
                    if (container == null) {
                        container = createRippleContainer(emitter.view)
                        emitter.rippleContainer = container
                    }

                    val createdTouchController = container.getRippleHostView(emitter)

                    val rippleSize = emitter.rippleSize
                    val rippleRadius = emitter.rippleRadius

                    val color = (emitter.color.value as Color).value
                    val pressedAlpha = (emitter.rippleAlpha.value as RippleAlpha).pressedAlpha

                    val invalidateRipple = emitter.invalidateRipple

                    createdTouchController.addRipple(
                        modelVar,
                        emitter.bounded,
                        rippleSize,
                        rippleRadius,
                        color,
                        pressedAlpha,
                        invalidateRipple
                    )

                    // The host view is stored so that a later release or cancel can find it.
                    emitter.rippleHostView.value = createdTouchController
                } else if (modelVar is PressRelease) {
                    val press = modelVar.press
                    // This is null when no press has reached this instance yet, and then nothing
                    // is removed.
                    val touchController = emitter.rippleHostView.value as RippleHostView?
                    touchController?.removeRipple()
                } else if (modelVar is PressCancel) {
                    val press = modelVar.press
                    val touchController = emitter.rippleHostView.value as RippleHostView?
                    touchController?.removeRipple()
                } else {
                    emitter.stateLayer.handleInteraction(modelVar, target as CoroutineScope)
                }
            }
            // Node path: presses that arrive before the node has a valid size are queued in
            // pendingInteractions instead of being handled.
            10 -> {
                val state = value as Interaction
                val emitter = source as RippleNode
                if (state is PressInteraction) {
                    if (emitter.hasValidSize) {
                        emitter.handlePressInteraction(state)
                    } else {
                        emitter.pendingInteractions.add(state)
                    }
                } else {
                    var stateLayer = emitter.stateLayer

                    // The state layer is created on the first non-press interaction, and draw is
                    // invalidated so the node repaints.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(emitter.rippleAlpha as () -> RippleAlpha, emitter.bounded)
                        invalidateDraw(emitter)
                        emitter.stateLayer = stateLayer
                    }

                    stateLayer.handleInteraction(state, target as CoroutineScope)
                }
            }
            // Counts presses not yet released or cancelled; the thumb counts as pressed while more
            // than zero remain. For example, two presses and one release leave 1, so it is still
            // pressed.
            11 -> {
                val state = value as Interaction
                val emitter = source as Ref.IntRef

                if (state is Press) {
                    emitter.element++
                } else if (state is PressRelease) {
                    emitter.element--
                } else if (state is PressCancel) {
                    emitter.element--
                }

                val value = emitter.element > 0

                val value2 = target as ThumbNode
                // Measurement is invalidated only when the pressed flag actually flips.
                if (value2.isPressed != value) {
                    value2.isPressed = value
                    invalidateMeasurement(value2)
                }
            }
            // Each result is applied to the same base HomeState in target, not to the last emitted
            // state. Success sets the day and ends loading, Failure only ends loading, and any
            // other result re-emits target unchanged.
            12 -> {
                val event = value as LoadResult

                val newState = when (event) {
                    is Success -> {
                        val data = event.data as Day
                        (target as HomeState).copy(day = data, isLoading = false)
                    }
                    is Failure -> {
                        (target as HomeState).copy(isLoading = false)
                    }
                    else -> {
                        target as HomeState
                    }
                }
                (source as FlowCollector<Any?>).emit(newState)
            }
            // Passes each constraint state to the listener together with the TaskSpec held in
            // target.
            13 -> {
                val state = value as ConstraintState
                val spec = target as TaskSpec
                (source as ConstraintListener).onConstraintStateChanged(spec, state)
            }
            // A null entity emits DayNotFound instead of DayFound; both outcomes carry the
            // SelectedDate from target.
            14 -> {
                val day = value as DayEntity?
                val emitter = target as SelectedDate
                val flow = source as FlowCollector<Any?>

                if (day != null) {
                    flow.emit(DayFound(toDay(day), emitter))
                } else {
                    flow.emit(DayNotFound(null, emitter))
                }
                // This is logged after emitting, so it runs only once the downstream emit has
                // returned.
                Log.d("DataBaseRepositoryImpl", "getSelectedDayByDate: dayEntity ${day?.let { toDay(it) }}")
            }
            else -> {
                // Fallback for any unlisted branch: runs the request on the dispatcher in target,
                // then emits its result once withContext has returned to the collector's context.
                val request = value as LoadRequest
                val collector = source as FlowCollector<Any?>
                val result = withContext(target as CoroutineDispatcher) {
                    request.execute()
                }
                collector.emit(result)
            }
        }
    }
}
