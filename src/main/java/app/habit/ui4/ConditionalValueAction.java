package app.habit.ui4;

import ec.B_2;

public final class ConditionalValueAction implements rc.a_2 {
    public final boolean enabled;
    public final rc.k onSelected;
    public final ec.l_2 state;

    public ConditionalValueAction(boolean enabled, rc.k onSelected, ec.l_2 state) {
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            // state.b is read when invoked, not at construction, so the latest value is passed on.
            // When disabled, nothing is called.
            Object value = state.b;
            onSelected.invoke(value);
        }
        return B_2.a;
    }
}
