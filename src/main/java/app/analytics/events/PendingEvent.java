/*
 * Abstract grouping type that forwards its constructor argument unchanged to AppEvent.
 */
package app.analytics.events;

public abstract class PendingEvent extends AppEvent {
    public PendingEvent(Object obj) {
        super(obj);
    }
}
