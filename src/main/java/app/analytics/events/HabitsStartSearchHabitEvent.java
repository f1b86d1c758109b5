/*
 * Stateless habits event with one shared INSTANCE, created from a fixed string passed through
 * HabitsEvent and UiEvent.
 */
package app.analytics.events;

public final class HabitsStartSearchHabitEvent extends HabitsEvent {
    public static final HabitsStartSearchHabitEvent INSTANCE = new HabitsStartSearchHabitEvent("ef_habits_on_start_search_habit");

    public HabitsStartSearchHabitEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsStartSearchHabitEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1313622211;
    }

    /**
     * Returns a fixed label, distinct from the string given to the superclass constructor.
     */
    @Override
    public String toString() {
        return "OnStartSearchHabit";
    }
}
