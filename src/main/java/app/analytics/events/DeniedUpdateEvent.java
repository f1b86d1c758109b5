/*
 * Stateless event with one shared INSTANCE, whose fixed string goes up through DeniedScreenEvent
 * to analytics.AppDatabase.
 */
package app.analytics.events;

public final class DeniedUpdateEvent extends DeniedScreenEvent {
    public static final DeniedUpdateEvent INSTANCE = new DeniedUpdateEvent("ef_denied_screen_on_update");

    public DeniedUpdateEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Equality depends only on the runtime class, so null or any other type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedUpdateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 493455028;
    }

    @Override
    public String toString() {
        return "OnUpdate";
    }
}
