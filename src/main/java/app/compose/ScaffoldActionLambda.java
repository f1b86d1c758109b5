package app.compose;

/**
 * Replays i.a_2.h with every captured argument; PlaceholderContentLambda calls the same method
 * directly with a null modifier.
 */
public final class ScaffoldActionLambda implements rc.n_2 {
    public final l0.o_2 modifier;
    public final String title;
    public final long titleColor;
    public final X0.y_2 titleStyle;
    public final long containerColor;
    public final int maxLines;
    public final long letterSpacing;
    public final X0.q_2 textStyle;
    public final int minLines;
    public final int maxWidth;
    public final d1.h_2 decoration;
    public final S0.H_2 alignment;
    public final int changedBits;
    public final int flags;
    public final int extra;

    public ScaffoldActionLambda(l0.o_2 modifier, String title, long titleColor, X0.y_2 titleStyle, long containerColor, int maxLines, long letterSpacing, X0.q_2 textStyle, int minLines, int maxWidth, d1.h_2 decoration, S0.H_2 alignment, int changedBits, int flags, int extra) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.titleStyle = titleStyle;
        this.containerColor = containerColor;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.decoration = decoration;
        this.alignment = alignment;
        this.changedBits = changedBits;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedBits gets bit 0 forced on, so 3 stays 3 and 8 becomes 9; flags goes through
        // a0 without the | 1.
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        int updatedFlags = Z.d_2.a0(this.flags);
        // extra is passed as stored, after the two converted values; the three trailing ints are
        // positional and must keep this order.
        i.a_2.h(this.modifier, this.title, this.titleColor, this.titleStyle, this.containerColor, this.maxLines, this.letterSpacing, this.textStyle, this.minLines, this.maxWidth, this.decoration, this.alignment, composer, updatedChanged, updatedFlags, this.extra);
        return ec.B_2.a;
    }
}
