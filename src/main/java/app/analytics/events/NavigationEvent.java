/*
 * Abstract grouping type that forwards its constructor argument unchanged to BaseEvent.
 */
package app.analytics.events;

public abstract class NavigationEvent extends BaseEvent {
    public NavigationEvent(Object obj) {
        super(obj);
    }
}
