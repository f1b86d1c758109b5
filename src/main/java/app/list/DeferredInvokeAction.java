/*
 * Passes the stored habit item to the stored save callback. With kind 0 it does this directly. Any
 * other kind wraps a kind-0 copy of itself in AppHelpers.throttleClick, so the callback runs
 * through that helper instead.
 */
package app.list;

import app.domain.models.HabitModel;

import app.habit.ui.HabitSaveCallback;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvokeAction implements Function0
{
    public final int kind;
    public final HabitSaveCallback callback;
    public final HabitModel item;

    public DeferredInvokeAction(final HabitSaveCallback callback, final HabitModel item, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // The copy is built with kind 0, so when the helper runs it, it takes the direct
                // branch rather than wrapping itself again.
                AppHelpers.throttleClick(new DeferredInvokeAction(this.callback, this.item, 0));
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
