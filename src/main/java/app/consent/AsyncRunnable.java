package app.consent;

import ec.B_2;

import app.utils.AppHelpers;

import callbacks.CallbackAction;

import rc.a_2;

public final class AsyncRunnable implements a_2 {

    public final int kind;
    public final CallbackAction callback;

    public AsyncRunnable(CallbackAction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls the callback; other kinds hand throttleClick a kind-0 copy, which runs it
        // directly.
        switch (this.kind) {
            case 0:
                callback.invoke();
                break;
            default:
                AppHelpers.throttleClick(new AsyncRunnable(callback, 0));
                break;
        }
        return B_2.a;
    }
}
