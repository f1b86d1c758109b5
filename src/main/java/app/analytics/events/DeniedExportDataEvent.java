/*
 * Stateless event with one shared INSTANCE, built from a fixed string that is passed up through
 * DeniedScreenEvent to analytics.AppDatabase.
 */
package app.analytics.events;

public final class DeniedExportDataEvent extends DeniedScreenEvent {
    public static final DeniedExportDataEvent INSTANCE = new DeniedExportDataEvent("ef_denied_screen_on_export_data");

    public DeniedExportDataEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedExportDataEvent)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash fits equals, which treats every instance of this final class as equal.
     */
    @Override
    public int hashCode() {
        return -916791831;
    }

    @Override
    public String toString() {
        return "OnExportData";
    }
}
