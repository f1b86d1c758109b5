package app.compose;

import app.ui.util.ComposeUiHelpers;

/**
 * Replays one ColoredActionBar call with the stored arguments and its three callbacks.
 */
public final class TimePickerDialogLambda implements rc.n_2 {

    public final boolean visible;
    public final w.d_2 state;
    public final int selectedIndex;
    public final String title;
    public final rc.k onValueChange;
    public final rc.k onConfirm;
    public final rc.k onDismiss;
    public final int changed;

    public TimePickerDialogLambda(boolean visible, w.d_2 state, int selectedIndex, String title, rc.k onValueChange, rc.k onConfirm, rc.k onDismiss, int changed) {

        this.visible = visible;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Bit 0 of changed is set first, so a stored 0 goes in as 1.
        int updatedChanged = Z.d_2.a0(this.changed | 1);
        ComposeUiHelpers.ColoredActionBar(this.visible, this.state, this.selectedIndex, this.title, this.onValueChange, this.onConfirm, this.onDismiss, composer, updatedChanged);
        return ec.B_2.a;
    }
}
