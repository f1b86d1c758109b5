/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnLearningPassed extends InitialHabitsEvent {
    public static final OnLearningPassed INSTANCE = new OnLearningPassed("ef_initial_habits_on_learning_passed");
    public OnLearningPassed(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnLearningPassed";
    }
    @Override
    public int hashCode() {
        return -228264501;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnLearningPassed);
    }
}
