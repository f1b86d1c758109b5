/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnPlusButtonClick extends HomeButtonEvent {
    public static final OnPlusButtonClick INSTANCE = new OnPlusButtonClick("ef_home_on_plus_button_click");
    public OnPlusButtonClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnPlusButtonClick";
    }
    @Override
    public int hashCode() {
        return -1358929431;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnPlusButtonClick);
    }
}
