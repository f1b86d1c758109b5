/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnHabitsButtonClick extends HomeButtonEvent {
    public static final OnHabitsButtonClick INSTANCE = new OnHabitsButtonClick("ef_home_on_habits_button_click");
    public OnHabitsButtonClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnHabitsButtonClick";
    }
    @Override
    public int hashCode() {
        return 255953316;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnHabitsButtonClick);
    }
}
