/*
 * Two-mode wrapper around a BiometricEnrollAction: kind 0 runs it at once, and any other kind
 * hands a fresh kind-0 copy to AppHelpers.throttleClick, so that path reaches the action only
 * through that helper.
 */
package app.ui.actions;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final BiometricEnrollAction inner;

    public DeferredAction(BiometricEnrollAction biometricEnrollAction, int i) {
        this.kind = i;
        this.inner = biometricEnrollAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.inner.invoke();
                return Unit.INSTANCE;
            default:
                AppHelpers.throttleClick(new DeferredAction(this.inner, 0));
                return Unit.INSTANCE;
        }
    }
}
