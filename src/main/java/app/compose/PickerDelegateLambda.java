package app.compose;

import app.descriptor.SerialDescriptorFactory;

/**
 * Replays one Picker call with the stored visibility, state, index, title, callback and color.
 */
public final class PickerDelegateLambda implements rc.n_2 {

    public final boolean visible;
    public final w.d_2 state;
    public final int selectedIndex;
    public final String title;
    public final rc.k onValueChange;
    public final long color;
    public final int changed;

    public PickerDelegateLambda(boolean visible, w.d_2 state, int selectedIndex, String title, rc.k onValueChange, long color, int changed) {

        this.visible = visible;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.onValueChange = onValueChange;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Bit 0 of changed is set first, so a stored 6 becomes 7.
        int updatedChanged = Z.d_2.a0(this.changed | 1);
        SerialDescriptorFactory.Picker(this.visible, this.state, this.selectedIndex, this.title, this.onValueChange, this.color, composer, updatedChanged);
        return ec.B_2.a;
    }
}
