/*
 * Bundles eleven unrelated callbacks behind one two-argument function type. The mode fixed at
 * construction picks a branch, and that branch casts the stored slots first, second and third to
 * the types it needs. Mode 1 reacts to a selected habit: it updates the view model, navigates to
 * the habit's detail route and then dismisses. Every other branch treats p1 as the composer,
 * derives a flags value through Z.d_2.a0, forwards the three slots to a single UI function and
 * ignores p2.
 */
package app.screens

import actions.ActionButtons
import analytics.location.AnalyticsEventReporter
import android.content.Context
import cards.InfoCard
import common.TextWithActions
import details.HabitDetails
import dialogs.DialogState
import entry.EntryScreen
import entrystate.EntryState
import habitevents.Dismiss
import habitevents.SelectHabit
import habitlist.HabitsViewModel
import items.CardItem
import kotlin.reflect.KFunction1
import labels.SelectionRow
import labels.StatusLabel
import models.Habit
import models.HabitInfo
import pickers.ItemPicker
import pickers.RangePicker
import app.detailed.navigation.DetailedHabitRoute
import screens.HabitScreen
import selection.SelectionState
import state.ItemState
import state.ScreenState
import app.compose.ErrorColor
import values.PickerValue

/**
 * A slot whose runtime type does not fit its mode fails with ClassCastException only when invoke
 * runs, not at construction. Function types are erased, so only the outer function type of a cast
 * such as () -> Unit is checked.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    tag: Int,
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Builds the mode-1 handler. The view model, nav controller and event callback are stored in
     * first, second and third, which is the order branch 1 reads them in.
     */
    constructor(
        viewModel: HabitsViewModel,
        navController: D2.L_2,
        onEvent: KFunction1<Any, Unit>,
    ) : this(0, 1, viewModel, navController, onEvent)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Z.p_2
                // The argument to Z.d_2.a0 differs by branch: 1 in most branches, 385 in mode 2
                // and 7 in mode 9. Moving a call to another branch must carry its own value with
                // it.
                val flags = Z.d_2.a0(1)
                EntryScreen(first as K0.p_2, second as EntryState, third as AnalyticsEventReporter, composer, flags)
            }
            1 -> {
                // Here p1 must be the Habit and p2 the String key for the route. The SelectHabit
                // event reaches the view model before navigation is requested, and Dismiss goes
                // through the callback last.
                val habit = p1 as Habit
                val key = p2 as String
                val event = SelectHabit(habit)
                (first as HabitsViewModel).onEvent(event)
                val navController = second as D2.L_2
                D2.L_2.k(navController, DetailedHabitRoute(key))
                (third as KFunction1<Any, Unit>)(Dismiss)
            }
            2 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(385)
                StatusLabel(first as String, second as ErrorColor, third as l0.o_2, composer, flags)
            }
            3 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val onClick = second as () -> Unit
                val selection = third as SelectionState
                InfoCard(first as CardItem, onClick, selection, composer, flags)
            }
            4 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val screenState = second as ScreenState
                val dialogState = third as DialogState
                HabitScreen(first as HabitsViewModel, screenState, dialogState, composer, flags)
            }
            5 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val selection = second as SelectionState
                val modifier = third as l0.o_2
                SelectionRow(first as (Any?) -> Unit, selection, modifier, composer, flags)
            }
            6 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val secondAction = second as () -> Unit
                val thirdAction = third as () -> Unit
                ActionButtons(first as () -> Unit, secondAction, thirdAction, composer, flags)
            }
            7 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val text = second as String
                val context = third as Context
                HabitDetails(first as HabitInfo, text, context, composer, flags)
            }
            8 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val secondAction = second as (Any?) -> Unit
                val text = third as String
                TextWithActions(first as (Any?) -> Unit, secondAction, text, composer, flags)
            }
            9 -> {
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(7)
                val start = second as PickerValue
                val end = third as PickerValue
                RangePicker(first as l0.o_2, start, end, composer, flags)
            }
            else -> {
                // Any mode outside 0 to 9 lands here, so an unexpected mode tries to build
                // ItemPicker and fails only if a slot cannot be cast.
                val composer = p1 as Z.p_2
                val flags = Z.d_2.a0(1)
                val modifier = second as l0.l_2
                val item = third as ItemState
                ItemPicker(first as (Any?) -> Unit, modifier, item, composer, flags)
            }
        }
    }
}
