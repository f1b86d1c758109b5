/*
 * Stateless progress-header event with one shared INSTANCE, built from a fixed string forwarded
 * through ProgressHeaderEvent, ProgressEvent and UiEvent.
 */
package app.analytics.events;

public final class ProgressUndoneHeaderClickEvent extends ProgressHeaderEvent {
    public static final ProgressUndoneHeaderClickEvent INSTANCE = new ProgressUndoneHeaderClickEvent("ef_progress_on_undone_header_click");

    public ProgressUndoneHeaderClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressUndoneHeaderClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is a constant because every instance of this class compares equal.
     */
    @Override
    public int hashCode() {
        return 1806000348;
    }

    @Override
    public String toString() {
        return "OnUndoneHabitsHeaderClick";
    }
}
