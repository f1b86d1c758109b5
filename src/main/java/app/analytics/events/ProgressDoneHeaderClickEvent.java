/*
 * Stateless progress-header event with a shared INSTANCE, built from a fixed string that goes
 * through ProgressHeaderEvent, ProgressEvent and UiEvent.
 */
package app.analytics.events;

public final class ProgressDoneHeaderClickEvent extends ProgressHeaderEvent {
    public static final ProgressDoneHeaderClickEvent INSTANCE = new ProgressDoneHeaderClickEvent("ef_progress_on_done_header_click");

    public ProgressDoneHeaderClickEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Equality depends only on the runtime class, and the constructor argument is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressDoneHeaderClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -914605931;
    }

    @Override
    public String toString() {
        return "OnDoneHabitsHeaderClick";
    }
}
