/*
 * Restart callback that redraws HabitComposables.SharedHabitCard with thirteen values captured at
 * construction, including three click callbacks it never invokes itself. The Integer argument is
 * only null-checked.
 */
package app.habit.ui4;

import app.domain.models.HabitModel;
import app.ui3.HabitComposables;
import ec.B_2;

public final class SelectableContent implements rc.n_2 {
    public final boolean enabled;
    public final boolean selected;
    public final String text;
    public final HabitModel shape;
    public final boolean checked;
    public final boolean focusable;
    public final v.f_2 colors;
    public final v.e0_2 elevation;
    public final String contentDesc;
    public final l0.o_2 modifier;
    public final rc.a_2 onClick;
    public final rc.a_2 onLongClick;
    public final rc.a_2 onDoubleClick;

    public SelectableContent(boolean enabled, boolean selected, String text, HabitModel shape, boolean checked, boolean focusable, v.f_2 colors, v.e0_2 elevation, String contentDesc, l0.o_2 modifier, rc.a_2 onClick, rc.a_2 onLongClick, rc.a_2 onDoubleClick, int defaultFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.text = text;
        this.shape = shape;
        this.checked = checked;
        this.focusable = focusable;
        this.colors = colors;
        this.elevation = elevation;
        this.contentDesc = contentDesc;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        // Built from the constant 1 on every call, so each invoke passes the same flag word
        // whatever flags the caller had.
        int changed = Z.d_2.a0(1);
        HabitModel shape = this.shape;
        rc.a_2 onLongClick = this.onLongClick;
        rc.a_2 onDoubleClick = this.onDoubleClick;
        // The three rc.a_2 callbacks share a type and sit together near the end, in the order
        // click, long click, double click. Swapping them still compiles.
        HabitComposables.SharedHabitCard(enabled, selected, text, shape, checked, focusable, colors, elevation, contentDesc, modifier, onClick, onLongClick, onDoubleClick, composer, changed);
        return B_2.a;
    }
}
