/*
 * Two-phase create-habit action. Phase 0 wraps a phase-1 copy in AppHelpers.throttleClick. Phase 1
 * checks the habit count and either sends a LimitReachedEvent to onLimitReached or calls onCreate
 * with "createNewHabit".
 */
package app.habit.ui4;

import app.habit.ui.HabitSaveCallback;
import app.habits.event.LimitReachedEvent;
import app.utils.AppHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HabitLimitAction implements Function0 {
    public final int phase;
    public final List habits;
    public final Function1 onLimitReached;
    public final HabitSaveCallback onCreate;

    public HabitLimitAction(List habits, Function1 onLimitReached, HabitSaveCallback onCreate, int phase) {
        this.phase = phase;
        this.habits = habits;
        this.onLimitReached = onLimitReached;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke() {
        switch (phase) {
            case 0: {
                List habits = this.habits;
                HabitSaveCallback onCreate = this.onCreate;
                // The copy shares the same list and callbacks, so the size is read when the
                // throttled action runs, not at click time.
                AppHelpers.throttleClick(new HabitLimitAction(habits, onLimitReached, onCreate, 1));
                return Unit.INSTANCE;
            }
            default: {
                // The limit is inclusive at 100: with 99 habits a new one is created, and with 100
                // or more the event is sent instead.
                if (habits.size() >= 100) {
                    LimitReachedEvent event = new LimitReachedEvent();
                    onLimitReached.invoke(event);
                } else {
                    onCreate.invoke("createNewHabit");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
