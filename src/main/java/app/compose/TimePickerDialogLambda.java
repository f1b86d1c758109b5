/*
 * Deferred call to ComposeUiHelpers.ColoredActionBar. visible, the Animatable state, the selected
 * index, the title and three Function1 callbacks are stored and forwarded in constructor order.
 * invoke ignores its own changed argument and rebuilds the flag word from the stored changed with
 * bit 0 set.
 */
package app.compose;

import app.ui.util.ComposeUiHelpers;

public final class TimePickerDialogLambda implements kotlin.jvm.functions.Function2 {

    public final boolean visible;
    public final androidx.compose.animation.core.Animatable state;
    public final int selectedIndex;
    public final String title;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * onValueChange, onConfirm and onDismiss share the Function1 type, so swapping them still
     * compiles; only their position tells ColoredActionBar which is which.
     */
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final int changed;

    public TimePickerDialogLambda(boolean visible, androidx.compose.animation.core.Animatable state, int selectedIndex, String title, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onDismiss, int changed) {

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

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // A stored 6 goes into updateChangedFlags as 7, and a stored 7 stays 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUiHelpers.ColoredActionBar(this.visible, this.state, this.selectedIndex, this.title, this.onValueChange, this.onConfirm, this.onDismiss, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
