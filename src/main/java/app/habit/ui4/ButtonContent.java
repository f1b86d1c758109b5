/*
 * Calls HabitComposables.HabitCard again with fourteen card values captured at construction, when
 * invoked with a Z.p_2 and an Integer that is only null-checked. No field changes after the
 * constructor, so each invoke redraws the same card. Only the two flag words are transformed
 * before the call.
 */
package app.habit.ui4;

import app.domain.models.HabitModel;
import app.ui3.HabitComposables;
import ec.B_2;

public final class ButtonContent implements rc.n_2 {
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final boolean checked;
    public final HabitModel shape;
    public final boolean focusable;
    public final rc.a_2 onClick;
    public final String text;
    public final rc.a_2 onLongClick;
    public final boolean selected;
    public final v.e0_2 colors;
    public final v.f_2 interactionSource;
    public final String contentDesc;
    public final l0.o_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonContent(boolean enabled, float elevation, long color, boolean checked, HabitModel shape, boolean focusable, rc.a_2 onClick, String text, rc.a_2 onLongClick, boolean selected, v.e0_2 colors, v.f_2 interactionSource, String contentDesc, l0.o_2 modifier, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.checked = checked;
        this.shape = shape;
        this.focusable = focusable;
        this.onClick = onClick;
        this.text = text;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.contentDesc = contentDesc;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        // changedFlags gets bit 0 set before Z.d_2.a0, so a stored 4 goes in as 5. defaultFlags on
        // the next line goes to Z.d_2.a0 as stored.
        int changed = Z.d_2.a0(changedFlags | 1);
        int defaultChanged = Z.d_2.a0(defaultFlags);
        HabitModel shape = this.shape;
        String contentDesc = this.contentDesc;
        l0.o_2 modifier = this.modifier;
        // Arguments follow the constructor's parameter order, with the Z.p_2 and both derived flag
        // words added at the end. Several booleans, the two Strings and the two rc.a_2 callbacks
        // are positional, so swapping any of them still compiles but passes the wrong value.
        HabitComposables.HabitCard(enabled, elevation, color, checked, shape, focusable, onClick, text, onLongClick, selected, colors, interactionSource, contentDesc, modifier, composer, changed, defaultChanged);
        return B_2.a;
    }
}
