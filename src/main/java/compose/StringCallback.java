package compose;

import app.domain.models.HabitModel;

import ec.B_2;

/**
 * Passes either the habit's description or the whole habit to onResult, depending on kind.
 */
public final class StringCallback implements rc.a_2 {
    public final rc.k onResult;
    public final HabitModel value;
    public final int kind;

    /**
     * The two constructors differ only in argument order and store the same fields.
     */
    public StringCallback(rc.k onResult, HabitModel value, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.value = value;
    }

    public StringCallback(HabitModel value, rc.k onResult, int kind) {
        this.kind = kind;
        this.value = value;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HabitModel habit = value;
                // Kinds 0 and 1 skip the callback when the description is empty. All other kinds
                // always pass the habit.
                if (habit.description.length() > 0) {
                    onResult.invoke(habit.description);
                }
                return B_2.a;
            }
            case 1: {
                HabitModel habit = value;
                if (habit.description.length() > 0) {
                    onResult.invoke(habit.description);
                }
                return B_2.a;
            }
            case 2:
                onResult.invoke(value);
                return B_2.a;
            default:
                onResult.invoke(value);
                return B_2.a;
        }
    }
}
