/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnMoreButtonClick extends HomeButtonEvent {
    public static final OnMoreButtonClick INSTANCE = new OnMoreButtonClick("ef_home_on_more_button_click");
    public OnMoreButtonClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnMoreButtonClick";
    }
    @Override
    public int hashCode() {
        return 264724814;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnMoreButtonClick);
    }
}
