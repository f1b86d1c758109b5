package app.consent;

import ec.B_2;

import app.utils.AppHelpers;

import callbacks.CallbackAction;

import rc.a_2;

public final class AsyncCallback implements a_2 {

    public final int kind;
    public final CallbackAction callback;

    public AsyncCallback(CallbackAction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls the callback; other kinds give throttleClick a kind-0 copy, which calls it
        // directly.
        switch (this.kind) {
            case 0:
                callback.invoke();
                break;
            default:
                AppHelpers.throttleClick(new AsyncCallback(callback, 0));
                break;
        }
        return B_2.a;
    }
}
