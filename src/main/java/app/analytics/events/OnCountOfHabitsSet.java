/*
 * Immutable event carrying a habit count, tagged with a fixed string literal for its superclass;
 * equality and hashing depend only on that count.
 */
package app.analytics.events;

public final class OnCountOfHabitsSet extends InitialHabitsEvent {
    public final long countOfInitialHabits;
    
    /**
     * Any long is accepted, zero and negatives included; no range check is made.
     */
    public OnCountOfHabitsSet(long countOfInitialHabits) {
        super("ef_initial_habits_on_count_of_habits");
        this.countOfInitialHabits = countOfInitialHabits;
    }

    public String toString() {
        return "OnCountOfHabitsSet(countOfInitialHabits=" + this.countOfInitialHabits + ")";
    }

    /**
     * Long.hashCode XORs the high and low halves: 5 hashes to 5, -1 hashes to 0.
     */
    public int hashCode() {
        return Long.hashCode(this.countOfInitialHabits);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnCountOfHabitsSet) && this.countOfInitialHabits == ((OnCountOfHabitsSet) obj).countOfInitialHabits);
    }
}
