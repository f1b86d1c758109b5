package app.consent;

import ec.B_2;

import app.utils.AppHelpers;

import callbacks.CallbackAction;

import rc.a_2;

public final class AsyncAction implements a_2 {

    public final int kind;
    public final CallbackAction callback;

    public AsyncAction(CallbackAction callback, int kind) {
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
                // The copy has kind 0, so invoking it calls the callback directly and does not
                // hand it off again.
                AppHelpers.throttleClick(new AsyncAction(callback, 0));
                break;
        }
        return B_2.a;
    }
}
