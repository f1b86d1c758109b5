/*
 * A kind of 0 makes invoke call the wrapped Function0 directly. Any other kind sends a kind-0
 * PostableCallback around the same callback to AppHelpers.throttleClick, so that copy runs the
 * callback when invoked.
 */
package ui.actions;

import app.utils.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PostableCallback implements Function0 {

    public final int kind;
    public final Function0 callback;

    public PostableCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke();
                break;
            default:
                AppHelpers.throttleClick(new PostableCallback(callback, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
