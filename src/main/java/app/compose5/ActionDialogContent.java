/*
 * Captures every argument the day screen needs and replays them into WidgetUi.showDayScreen when
 * it is invoked as a two-argument function with a Composer. The constructor only stores values.
 * invoke casts its first argument to Composer, computes changed flags, and forwards the
 * twenty-nine stored values in their declared order, followed by the composer and those flags. No
 * field changes after construction, so invoking the same instance again passes the same values.
 */
package app.compose5;

import app.domain.models.DayModelNew;
import app.domain.models.SettingsModel;
import app.habit.ui.HabitSaveCallback;
import app.habit.ui.RouteAction;
import app.screens.ActionHandler;
import app.ui3.WidgetUi;

import runtime.ComposeEffects;
import runtime.Composer;

import core.Unit;

import java.util.List;

import function.ActionCallback;
import function.ComposeLambda;
import function.SuspendFunction2;

import layout.LayoutOptions;
import layout.ThemePalette;

public final class ActionDialogContent implements SuspendFunction2 {
    /**
     * The fields are public and final, and their order matches the argument order of the
     * showDayScreen call below. Adding a new value at the same position in the fields, the
     * constructor and the call keeps the three aligned.
     */
    public final String label;
    public final boolean enabled;
    public final LayoutOptions colors;
    public final boolean visible;
    public final ThemePalette shape;
    public final Boolean checkedState;
    public final DayModelNew icon;
    public final Double progress;
    public final List items;
    public final boolean dismissible;
    public final List options;
    public final SettingsModel state;
    public final boolean expanded;
    public final ActionHandler scope;
    public final RouteAction actions;
    public final RouteAction onConfirm;
    public final RouteAction onDismiss;
    public final HabitSaveCallback modifier;
    public final ComposeLambda onClick;
    public final SuspendFunction2 content;
    public final ComposeLambda onAction;
    public final ComposeLambda onCancel;
    public final ActionCallback onChange;
    public final ActionCallback title;
    public final ActionCallback onLayout;
    public final ActionCallback onSelect;
    public final ActionCallback onHide;
    public final String message;
    public final ComposeLambda onBack;

    /**
     * Values are stored as given, with no null checks. The boxed checkedState and progress, and
     * both lists, reach showDayScreen unchanged even when they are null.
     */
    public ActionDialogContent(String label,
                               boolean enabled,
                               LayoutOptions colors,
                               boolean visible,
                               ThemePalette shape,
                               Boolean checkedState,
                               DayModelNew icon,
                               Double progress,
                               List items,
                               boolean dismissible,
                               List options,
                               SettingsModel state,
                               boolean expanded,
                               ActionHandler scope,
                               RouteAction actions,
                               RouteAction onConfirm,
                               RouteAction onDismiss,
                               HabitSaveCallback modifier,
                               ComposeLambda onClick,
                               SuspendFunction2 content,
                               ComposeLambda onAction,
                               ComposeLambda onCancel,
                               ActionCallback onChange,
                               ActionCallback title,
                               ActionCallback onLayout,
                               ActionCallback onSelect,
                               ActionCallback onHide,
                               String message,
                               ComposeLambda onBack,
                               int changed) {
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.visible = visible;
        this.shape = shape;
        this.checkedState = checkedState;
        this.icon = icon;
        this.progress = progress;
        this.items = items;
        this.dismissible = dismissible;
        this.options = options;
        this.state = state;
        this.expanded = expanded;
        this.scope = scope;
        this.actions = actions;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.title = title;
        this.onLayout = onLayout;
        this.onSelect = onSelect;
        this.onHide = onHide;
        this.message = message;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // arg must be a Composer and arg2 an Integer, or the casts throw ClassCastException. A
        // null arg2 throws NullPointerException when it is unboxed.
        Composer composer = (Composer) arg;
        ((Integer) arg2).intValue();
        // The changed flags handed on come from ComposeEffects.computeChangedFlags(1), not from
        // arg2.
        int capturedParameter2 = ComposeEffects.computeChangedFlags(1);
        WidgetUi.showDayScreen(label,
                enabled,
                colors,
                visible,
                shape,
                checkedState,
                icon,
                progress,
                items,
                dismissible,
                options,
                state,
                expanded,
                scope,
                actions,
                onConfirm,
                onDismiss,
                modifier,
                onClick,
                content,
                onAction,
                onCancel,
                onChange,
                title,
                onLayout,
                onSelect,
                onHide,
                message,
                onBack,
                composer,
                capturedParameter2);
        // invoke must return an Object even though rendering produces no value, so it returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
