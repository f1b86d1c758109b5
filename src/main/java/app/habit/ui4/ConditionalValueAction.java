package app.habit.ui4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalValueAction implements Function0 {
    public final boolean enabled;
    public final Function1 onSelected;
    public final Pair state;

    public ConditionalValueAction(boolean enabled, Function1 onSelected, Pair state) {
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            // The state's second value is read when invoked, not at construction, so the latest value is passed on.
            // When disabled, nothing is called.
            Object value = state.getSecond();
            onSelected.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
