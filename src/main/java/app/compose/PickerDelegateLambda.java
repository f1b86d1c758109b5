/*
 * Deferred call to SerialDescriptorFactory.Picker. Its fields are the arguments, replayed in
 * constructor order with the composer inserted before the flag word.
 */
package app.compose;

import app.descriptor.SerialDescriptorFactory;

public final class PickerDelegateLambda implements kotlin.jvm.functions.Function2 {

    public final boolean visible;
    public final androidx.compose.animation.core.Animatable state;
    public final int selectedIndex;
    public final String title;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final long color;
    /**
     * Never passed on as stored: invoke sets bit 0 first, so 0 becomes 1 and 2 becomes 3 before
     * updateChangedFlags.
     */
    public final int changed;

    public PickerDelegateLambda(boolean visible, androidx.compose.animation.core.Animatable state, int selectedIndex, String title, kotlin.jvm.functions.Function1 onValueChange, long color, int changed) {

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

        // Only the first invoke argument is used; changedObject is ignored, and anything other
        // than a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SerialDescriptorFactory.Picker(this.visible, this.state, this.selectedIndex, this.title, this.onValueChange, this.color, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
