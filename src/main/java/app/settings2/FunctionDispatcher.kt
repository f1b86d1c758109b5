/*
 * Routes a single-argument call to one of many handlers, choosing the branch by the integer
 * functionId fixed at construction and casting the bound receiver and the argument to the types
 * that branch expects. Most branches feed screen events into view models: they update a
 * MutableStateFlow of UI state, save drafts, launch coroutine jobs in viewModelScope, record
 * analytics and set the current screen name. Other branches handle hardware key input for a text
 * field, focus movement between views, listener registration, numeric ticks and lookups on a group
 * of Xd receivers. The receiver and functionId must be paired correctly when the object is built,
 * because a mismatch only surfaces as a ClassCastException on the first invoke.
 */
package app.settings2

import K.v0_2

import K0.x_2

import Kd.i0_2
import Kd.u_2

import O.J_2

import S0.G_2

import Y0.y_2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.viewModelScope

import io.pelvivia.app.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.t_2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference that routes [invoke] to one of several receivers,
 * selected by [functionId].
 */
class FunctionDispatcher(
    parameterCount: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : kotlin.jvm.internal.j(parameterCount, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    /**
     * Reached only from id 27. It does the same work as id 26, except that it passes the
     * receiver's h instead of g as the fourth argument of the b.d call. The argument is widened
     * through Number.toLong, so an Int or a Long both work, while a non-numeric argument fails the
     * cast.
     */
    private fun onTimerTick(o0: Any?): Any {
        val l = (o0 as Number).toLong()
        val hVar = receiver as Z5.h_2
        hVar.b(l)
        // The follow-up call with the "timer" tag runs only when e is non-null; otherwise the tick
        // ends after b(l) and Unit is returned.
        val div = hVar.e
        if (div != null) {
            val resolver = div.expressionResolver
            hVar.b.d(div, resolver, hVar.h, "timer", null)
        }
        return Unit
    }

    /**
     * Reached only from id 28. Each event subtype maps to a state change, a side effect on the
     * bound NewEditorViewModel, or both. Unlike the full editor branch (id 11), the level, loading
     * and error-dialog events also push the current screen name to ScreenTracker after the draft
     * is saved.
     */
    private fun handleNewEditorEvent(p0: neweditor.EditorEvent): Any {
        val viewModel = receiver as neweditorui.NewEditorViewModel
        val mutableState = viewModel.mutableState
        when (p0) {
            is neweditor.TitleTextChanged -> mutableState.update {
                it.copy(topBarState = it.topBarState.copy(titleText = p0.value))
            }
            is neweditor.LevelIndexChanged -> {
                mutableState.update {
                    it.copy(topBarState = it.topBarState.copy(levelIndex = p0.value))
                }
                // update has already returned by this point, so the new level index is in
                // mutableState before saveDraft runs and before the screen name is read from
                // uiState.
                viewModel.saveDraft()
                tracking.ScreenTracker.setScreen(viewModel.uiState.value.screen.screenName)
            }
            neweditor.LoadingRequested -> {
                mutableState.update { it.copy(isLoading = true) }
                viewModel.saveDraft()
                tracking.ScreenTracker.setScreen(viewModel.uiState.value.screen.screenName)
            }
            is neweditor.SummarySourceChanged -> {
                // The summary text is derived in two steps, first mapping the event value to a
                // schedule and then formatting that schedule. It is stored on the top bar before
                // updateSummary is called.
                val schedule = scheduling.ScheduleMapper.toSchedule(p0.value)
                val summary = summaryformat.SummaryFormatter.format(schedule)
                mutableState.update {
                    it.copy(topBarState = it.topBarState.copy(summary = summary))
                }
                viewModel.updateSummary()
            }
            neweditor.SummaryRequested -> viewModel.updateSummary()
            neweditor.ErrorDialogRequested -> {
                mutableState.update { it.copy(showErrorDialog = true) }
                viewModel.saveDraft()
                tracking.ScreenTracker.setScreen(viewModel.uiState.value.screen.screenName)
            }
            neweditor.BackClicked -> viewModel.close()
            // CloseClicked takes the same close() path as BackClicked. The ActionRequested case
            // below hands its work to a coroutine, so this call returns before the action
            // finishes, and any subtype not listed reaches the throw.
            neweditor.CloseClicked -> viewModel.close()
            is neweditor.ActionRequested -> viewModel.viewModelScope.launch(
                block = neweditorui.RunNewEditorActionJob(viewModel, p0, null)
            )
            else -> throw u_2(0)
        }
        return Unit
    }

    /**
     * Every branch casts receiver and p0 before it does anything else, so a wrong pairing fails at
     * once. Most branches return Unit. Ids 4 and 6 return a Boolean, and ids 17 to 23 return the
     * result of a lookup or a test. Any functionId outside 0 to 28, including a negative one,
     * falls into the calendar branch at the end.
     */
    override fun invoke(p0: Any?): Any? {
        return when (functionId) {
            // Switch screen. Each toggle launches its save job on the view model's dispatcher and
            // then records the new checked state. launch returns immediately, so the analytics
            // event can be sent before the save has run.
            0 -> {
                val event = p0 as switchevents.SwitchEvent
                val viewModel = receiver as switchscreen.SwitchViewModel
                val dispatcher = viewModel.dispatcher
                val tracker = viewModel.analytics
                when (event) {
                    is switchevents.FirstSwitchChanged -> {
                        viewModel.viewModelScope.launch(
                            dispatcher,
                            block = switchscreen.SaveFirstSwitchJob(viewModel, event, null)
                        )
                        tracker.track(analyticsevents.FirstSwitchEvent(event.checked))
                    }
                    is switchevents.SecondSwitchChanged -> {
                        viewModel.viewModelScope.launch(
                            dispatcher,
                            block = switchscreen.SaveSecondSwitchJob(viewModel, event, null)
                        )
                        tracker.track(analyticsevents.SecondSwitchEvent(event.checked))
                    }
                    else -> throw u_2(0)
                }
                Unit
            }
            // Account screen. A click starts AccountActionJob on the dispatcher. A shown event
            // logs a screen view under analyticsName and then sets screenName. Any other
            // AccountEvent is ignored without an error.
            1 -> {
                val event = p0 as account.AccountEvent
                val viewModel = receiver as accountui.AccountViewModel
                if (event is account.AccountActionClicked) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = accountui.AccountActionJob(event, viewModel, null)
                    )
                } else if (event is account.AccountScreenShown) {
                    val uiState = viewModel.uiState
                    tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                    tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                }
                Unit
            }
            2 -> {
                val event = p0 as info.InfoScreenShown
                val viewModel = receiver as infoui.InfoViewModel
                // The argument is compared with the InfoScreenShown object itself, and anything
                // unequal to it reaches the throw.
                if (event != info.InfoScreenShown) {
                    throw u_2(0)
                }
                val uiState = viewModel.uiState
                tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                Unit
            }
            // Goal screen. Both events follow the same order: launch the save job, log the screen
            // view, set the screen, then track the new enabled flag or the new value.
            3 -> {
                val event = p0 as goal.GoalEvent
                val viewModel = receiver as goalui.GoalViewModel
                val uiState = viewModel.uiState
                val tracker = viewModel.analytics
                when (event) {
                    is goal.GoalEnabledChanged -> {
                        viewModel.viewModelScope.launch(block = goalui.SaveGoalEnabledJob(viewModel, event, null))
                        tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                        tracker.track(analyticsevents.GoalEnabledEvent(event.enabled))
                    }
                    is goal.GoalValueChanged -> {
                        viewModel.viewModelScope.launch(block = goalui.SaveGoalValueJob(viewModel, event, null))
                        tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                        tracker.track(analyticsevents.GoalValueEvent(event.value))
                    }
                    else -> throw u_2(0)
                }
                Unit
            }
            // Hardware key input for a text field. A key-down that carries a printable character
            // becomes typed text. Other keys may map to a numbered editing command. The Boolean
            // result tells the caller whether the key was consumed.
            4 -> {
                val keyEvent = (p0 as B0.c_2).a
                val keyInput = receiver as v0_2
                var typedCommand: Y0.a_2? = null
                // unicodeChar is 0 for keys without a character, and 0 is an ISO control code.
                // Such keys therefore skip typing and fall through to the command mapping, and so
                // do key-up events.
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    // A set top bit marks a dead key: remember it and combine it with the next character
                    val codePoint: Int? = if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // KeyCharacterMap marks accent keys with the COMBINING_ACCENT top bit.
                        // Masking with 0x7fffffff keeps only the accent's code point, which is
                        // stored, and this key itself produces no text.
                        deadKeyCombiner.a = unicodeChar and 0x7fffffff
                        null
                    } else {
                        val pendingDeadChar = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.a = null
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form. In that case the plain character is typed, and the
                            // pending accent is lost because it was cleared just above. For
                            // example, an acute accent followed by e yields é.
                            val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            if (combined == 0) unicodeChar else combined
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes two UTF-16 units for characters outside the Basic
                        // Multilingual Plane, so the resulting string may have a length of 2.
                        typedCommand = Y0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    }
                }

                val selectionState = keyInput.f
                val editable = keyInput.d

                var result: Boolean = false
                // Typed text is applied only when the field is editable. On a read-only field the
                // key is reported as unhandled, and because the branches are exclusive, the
                // command mapping below is not tried either.
                if (typedCommand != null) {
                    if (editable) {
                        keyInput.a(Me.c_2.A(typedCommand))
                        selectionState.a = null
                        result = true
                    }
                } else if (c4.a_2.C(B0.d_2.J(keyEvent), 2)) {
                    // A command of 0 means the key has no mapping, and result stays false.
                    val keyCommand = keyInput.j.a(keyEvent)
                    if (keyCommand != 0) {
                        // Commands 1 to 17 and 26 to 43 count as non-editing, and 18 to 25 and 44
                        // to 48 count as editing. For example, command 20 on a read-only field is
                        // skipped and the key stays unhandled. Any other number throws
                        // NullPointerException, so a new command number has to be added to one of
                        // these lists.
                        val editsText = when (keyCommand) {
                            1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17, 26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43 -> false
                            18,19,20,21,22,23,24,25,44,45,46,47,48 -> true
                            else -> throw NullPointerException()
                        }

                        // Commands that change the text only run while the field is editable
                        if (!editsText || editable) {
                            // handled starts as true and is passed into the command block. Its
                            // value after the block has run becomes the result of this branch.
                            val handled = t_2()
                            handled.b = true
                            val commandBlock = J5.a_2(keyCommand, keyInput, handled, 1)
                            val layoutResult = keyInput.a.d()
                            val value = keyInput.c
                            val offsetMapping = keyInput.g
                            // The command runs against this prepared selection. It is built from
                            // the current value, the offset mapping, the layout result and the
                            // selection state, and the value itself is not touched directly.
                            val preparedSelection = J_2(value, offsetMapping, layoutResult, selectionState)
                            val annotatedString = preparedSelection.g
                            commandBlock.invoke(preparedSelection)
                            // A new value is sent through k only when the selection or the text
                            // differs from the current value, so a command that changes nothing
                            // produces no update.
                            if (!G_2.a(preparedSelection.f, value.b) || annotatedString != value.a) {
                                keyInput.k.invoke(y_2.a(value, annotatedString, preparedSelection.f, 4))
                            }
                            // When an undo state exists, its e flag is set after every command
                            // that ran, whether or not the text changed.
                            val undoState = keyInput.h
                            if (undoState != null) {
                                undoState.e = true
                            }
                            result = handled.b
                        }
                    }
                }
                result
            }
            5 -> {
                val listener = p0 as Function0<*>
                val listeners = (receiver as x_2).r0_3
                // The listener reaches b only when h returns false for it.
                if (!listeners.h(listener)) {
                    listeners.b(listener)
                }
                Unit
            }
            // Focus movement. When either q0.b_2.a check against 7 or 8 succeeds, no search
            // happens and the result stays false. Otherwise the result is true only if a next view
            // was found and q0.d_2.E returns true for it.
            6 -> {
                val direction = (p0 as q0.b_2).a
                val composeView = receiver as x_2
                var moved = false
                if (!q0.b_2.a(direction, 7) && !q0.b_2.a(direction, 8)) {
                    val focusDirection =
                        (q0.d_2.J(direction) ?: throw IllegalStateException("Invalid focus direction")).toInt()
                    var rect: Rect? = null
                    val focusedRect = composeView.w()
                    if (focusedRect != null) {
                        rect = s0.G_2.A(focusedRect)
                    }

                    val focusFinder = FocusFinder.getInstance()
                    // When a focused rectangle exists, FocusFinder searches from that rectangle.
                    // Without one, it starts from the view that currently holds focus inside
                    // composeView, which is null if nothing there is focused.
                    val nextFocusView: View? = if (rect == null) {
                        focusFinder.findNextFocus(composeView, composeView.findFocus(), focusDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(composeView, rect, focusDirection)
                    }
                    if (nextFocusView != null) {
                        moved = q0.d_2.E(nextFocusView, focusDirection, rect)
                    }
                }
                moved
            }
            7 -> {
                (receiver as i0_2).k(p0 as Throwable)
                Unit
            }
            // Dialog screen. Unlike most branches, DialogEvent subtypes that are not listed fall
            // into an empty else and are ignored rather than thrown.
            8 -> {
                val event = p0 as dialogs.DialogEvent
                val viewModel = receiver as dialogsui.DialogViewModel
                val tracker = viewModel.analytics
                val mutableState = viewModel.mutableState
                val uiState = viewModel.uiState
                when (event) {
                    is dialogs.DialogSwitchChanged -> {
                        viewModel.refresh()
                        viewModel.viewModelScope.launch(
                            viewModel.dispatcher,
                            block = dialogsui.SaveDialogSwitchJob(viewModel, event, null)
                        )
                        tracker.track(analyticsevents.DialogSwitchEvent(event.enabled))
                    }
                    is dialogs.DialogErrorShown -> {
                        // The error's message resource goes onto the shared SnackbarBus with the
                        // ERROR color. No state changes and refresh is not called.
                        snackbar.SnackbarBus.messages.q(
                            snackbar.SnackbarMessage(event.messageRes, theme.SnackbarColor.ERROR)
                        )
                    }
                    // Confirm and dismiss both hide the dialog, refresh and set the screen. Only
                    // confirming and opening also send an analytics event.
                    dialogs.DialogConfirmed -> {
                        mutableState.update { it.copy(isDialogVisible = false) }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                        tracker.track(analyticsevents.DialogConfirmedEvent)
                    }
                    dialogs.DialogDismissed -> {
                        mutableState.update { it.copy(isDialogVisible = false) }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                    }
                    dialogs.DialogOpened -> {
                        mutableState.update { it.copy(isDialogVisible = true) }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                        tracker.track(analyticsevents.DialogOpenedEvent)
                    }
                    else -> {}
                }
                Unit
            }
            // Stats events and progress events are handed straight to the view model's own
            // onEvent.
            9 -> {
                (receiver as statsui.StatsViewModel).onEvent(p0 as stats.StatsEvent)
                Unit
            }
            10 -> {
                (receiver as progressui.ProgressViewModel).onEvent(p0 as app.analytics.events.ProgressEvent)
                Unit
            }
            // Full editor. It handles the same events as the new editor plus title, option, time,
            // radar, config and width changes, and none of its cases set the screen name. Most
            // changes to stored fields are followed by saveDraft. Title text, title and summary
            // changes are not.
            11 -> {
                val event = p0 as fulleditor.EditorEvent
                val viewModel = receiver as fulleditorui.FullEditorViewModel
                val state = viewModel.mutableState
                when (event) {
                    is fulleditor.TitleTextChanged -> state.update {
                        it.copy(topBarState = it.topBarState.copy(titleText = event.value))
                    }
                    is fulleditor.TitleChanged -> {
                        state.update { state1 ->
                            val title = event.title
                            // The save button is shown only for a non-blank title. An empty or
                            // whitespace-only title such as "  " hides it, while "a" shows it.
                            val hasTitle = !title.isBlank()
                            state1.copy(
                                topBarState = state1.topBarState.copy(title = title),
                                shouldShowSaveButton = hasTitle
                            )
                        }
                    }
                    is fulleditor.LevelIndexChanged -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(levelIndex = event.value))
                        }
                        viewModel.saveDraft()
                    }
                    fulleditor.LoadingRequested -> {
                        state.update { it.copy(isLoading = true) }
                        viewModel.saveDraft()
                    }
                    is fulleditor.SummarySourceChanged -> {
                        val schedule = scheduling.ScheduleMapper.toSchedule(event.value)
                        val summary = summaryformat.SummaryFormatter.format(schedule)
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(summary = summary))
                        }
                        viewModel.updateSummary()
                    }
                    fulleditor.SummaryRequested -> viewModel.updateSummary()
                    fulleditor.ErrorDialogRequested -> {
                        state.update { it.copy(showErrorDialog = true) }
                        viewModel.saveDraft()
                    }
                    fulleditor.BackClicked -> viewModel.close()
                    fulleditor.CloseClicked -> viewModel.close()
                    is fulleditor.ActionRequested -> viewModel.viewModelScope.launch(
                        block = fulleditorui.RunFullEditorActionJob(viewModel, event, null)
                    )
                    // The four options each write a fixed string from "1" to "4" into tmpFileUrl
                    // and then save the draft. Each case matches exactly one object, so their
                    // order does not matter.
                    fulleditor.OptionTwoSelected -> {
                        state.update { it.copy(tmpFileUrl = "2") }
                        viewModel.saveDraft()
                    }
                    fulleditor.OptionFourSelected -> {
                        state.update { it.copy(tmpFileUrl = "4") }
                        viewModel.saveDraft()
                    }
                    fulleditor.OptionThreeSelected -> {
                        state.update { it.copy(tmpFileUrl = "3") }
                        viewModel.saveDraft()
                    }
                    fulleditor.OptionOneSelected -> {
                        state.update { it.copy(tmpFileUrl = "1") }
                        viewModel.saveDraft()
                    }
                    is fulleditor.TimeAgoChanged -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(timeAgo = event.value))
                        }
                        viewModel.saveDraft()
                    }
                    is fulleditor.RadarInfoChanged -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(radarInfo = event.value))
                        }
                        viewModel.saveDraft()
                    }
                    is fulleditor.ConfigSelected -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(selectedConfigId = event.value))
                        }
                        viewModel.saveDraft()
                    }
                    is fulleditor.WidthChanged -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(width = event.value))
                        }
                        viewModel.saveDraft()
                    }
                    else -> throw u_2(0)
                }
                Unit
            }
            // Every shop event goes to a single job on the view model's dispatcher, and this
            // branch never inspects the event itself.
            12 -> {
                val event = p0 as shop.ShopEvent
                val viewModel = receiver as shopui.ShopViewModel
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = shopui.HandleShopEventJob(event, viewModel, null)
                )
                Unit
            }
            // Quick editor. It mirrors the new editor handler, including setting the screen name
            // after level, loading and error-dialog changes. Its action job takes the event before
            // the view model.
            13 -> {
                val event = p0 as quickeditor.EditorEvent
                val viewModel = receiver as quickeditorui.QuickEditorViewModel
                val state = viewModel.mutableState
                val uiState = viewModel.uiState
                when (event) {
                    is quickeditor.TitleTextChanged -> state.update {
                        it.copy(topBarState = it.topBarState.copy(titleText = event.value))
                    }
                    is quickeditor.LevelIndexChanged -> {
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(levelIndex = event.value))
                        }
                        viewModel.saveDraft()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                    }
                    quickeditor.LoadingRequested -> {
                        state.update { it.copy(isLoading = true) }
                        viewModel.saveDraft()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                    }
                    is quickeditor.SummarySourceChanged -> {
                        val schedule = scheduling.ScheduleMapper.toSchedule(event.value)
                        val summary = summaryformat.SummaryFormatter.format(schedule)
                        state.update {
                            it.copy(topBarState = it.topBarState.copy(summary = summary))
                        }
                        viewModel.updateSummary()
                    }
                    quickeditor.SummaryRequested -> viewModel.updateSummary()
                    quickeditor.ErrorDialogRequested -> {
                        state.update { it.copy(showErrorDialog = true) }
                        viewModel.saveDraft()
                        tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                    }
                    quickeditor.BackClicked -> viewModel.close()
                    quickeditor.CloseClicked -> viewModel.close()
                    is quickeditor.ActionRequested -> viewModel.viewModelScope.launch(
                        block = quickeditorui.RunQuickEditorActionJob(event, viewModel, null)
                    )
                    else -> throw u_2(0)
                }
                Unit
            }
            // Review screen. Each case updates mutableState, refreshes, and then sets the screen
            // name from uiState.
            14 -> {
                val event = p0 as review.ReviewEvent
                val viewModel = receiver as reviewui.ReviewViewModel
                val state = viewModel.uiState
                val input = viewModel.mutableState
                val tracker = viewModel.analytics
                when (event) {
                    is review.InputValueSelected -> {
                        input.update { o ->
                            o.copy(nextInputValue = event.value)
                        }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(state.value.screen.screenName)
                        // Only input values 0 and 1 have their own analytics events. Any other
                        // value is stored but not tracked.
                        when (event.value) {
                            0 -> tracker.track(analyticsevents.FirstInputValueEvent)
                            1 -> tracker.track(analyticsevents.SecondInputValueEvent)
                            else -> {}
                        }
                    }
                    is review.MarkAsReviewed -> {
                        // Marking as reviewed both checks the box and stores event.value as the
                        // next mark. Clearing only unchecks the box and leaves nextMarkAsReviewed
                        // as it was.
                        input.update { o ->
                            o.copy(isMarkAsReviewedChecked = true, nextMarkAsReviewed = event.value)
                        }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(state.value.screen.screenName)
                        tracker.track(analyticsevents.MarkAsReviewedEvent)
                    }
                    review.MarkAsReviewedCleared -> {
                        input.update { o ->
                            o.copy(isMarkAsReviewedChecked = false)
                        }
                        viewModel.refresh()
                        tracking.ScreenTracker.setScreen(state.value.screen.screenName)
                    }
                    else -> throw u_2(0)
                }
                Unit
            }
            // Legal links open the document before the tracking job is even launched, so tracking
            // never delays the document from opening.
            15 -> {
                val event = p0 as legal.LegalEvent
                val viewModel = receiver as legalui.LegalViewModel
                val documentOpener = viewModel.documentOpener
                when (event) {
                    legal.PrivacyPolicyClicked -> {
                        documentOpener.open(documents.LegalDocument.PRIVACY_POLICY)
                        viewModel.viewModelScope.launch(
                            block = legalui.TrackLegalEventJob(viewModel, analyticsevents.PrivacyPolicyEvent, null)
                        )
                    }
                    legal.TermsOfUseClicked -> {
                        documentOpener.open(documents.LegalDocument.TERMS_OF_USE)
                        viewModel.viewModelScope.launch(
                            block = legalui.TrackLegalEventJob(viewModel, analyticsevents.TermsOfUseEvent, null)
                        )
                    }
                    else -> throw u_2(0)
                }
                Unit
            }
            16 -> {
                val event = p0 as help.HelpScreenShown
                val viewModel = receiver as helpui.HelpViewModel
                // The same single-object check as the info branch: only the HelpScreenShown object
                // itself passes.
                if (event != help.HelpScreenShown) {
                    throw u_2(0)
                }
                val uiState = viewModel.uiState
                tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                Unit
            }
            // Ids 17, 22 and 23 make the same a(p0) call on an Xd.r_2 and differ only in how they
            // cast the result, so a result of an unexpected type fails at the cast.
            17 -> (receiver as Xd.r_2).a(p0) as Wd.a_2?
            18 -> {
                // Turns a numeric field value into text. fc.n_2.B0 receives the value minus
                // fieldSpec.b together with directive.b; for example, a value of 3 with b equal to
                // 1 passes 2. A null result falls back to a message that names the value and
                // fieldSpec.d.
                val directive = receiver as Xd.m_2
                val fieldSpec = directive.a
                val value = (fieldSpec.a.a(p0) as Number).toInt()
                val text = fc.n_2.B0(value - fieldSpec.b, directive.b) as String?
                text ?: "The value $value of ${fieldSpec.d} does not have a corresponding string representation"
            }
            19 -> (receiver as Xd.r_2).b.get(p0)
            20 -> (receiver as Xd.q_2).test(p0)
            // The cast only checks that the receiver is an Xd.t_2. The result is true for any
            // argument, and p0 is never read.
            21 -> {
                receiver as Xd.t_2
                true
            }
            22 -> (receiver as Xd.r_2).a(p0) as Int?
            23 -> (receiver as Xd.r_2).a(p0) as Int?
            24 -> {
                (receiver as Z5.h_2).b((p0 as Number).toLong())
                Unit
            }
            // Ids 24 and 25 are identical: the argument is widened to Long and passed to b.
            25 -> {
                (receiver as Z5.h_2).b((p0 as Number).toLong())
                Unit
            }
            // Matches onTimerTick (id 27), except that this branch passes g where that one passes
            // h.
            26 -> {
                val l = (p0 as Number).toLong()
                val hVar = receiver as Z5.h_2
                hVar.b(l)
                val div = hVar.e
                if (div != null) {
                    val resolver = div.expressionResolver
                    hVar.b.d(div, resolver, hVar.g, "timer", null)
                }
                Unit
            }
            27 -> onTimerTick(p0)
            28 -> handleNewEditorEvent(p0 as neweditor.EditorEvent)
            else -> {
                // Calendar events, reached by id 29 and by every id not listed above. An empty day
                // posts a no_day_data snackbar and logs a screen view. A day with data opens that
                // day. Any other event is ignored.
                val event = p0 as calendar.CalendarEvent
                val viewModel = receiver as calendarui.CalendarViewModel
                if (event is calendar.EmptyDayClicked) {
                    snackbar.SnackbarBus.messages.q(
                        snackbar.SnackbarMessage(R.string.no_day_data, theme.SnackbarColor.UPDATE)
                    )
                    val uiState = viewModel.uiState
                    tracking.EventLogger.log(tracking.ScreenViewEvent(), uiState.value.screen.analyticsName)
                    tracking.ScreenTracker.setScreen(uiState.value.screen.screenName)
                } else if (event is calendar.DayClicked) {
                    val navigation = viewModel.navigation

                    var dateToDisplay = event.date.toString()

                    // The event date's text is expected with dashes in year-month-day order and is
                    // rewritten for display with dots in day.month.year order. Both formats use
                    // the device locale.
                    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                    // Parse the input date and format it
                    val parsedDate: Date? = inputFormat.parse(dateToDisplay)

                    // When no formatted text results, dateToDisplay keeps the unformatted date
                    // text, and that text is what OpenDay receives together with the event's
                    // dayId.
                    val formattedDate: String? = parsedDate?.let { outputFormat.format(it) }

                    formattedDate?.let {
                        dateToDisplay = it
                    }

                    navigation.q(calendar.OpenDay(dateToDisplay, event.dayId))
                }
                Unit
            }
        }
    }
}
