/*
 * Abstract grouping type that forwards its constructor argument unchanged to BaseEvent.
 */
package app.analytics.events;

public abstract class OpenAdEvent extends BaseEvent {
    public OpenAdEvent(Object obj) {
        super(obj);
    }
}
