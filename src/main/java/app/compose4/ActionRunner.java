/*
 * Runs a click action for one Language item: kind 0 hands a kind-1 copy to a throttled click
 * helper, and kind 1 passes the item to the callback.
 */
package app.compose4;

import app.language.Language;

import app.utils.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Language item;

    public ActionRunner(Function1 callback, Language item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The callback is not called here, only through the kind-1 copy given to
                // AppHelpers.throttleClick, which carries the same callback and item.
                AppHelpers.throttleClick(new ActionRunner(callback, item, 1));
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}
