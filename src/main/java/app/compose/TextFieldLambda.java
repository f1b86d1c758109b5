package app.compose;

/**
 * Replays AppScreens.InfoCard with the captured arguments.
 */
public final class TextFieldLambda implements rc.n_2 {
    public final String label;
    public final x0.f_2 textState;
    public final l0.o_2 modifier;
    public final long color;
    public final x.v_2 style;
    public final String placeholder;
    public final long containerColor;
    public final long contentColor;
    public final rc.a_2 onAction;
    public final int changedBits;
    public final int modifierFlags;

    public TextFieldLambda(String label, x0.f_2 textState, l0.o_2 modifier, long color, x.v_2 style, String placeholder, long containerColor, long contentColor, rc.a_2 onAction, int changedBits, int modifierFlags) {
        this.label = label;
        this.textState = textState;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits | 1 sets bit 0, e.g. 10 becomes 11.
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        // modifierFlags is passed as stored, without going through a0 like changedBits.
        AppScreens.InfoCard(this.label, this.textState, this.modifier, this.color, this.style, this.placeholder, this.containerColor, this.contentColor, this.onAction, composer, updatedChanged, this.modifierFlags);
        return ec.B_2.a;
    }
}
