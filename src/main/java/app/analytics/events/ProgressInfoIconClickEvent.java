/*
 * Stateless progress-header event with a shared INSTANCE, whose fixed string is passed up through
 * ProgressHeaderEvent and ProgressEvent.
 */
package app.analytics.events;

public final class ProgressInfoIconClickEvent extends ProgressHeaderEvent {
    public static final ProgressInfoIconClickEvent INSTANCE = new ProgressInfoIconClickEvent("ef_progress_on_info_icon_click");

    public ProgressInfoIconClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressInfoIconClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, matching equals, which ignores the constructor argument.
     */
    @Override
    public int hashCode() {
        return -959666564;
    }

    @Override
    public String toString() {
        return "OnInfoIconClick";
    }
}
