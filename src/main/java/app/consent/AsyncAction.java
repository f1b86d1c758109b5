/*
 * Wraps a Function0 callback with an int kind; invoke either runs the callback directly or routes
 * it through AppHelpers.throttleClick, returning Unit.INSTANCE either way.
 */
package app.consent;

import kotlin.Unit;

import app.utils.AppHelpers;


import kotlin.jvm.functions.Function0;

public final class AsyncAction implements Function0 {

    public final int kind;
    public final Function0 callback;

    public AsyncAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs the callback; any other kind hands a kind-0 copy to AppHelpers
        switch (this.kind) {
            case 0:
                callback.invoke();
                break;
            default:
                // Because the copy has kind 0, invoking it runs the callback instead of wrapping
                // it again.
                AppHelpers.throttleClick(new AsyncAction(callback, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
