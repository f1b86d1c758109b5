package app.compose;

import app.field.FieldComponents;

/**
 * Stores every argument of LabeledField, so that invoke can repeat the call with the same values.
 */
public final class ComposableDelegateLambda implements rc.n_2 {

    public final String text;
    public final boolean enabled;
    public final l0.o_2 modifier;
    public final long textColor;
    public final x.v_2 style;
    public final Object value;
    public final s0.p_2 borderColor;
    public final rc.a_2 onClick;
    public final boolean readOnly;
    public final rc.k onValueChange;
    public final int changed;
    public final int defaults;

    public ComposableDelegateLambda(String text, boolean enabled, l0.o_2 modifier, long textColor, x.v_2 style, Object value, s0.p_2 borderColor, rc.a_2 onClick, boolean readOnly, rc.k onValueChange, int changed, int defaults) {

        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textColor = textColor;
        this.style = style;
        this.value = value;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Only changed gets bit 0 set: a stored 8 goes in as 9. defaults is passed on as stored.
        int updatedChanged = Z.d_2.a0(this.changed | 1);
        FieldComponents.LabeledField(this.text, this.enabled, this.modifier, this.textColor, this.style, this.value, this.borderColor, this.onClick, this.readOnly, this.onValueChange, composer, updatedChanged, this.defaults);
        return ec.B_2.a;
    }
}
