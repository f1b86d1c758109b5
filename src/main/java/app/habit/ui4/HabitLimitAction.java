package app.habit.ui4;

import app.habit.ui.HabitSaveCallback;
import app.habits.event.LimitReachedEvent;
import app.utils.AppHelpers;
import ec.B_2;
import java.util.List;

public final class HabitLimitAction implements rc.a_2 {
    public final int phase;
    public final List habits;
    public final rc.k onLimitReached;
    public final HabitSaveCallback onCreate;

    public HabitLimitAction(List habits, rc.k onLimitReached, HabitSaveCallback onCreate, int phase) {
        this.phase = phase;
        this.habits = habits;
        this.onLimitReached = onLimitReached;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke() {
        switch (phase) {
            // Phase 0 only hands a phase 1 copy to AppHelpers.throttleClick. The limit check runs
            // in that copy.
            case 0: {
                List habits = this.habits;
                HabitSaveCallback onCreate = this.onCreate;
                AppHelpers.throttleClick(new HabitLimitAction(habits, onLimitReached, onCreate, 1));
                return B_2.a;
            }
            default: {
                // At 100 or more habits the limit event fires instead of creation. With 99 habits
                // a habit is still created; with 100 it is not.
                if (habits.size() >= 100) {
                    LimitReachedEvent event = new LimitReachedEvent();
                    onLimitReached.invoke(event);
                } else {
                    onCreate.invoke("createNewHabit");
                }
                return B_2.a;
            }
        }
    }
}
