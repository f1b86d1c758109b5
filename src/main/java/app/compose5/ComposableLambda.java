/*
 * Holds the values for one of two screens. When invoked with a Composer and changed flags, it
 * wraps them in a new ComposableContent and renders that through either
 * ComposeUtils.StateBasedContent or AppScreens.SelectModeContent. The index field picks the branch
 * and is set by whichever constructor runs. The two constructors take the same twenty-four values
 * in different orders, so overload resolution on the argument types decides the variant. Each
 * branch first checks whether it may skip, and only otherwise builds the content, passing the
 * values in the same order its own constructor received them.
 */
package app.compose5;

import app.domain.models.DayModelNew;
import app.habit.ui.HabitSaveCallback;
import app.habit.ui.RouteAction;
import app.screens.ActionHandler;
import app.ui.common2.AppScreens;
import app.ui2.ComposeUtils;

import lambdas.LambdaFactory;

import runtime.Composer;

import core.Unit;

import java.util.List;

import function.ActionCallback;
import function.ComposeLambda;
import function.SuspendFunction2;

import layout.LayoutOptions;
import layout.ThemePalette;

public final class ComposableLambda implements SuspendFunction2 {
    /**
     * index is fixed at construction: 0 selects the StateBasedContent branch and 1 the
     * SelectModeContent branch. No constructor sets any other value.
     */
    public final int index;
    public final boolean enabled;
    public final Boolean selectedOption;
    public final ThemePalette colors;
    public final LayoutOptions shape;
    public final boolean visible;
    public final String text;
    public final DayModelNew tint;
    public final boolean checked;
    public final Double amount;
    public final List items;
    public final RouteAction onSelect;
    public final RouteAction onClick;
    public final RouteAction onLongClick;
    public final HabitSaveCallback state;
    public final List options;
    public final ActionHandler scope;
    public final ComposeLambda onConfirm;
    public final SuspendFunction2 content;
    public final ComposeLambda onDismiss;
    public final ActionCallback modifier;
    public final ActionCallback onAction;
    public final ComposeLambda onCancel;
    public final String title;
    public final ComposeLambda onBack;

    /**
     * The argument order starts with enabled, selectedOption, colors. Case 0 uses this same order
     * when it builds its ComposableContent.
     */
    public ComposableLambda(boolean enabled, Boolean selectedOption, ThemePalette colors, LayoutOptions shape, boolean visible, String text, DayModelNew tint, boolean checked, Double amount, List items, RouteAction onSelect, RouteAction onClick, RouteAction onLongClick, HabitSaveCallback state, List options, ActionHandler scope, ComposeLambda onConfirm, SuspendFunction2 content, ComposeLambda onDismiss, ActionCallback modifier, ActionCallback onAction, ComposeLambda onCancel, String title, ComposeLambda onBack) {
        index = 0;
        this.enabled = enabled;
        this.selectedOption = selectedOption;
        this.colors = colors;
        this.shape = shape;
        this.visible = visible;
        this.text = text;
        this.tint = tint;
        this.checked = checked;
        this.amount = amount;
        this.items = items;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.options = options;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.title = title;
        this.onBack = onBack;
    }

