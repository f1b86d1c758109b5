/*
 * Abstract grouping type that forwards its constructor argument unchanged to BaseEvent.
 */
package app.analytics.events;

public abstract class InterstitialAdEvent extends BaseEvent {
    public InterstitialAdEvent(Object obj) {
        super(obj);
    }
}
