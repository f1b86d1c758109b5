package app.compose;

import app.descriptor.SerialDescriptorFactory;
import K.d0_2;
import V.g2_2;

/**
 * Replays one PickerSurface call with the stored color, options, text, colors, content and
 * callback.
 */
public final class PickerSurfaceLambda implements rc.n_2 {

    public final long color;
    public final d0_2 options;
    public final boolean enabled;
    public final String text;
    public final l0.o_2 modifier;
    public final boolean singleLine;
    public final g2_2 colors;
    public final h0.a_2 content;
    public final rc.k onValueChange;
    public final int changed;
    public final int defaults;

    public PickerSurfaceLambda(long color, d0_2 options, boolean enabled, String text, l0.o_2 modifier, boolean singleLine, g2_2 colors, h0.a_2 content, rc.k onValueChange, int changed, int defaults) {

        this.color = color;
        this.options = options;
        this.enabled = enabled;
        this.text = text;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.colors = colors;
        this.content = content;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Bit 0 of changed is forced on, so a stored 2 becomes 3. defaults goes through as given.
        SerialDescriptorFactory.PickerSurface(this.color, this.options, this.enabled, this.text, this.modifier, this.singleLine, this.colors, this.content, this.onValueChange, composer, Z.d_2.a0(this.changed | 1), this.defaults);
        return ec.B_2.a;
    }
}