    /**
     * The argument order starts with enabled, items, amount, and places onSelect after state. The
     * fields get the same names as in the first constructor; only the incoming order differs. Case
     * 1 reuses this order.
     */
    public ComposableLambda(boolean enabled, List items, Double amount, ThemePalette colors, LayoutOptions shape, boolean visible, String text, DayModelNew tint, boolean checked, Boolean selectedOption, List options, RouteAction onClick, RouteAction onLongClick, HabitSaveCallback state, RouteAction onSelect, ActionHandler scope, ComposeLambda onConfirm, SuspendFunction2 content, ComposeLambda onDismiss, ActionCallback modifier, ActionCallback onAction, ComposeLambda onCancel, String title, ComposeLambda onBack) {
        index = 1;
        this.enabled = enabled;
        this.items = items;
        this.amount = amount;
        this.colors = colors;
        this.shape = shape;
        this.visible = visible;
        this.text = text;
        this.tint = tint;
        this.checked = checked;
        this.selectedOption = selectedOption;
        this.options = options;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.onSelect = onSelect;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) arg;
                // The branch may skip only when the low two bits of the flags equal 2 and the
                // composer reports it is skipping. For example, flags 2 gives 2 & 3 = 2 and may
                // skip, while flags 3 gives 3 and always renders.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The locals rename onLongClick, state, options and scope, but the values are
                    // still passed in the first constructor's order.
                    RouteAction onSelect = this.onSelect;
                    RouteAction onClick = this.onClick;
                    RouteAction routeAction = this.onLongClick;
                    HabitSaveCallback habitSaveCallback = this.state;
                    List list = this.options;
                    ActionHandler choiceDialogOptions = this.scope;
                    String title = this.title;
                    ComposeLambda onBack = this.onBack;
                    boolean enabled = this.enabled;
                    Boolean selectedOption = this.selectedOption;
                    ThemePalette colors = this.colors;
                    LayoutOptions shape = this.shape;
                    boolean visible = this.visible;
                    String text = this.text;
                    DayModelNew tint = this.tint;
                    boolean checked = this.checked;
                    Double amount = this.amount;
                    List items = this.items;
                    ComposeLambda onConfirm = this.onConfirm;
                    SuspendFunction2 content = this.content;
                    ComposeLambda onDismiss = this.onDismiss;
                    ActionCallback modifier = this.modifier;
                    ActionCallback onAction = this.onAction;
                    ComposeLambda onCancel = this.onCancel;
                    // The content is wrapped by LambdaFactory.composableLambda under key
                    // 1393166027 with the composer. It becomes the first argument of
                    // StateBasedContent, with the other four slots null and 6 as the changed
                    // value.
                    ComposeUtils.StateBasedContent(LambdaFactory.composableLambda(1393166027,
                                    new ComposableContent(enabled, selectedOption, colors, shape, visible, text, tint, checked, amount, items, onSelect, onClick, routeAction, habitSaveCallback, list, choiceDialogOptions, onConfirm, content, onDismiss, modifier, onAction, onCancel, title, onBack),
                                    composer),
                            null,
                            null,
                            null,
                            null,
                            composer, 6);
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) arg;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here routeAction holds onSelect and routeAction2 holds onClick. They are
                    // passed in the second constructor's order, with onClick before onLongClick
                    // and onSelect after state. Swapping them would wire the callbacks to the
                    // wrong handlers.
                    List list = this.items;
                    RouteAction routeAction = this.onSelect;
                    RouteAction routeAction2 = this.onClick;
                    HabitSaveCallback habitSaveCallback = this.state;
                    ActionHandler choiceDialogOptions = this.scope;
                    String title = this.title;
                    ComposeLambda onBack = this.onBack;
                    boolean enabled = this.enabled;
                    Double amount = this.amount;
                    ThemePalette colors = this.colors;
                    LayoutOptions shape = this.shape;
                    boolean visible = this.visible;
                    String text = this.text;
                    DayModelNew tint = this.tint;
                    boolean checked = this.checked;
                    Boolean selectedOption = this.selectedOption;
                    List options = this.options;
                    ComposeLambda onConfirm = this.onConfirm;
                    SuspendFunction2 content = this.content;
                    ComposeLambda onDialogDismiss = this.onDismiss;
                    ActionCallback modifier = this.modifier;
                    ActionCallback onAction = this.onAction;
                    ComposeLambda onBottomEvent = this.onCancel;
                    // The content lambda is keyed -1057164326 and goes to SelectModeContent with
                    // three null slots and 6 as the changed value.
                    AppScreens.SelectModeContent(
                            LambdaFactory.composableLambda(-1057164326,
                                    new ComposableContent(enabled, list, amount, colors, shape, visible, text, tint, checked, selectedOption, options, routeAction2, this.onLongClick, habitSaveCallback, routeAction, choiceDialogOptions, onConfirm, content, onDialogDismiss, modifier, onAction, onBottomEvent, title, onBack),
                                    composer),
                            null,
                            null,
                            null,
                            composer, 6);
                }

                break;
            }
        }

        // Both branches, whether they render or skip, return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
