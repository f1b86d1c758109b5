package app.compose;

import app.json.JsonFactory;

public final class LabelLambda implements rc.n_2 {

    public final String title;
    public final String value;
    public final String hint;
    public final rc.k onValueChange;
    public final rc.a_2 onClick;
    public final l0.l_2 modifier;
    public final long color;

    /**
     * changed is accepted but not stored.
     */
    public LabelLambda(String title, String value, String hint, rc.k onValueChange, rc.a_2 onClick, l0.l_2 modifier, long color, int changed) {

        this.title = title;
        this.value = value;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // The flag passed on is always Z.d_2.a0(1), whatever the constructor received.
        int updatedChanged = Z.d_2.a0(1);
        JsonFactory.Label(this.title, this.value, this.hint, this.onValueChange, this.onClick, this.modifier, this.color, composer, updatedChanged);
        return ec.B_2.a;
    }
}
