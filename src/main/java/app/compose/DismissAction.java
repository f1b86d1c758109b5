/*
 * Function0 that runs action and sets the visible state to false, in an order chosen by variant.
 */
package app.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final int variant;
    public final Function0 action;
    public final MutableState visible;

    public DismissAction(Function0 action, MutableState visible, int variant) {

        this.variant = variant;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            // Variant 0 runs action first, so if action throws, visible keeps its old value. Any
            // other variant hides first, so action already sees visible as false.
            case 0:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
