/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnNewUserClick extends ImportDataEvent {
    public static final OnNewUserClick INSTANCE = new OnNewUserClick("ef_import_data_on_new_user_click");
    public OnNewUserClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnNewUserClick";
    }
    @Override
    public int hashCode() {
        return 1245564576;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnNewUserClick);
    }
}
