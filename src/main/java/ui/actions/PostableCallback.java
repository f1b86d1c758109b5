package ui.actions;

import app.ui.actions.ActionEmitter;
import app.utils.AppHelpers;

import ec.B_2;

import rc.a_2;

public final class PostableCallback implements a_2 {

    public final int kind;
    public final ActionEmitter callback;

    public PostableCallback(ActionEmitter callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls the callback; other kinds pass a kind-0 copy to throttleClick, so the copy
        // never hands off again.
        switch (this.kind) {
            case 0:
                callback.invoke();
                break;
            default:
                AppHelpers.throttleClick(new PostableCallback(callback, 0));
                break;
        }
        return B_2.a;
    }
}
