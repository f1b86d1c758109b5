/*
 * With kind 0, invoke calls the callback itself. Other kinds pass a fresh kind-0 AsyncTask around
 * the same callback to AppHelpers.throttleClick, so that copy takes the direct branch when
 * invoked.
 */
package app.consent;

import kotlin.Unit;

import app.utils.AppHelpers;


import kotlin.jvm.functions.Function0;

public final class AsyncTask implements Function0 {

    public final int kind;
    public final Function0 callback;

    public AsyncTask(Function0 callback, int kind) {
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
                AppHelpers.throttleClick(new AsyncTask(callback, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
