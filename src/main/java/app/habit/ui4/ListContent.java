/*
 * Restart callback that passes twenty-four captured screen values to one of two calendar
 * composables. The constructor used fixes mode. The overload starting (boolean, List, Double) sets
 * 1, and invoke then calls ScreenUtils.showWeekCalendar. The overload starting (boolean, Boolean,
 * v.f_2) sets 0, and invoke then calls ComposeHelpersKt.CalendarScreen. Both targets get the same
 * values in nearly the same order, plus the Z.p_2 from the first argument and a flag word from
 * Z.d_2.a0(1). No field is changed after construction, so invoking again repeats the same call.
 */
package app.habit.ui4;

import app.domain.models.DayModelNew;
import app.habit.ui.HabitSaveCallback;
import app.habit.ui.RouteAction;
import app.screens.ActionHandler;
import app.ui3.ComposeHelpersKt;
import app.ui3.ScreenUtils;
import ec.B_2;
import java.util.List;

public final class ListContent implements rc.n_2 {
    /**
     * Only ever 0 or 1, set by the constructors. 0 selects CalendarScreen, and the default branch,
     * reached for 1, selects showWeekCalendar.
     */
    public final int mode;
    public final boolean checked;
    public final List options;
    /**
     * weight and selected are boxed and nullable, and are handed to the composables as they are,
     * null included.
     */
    public final Double weight;
    public final v.f_2 colors;
    public final v.e0_2 elevation;
    public final boolean enabled;
    public final String title;
    public final DayModelNew stateHolder;
    public final boolean selectable;
    public final Boolean selected;
    public final List values;
    public final RouteAction onItemClick;
    public final RouteAction onItemLongClick;
    public final HabitSaveCallback onToggle;
    public final RouteAction onAction;
    public final ActionHandler headerState;
    public final rc.k onHeaderClick;
    public final rc.n_2 header;
    public final rc.k onSelect;
    /**
     * onConfirm and onCancel (rc.a_2), with onHeaderClick, onSelect, onDismiss and onSubmit
     * (rc.k), go to both composables unchanged. This class never invokes any of them itself.
     */
    public final rc.a_2 onConfirm;
    public final rc.a_2 onCancel;
    public final rc.k onDismiss;
    public final String subtitle;
    public final rc.k onSubmit;

    /**
     * Mode-1 constructor. Its parameter order differs from the overload below, which is what lets
     * Java tell the two apart, so a caller that passes arguments in the other order picks the
     * other calendar.
     */
    public ListContent(boolean checked,
                       List options,
                       Double weight,
                       v.f_2 colors,
                       v.e0_2 elevation,
                       boolean enabled,
                       String title,
                       DayModelNew stateHolder,
                       boolean selectable,
                       Boolean selected,
                       List values,
                       RouteAction onItemClick,
                       RouteAction onItemLongClick,
                       HabitSaveCallback onToggle,
                       RouteAction onAction,
                       ActionHandler headerState,
                       rc.k onHeaderClick,
                       rc.n_2 header,
                       rc.k onSelect,
                       rc.a_2 onConfirm,
                       rc.a_2 onCancel,
                       rc.k onDismiss,
                       String subtitle,
                       rc.k onSubmit,
                       int defaultFlags) {
        this.mode = 1;

        this.checked = checked;
        this.options = options;
        this.weight = weight;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.title = title;
        this.stateHolder = stateHolder;
        this.selectable = selectable;
        this.selected = selected;
        this.values = values;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.headerState = headerState;
        this.onHeaderClick = onHeaderClick;
        this.header = header;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.onSubmit = onSubmit;
    }

