package app.compose;

import v.e0_2;

/**
 * Replays te.l_2.d with the ten captured values in constructor order, followed by the composer and
 * the changed value.
 */
public final class DialogLambda implements rc.n_2 {
    public final String title;
    public final boolean enabled;
    public final rc.a_2 onClick;
    public final rc.a_2 onLongClick;
    public final String subtitle;
    public final Object icon;
    public final v.r_2 style;
    public final e0_2 options;
    public final boolean selected;
    public final int changedBits;

    public DialogLambda(String title, boolean enabled, rc.a_2 onClick, rc.a_2 onLongClick, String subtitle, Object icon, v.r_2 style, e0_2 options, boolean selected, int changedBits) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.icon = icon;
        this.style = style;
        this.options = options;
        this.selected = selected;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        // The result is dropped; this only makes a null argument throw.
        changed.intValue();
        // Bit 0 is forced on, so a stored 0 becomes 1.
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        te.l_2.d(this.title, this.enabled, this.onClick, this.onLongClick, this.subtitle, this.icon, this.style, this.options, this.selected, composer, updatedChanged);
        return ec.B_2.a;
    }
}
