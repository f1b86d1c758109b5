/*
 * Calls the stored NewHabitAction. Kind 0 calls it directly; any other kind passes a kind-0 copy
 * to AppHelpers.throttleClick, so the call is routed through that helper.
 */
package app.list;

import app.habit.ui.NewHabitAction;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostAction implements Function0
{
    public final int kind;
    public final NewHabitAction callback;

    public PostAction(final NewHabitAction callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The copy uses kind 0 so that, once the helper runs it, it calls the callback
                // instead of wrapping itself again.
                AppHelpers.throttleClick(new PostAction(this.callback, 0));
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