    /**
     * Mode-0 constructor, with selected second and weight, options and onAction moved earlier.
     * Each argument still lands in the field of the same name.
     */
    public ListContent(
            boolean checked,
            Boolean selected,
            v.f_2 colors,
            v.e0_2 elevation,
            boolean enabled,
            String title,
            DayModelNew stateHolder,
            boolean selectable,
            Double weight,
            List options,
            RouteAction onAction,
            RouteAction onItemClick,
            RouteAction onItemLongClick,
            HabitSaveCallback onToggle,
            List values,
            ActionHandler headerState,
            rc.k onHeaderClick,
            rc.n_2 header,
            rc.k onSelect,
            rc.a_2 onConfirm,
            rc.a_2 onCancel,
            rc.k onDismiss,
            String subtitle,
            rc.k onSubmit,
            int defaultFlags) {
        this.mode = 0;

        this.checked = checked;
        this.selected = selected;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.title = title;
        this.stateHolder = stateHolder;
        this.selectable = selectable;
        this.weight = weight;
        this.options = options;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onToggle = onToggle;
        this.values = values;
        this.headerState = headerState;
        this.onHeaderClick = onHeaderClick;
        this.header = header;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Z.p_2 and, per the next line, p2 a non-null Integer. Otherwise a
        // ClassCastException or NullPointerException is thrown before anything is drawn.
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        // No stored flags are used here. The word is always Z.d_2.a0(1), computed again on each
        // call.
        int changed = Z.d_2.a0(1);

        // mode is final, so one instance always takes the same branch.
        switch (mode) {
            case 0: {
                RouteAction onAction = this.onAction;
                RouteAction onItemClick = this.onItemClick;
                RouteAction onItemLongClick = this.onItemLongClick;
                HabitSaveCallback onToggle = this.onToggle;
                List values = this.values;
                ActionHandler headerState = this.headerState;
                String subtitle = this.subtitle;
                rc.k onSubmit = this.onSubmit;
                boolean checked = this.checked;
                Boolean selected = this.selected;
                v.f_2 colors = this.colors;
                v.e0_2 elevation = this.elevation;
                boolean enabled = this.enabled;
                String title = this.title;
                DayModelNew stateHolder = this.stateHolder;
                boolean selectable = this.selectable;
                Double weight = this.weight;
                List options = this.options;
                rc.k onHeaderClick = this.onHeaderClick;
                rc.n_2 header = this.header;
                rc.k onSelect = this.onSelect;

                // CalendarScreen takes the flag word first and the Z.p_2 seventh, with the
                // RouteActions ordered onAction, onItemClick, onItemLongClick. The RouteActions
                // share a type, as do the rc.k callbacks, so a reorder still compiles but wires
                // the wrong handler.
                ComposeHelpersKt.CalendarScreen(
                        changed,
                        headerState,
                        onToggle,
                        onAction,
                        onItemClick,
                        onItemLongClick,
                        composer,
                        selected,
                        weight,
                        title,
                        subtitle,
                        options,
                        values,
                        onConfirm,
                        onCancel,
                        onHeaderClick,
                        onSelect,
                        onDismiss,
                        onSubmit,
                        header,
                        colors,
                        elevation,
                        stateHolder,
                        checked,
                        enabled,
                        selectable
                );

                // Returns the shared B_2.a, the same object NavIcons returns from each branch.
                return B_2.a;
            }
            default: {
                List options = this.options;
                RouteAction onItemClick = this.onItemClick;
                RouteAction onItemLongClick = this.onItemLongClick;
                HabitSaveCallback onToggle = this.onToggle;
                RouteAction onAction = this.onAction;
                ActionHandler headerState = this.headerState;
                String subtitle = this.subtitle;
                rc.k onSubmit = this.onSubmit;
                boolean checked = this.checked;
                Double weight = this.weight;
                v.f_2 colors = this.colors;
                v.e0_2 elevation = this.elevation;
                boolean enabled = this.enabled;
                String title = this.title;
                DayModelNew stateHolder = this.stateHolder;
                boolean selectable = this.selectable;
                Boolean selected = this.selected;
                List values = this.values;
                rc.k onHeaderClick = this.onHeaderClick;
                rc.n_2 header = this.header;
                rc.k onSelect = this.onSelect;

                // Same values as the CalendarScreen call except the RouteAction order, which here
                // is onItemClick, onItemLongClick, onAction. Keep this list matched to
                // showWeekCalendar's parameters, not to the other branch.
                ScreenUtils.showWeekCalendar(
                        changed,
                        headerState,
                        onToggle,
                        onItemClick,
                        onItemLongClick,
                        onAction,
                        composer,
                        selected,
                        weight,
                        title,
                        subtitle,
                        options,
                        values,
                        onConfirm,
                        onCancel,
                        onHeaderClick,
                        onSelect,
                        onDismiss,
                        onSubmit,
                        header,
                        colors,
                        elevation,
                        stateHolder,
                        checked,
                        enabled,
                        selectable
                );
                return B_2.a;
            }
        }
    }
}
