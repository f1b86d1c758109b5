/*
 * Abstract habits grouping under UiEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class HabitsEvent extends UiEvent {
    public HabitsEvent(Object eventName) {
        super(eventName);
    }
}
