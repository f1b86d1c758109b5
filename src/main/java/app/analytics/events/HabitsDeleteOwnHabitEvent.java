/*
 * Stateless habits event exposing a shared INSTANCE whose fixed string travels up through
 * HabitsEvent and UiEvent to analytics.AppDatabase.
 */
package app.analytics.events;

public final class HabitsDeleteOwnHabitEvent extends HabitsEvent {
    public static final HabitsDeleteOwnHabitEvent INSTANCE = new HabitsDeleteOwnHabitEvent("ef_habits_on_delete_own_habit");

    public HabitsDeleteOwnHabitEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Any two instances compare equal, even if built with different strings.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsDeleteOwnHabitEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -291488404;
    }

    @Override
    public String toString() {
        return "OnDeleteOwnHabit";
    }
}
