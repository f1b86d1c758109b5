package app.compose;

public final class ScaffoldLambda implements rc.n_2 {
    public final S0.f_2 style;
    public final l0.l_2 modifier;
    public final long color;
    public final X0.y_2 fontSettings;
    public final long containerColor;
    public final int maxLines;
    public final long baseline;
    public final X0.q_2 textStyle;
    public final int minLines;
    public final int maxWidth;
    public final d1.h_2 decoration;
    public final S0.H_2 alignment;

    /**
     * The last argument is not kept; invoke always uses a fixed value instead.
     */
    public ScaffoldLambda(S0.f_2 style, l0.l_2 modifier, long color, X0.y_2 fontSettings, long containerColor, int maxLines, long baseline, X0.q_2 textStyle, int minLines, int maxWidth, d1.h_2 decoration, S0.H_2 alignment, int changed) {
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.fontSettings = fontSettings;
        this.containerColor = containerColor;
        this.maxLines = maxLines;
        this.baseline = baseline;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.decoration = decoration;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        changed.getClass();
        // 805306369 is 805306368 plus bit 0, so bit 0 is set as with changedBits | 1 elsewhere;
        // the constructor's changed never reaches here.
        int updatedChanged = Z.d_2.a0(805306369);
        // Arguments follow constructor order, with the composer and the changed value appended.
        i.a_2.g(this.style, this.modifier, color, fontSettings, containerColor, maxLines, baseline, textStyle, minLines, maxWidth, decoration, alignment, composer, updatedChanged);
        return ec.B_2.a;
    }
}
