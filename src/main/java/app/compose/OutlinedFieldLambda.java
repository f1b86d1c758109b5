package app.compose;

public final class OutlinedFieldLambda implements rc.n_2 {
    public final int titleRes;
    public final String text;
    public final l0.o_2 modifier;
    public final long color;
    public final x.v_2 style;
    public final long accentColor;
    public final rc.a_2 onClick;

    // The last argument is not kept; the changed flags are fixed in invoke.
    public OutlinedFieldLambda(int titleRes, String text, l0.o_2 modifier, long color, x.v_2 style, long accentColor, rc.a_2 onClick, int changed) {
        this.titleRes = titleRes;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.accentColor = accentColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer change = (Integer) changedArg;
        // A null argument throws here; its value is otherwise unused.
        change.getClass();
        // The changed value is always 385, whatever was given at construction or call time; 385 is
        // odd, so bit 0 is set as with the other wrappers' changedBits | 1.
        int updatedChanged = Z.d_2.a0(385);
        AppScreens.BodyTextCard(titleRes, text, modifier, color, style, accentColor, onClick, composer, updatedChanged);
        return ec.B_2.a;
    }
}
