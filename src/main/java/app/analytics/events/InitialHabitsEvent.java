/*
 * Abstract grouping type that forwards its constructor argument unchanged to AppEvent.
 */
package app.analytics.events;

public abstract class InitialHabitsEvent extends AppEvent {
    public InitialHabitsEvent(Object obj) {
        super(obj);
    }
}
