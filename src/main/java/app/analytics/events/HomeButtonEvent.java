/*
 * Abstract grouping type that forwards its constructor argument unchanged to UiEvent.
 */
package app.analytics.events;

public abstract class HomeButtonEvent extends UiEvent {
    public HomeButtonEvent(Object obj) {
        super(obj);
    }
}
