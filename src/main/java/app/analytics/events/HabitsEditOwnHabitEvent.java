/*
 * Stateless habits event with a shared INSTANCE; its fixed string is passed up the HabitsEvent and
 * UiEvent chain.
 */
package app.analytics.events;

public final class HabitsEditOwnHabitEvent extends HabitsEvent {
    public static final HabitsEditOwnHabitEvent INSTANCE = new HabitsEditOwnHabitEvent("ef_habits_on_edit_own_habit");

    public HabitsEditOwnHabitEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitsEditOwnHabitEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, consistent with equals accepting any instance of this class.
     */
    @Override
    public int hashCode() {
        return -2036105333;
    }

    @Override
    public String toString() {
        return "OnEditOwnHabit";
    }
}
