/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnRestoreDataClick extends ImportDataEvent {
    public static final OnRestoreDataClick INSTANCE = new OnRestoreDataClick("ef_import_data_on_restore_data_click");
    public OnRestoreDataClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnRestoreDataClick";
    }
    @Override
    public int hashCode() {
        return -1957644429;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnRestoreDataClick);
    }
}
