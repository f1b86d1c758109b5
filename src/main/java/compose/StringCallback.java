/*
 * Wraps a HabitModel and a one-argument callback as a no-argument action. Kinds 0 and 1 forward
 * only the habit's description, and only when it is non-empty. Every other kind forwards the whole
 * HabitModel.
 */
package compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.domain.models.HabitModel;

import kotlin.Unit;

public final class StringCallback implements Function0 {
    public final Function1 onResult;
    public final HabitModel value;
    public final int kind;

    public StringCallback(Function1 onResult, HabitModel value, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.value = value;
    }

    /**
     * Same fields as the other constructor, with the first two parameters in swapped order.
     */
    public StringCallback(HabitModel value, Function1 onResult, int kind) {
        this.kind = kind;
        this.value = value;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // An empty description ("") makes this a no-op that still returns Unit. A null
                // description would throw NullPointerException at length().
                if (value.getDescription().length() > 0) {
                    onResult.invoke(value.getDescription());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (value.getDescription().length() > 0) {
                    onResult.invoke(value.getDescription());
                }
                return Unit.INSTANCE;
            }
            case 2:
                onResult.invoke(value);
                return Unit.INSTANCE;
            default:
                onResult.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
