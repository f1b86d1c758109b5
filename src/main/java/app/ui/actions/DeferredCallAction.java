/*
 * Two-mode wrapper around an ActionEmitter: kind 0 invokes it directly, and any other kind passes
 * a new kind-0 copy to AppHelpers.throttleClick instead.
 */
package app.ui.actions;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCallAction implements Function0 {
    public final int kind;
    public final ActionEmitter inner;

    public DeferredCallAction(ActionEmitter actionEmitter, int i) {
        this.kind = i;
        this.inner = actionEmitter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.inner.invoke();
                return Unit.INSTANCE;
            default:
                AppHelpers.throttleClick(new DeferredCallAction(this.inner, 0));
                return Unit.INSTANCE;
        }
    }
}
