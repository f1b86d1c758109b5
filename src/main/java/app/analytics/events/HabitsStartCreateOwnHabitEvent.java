/*
 * Stateless habits event holding one shared INSTANCE, whose fixed string is forwarded through
 * HabitsEvent and UiEvent to analytics.AppDatabase.
 */
package app.analytics.events;

public final class HabitsStartCreateOwnHabitEvent extends HabitsEvent {
    public static final HabitsStartCreateOwnHabitEvent INSTANCE = new HabitsStartCreateOwnHabitEvent("ef_habits_on_start_create_own_habit");

    public HabitsStartCreateOwnHabitEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsStartCreateOwnHabitEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, matching equals, which ignores the constructor argument.
     */
    @Override
    public int hashCode() {
        return -1933535623;
    }

    @Override
    public String toString() {
        return "OnStartCreateOwnHabit";
    }
}
