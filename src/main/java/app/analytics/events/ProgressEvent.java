/*
 * Abstract progress grouping under UiEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class ProgressEvent extends UiEvent {
    public ProgressEvent(Object eventName) {
        super(eventName);
    }
}
