/*
 * Stateless habits event with one shared INSTANCE, built from a fixed string passed through
 * HabitsEvent and UiEvent to analytics.AppDatabase.
 */
package app.analytics.events;

public final class HabitsCreateFirstHabitEvent extends HabitsEvent {
    public static final HabitsCreateFirstHabitEvent INSTANCE = new HabitsCreateFirstHabitEvent("ef_habits_on_create_first_habit");

    public HabitsCreateFirstHabitEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsCreateFirstHabitEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is a constant because equals ignores the constructor argument.
     */
    @Override
    public int hashCode() {
        return 797810575;
    }

    @Override
    public String toString() {
        return "OnCreateFirstOwnHabit";
    }
}
