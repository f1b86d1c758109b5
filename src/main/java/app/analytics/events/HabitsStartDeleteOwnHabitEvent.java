/*
 * Stateless habits event with a shared INSTANCE built from a fixed string that HabitsEvent and
 * UiEvent hand to analytics.AppDatabase.
 */
package app.analytics.events;

public final class HabitsStartDeleteOwnHabitEvent extends HabitsEvent {
    public static final HabitsStartDeleteOwnHabitEvent INSTANCE = new HabitsStartDeleteOwnHabitEvent("ef_habits_on_start_delete_own_habit");

    public HabitsStartDeleteOwnHabitEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Any instance equals any other instance, whatever string it was built with.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsStartDeleteOwnHabitEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -614114264;
    }

    @Override
    public String toString() {
        return "OnStartDeleteOwnHabit";
    }
}
