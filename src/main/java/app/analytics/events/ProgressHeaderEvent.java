/*
 * Abstract header grouping under ProgressEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class ProgressHeaderEvent extends ProgressEvent {
    public ProgressHeaderEvent(Object eventName) {
        super(eventName);
    }
}
