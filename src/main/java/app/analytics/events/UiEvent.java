/*
 * Abstract UI grouping that only forwards its argument to analytics.AppDatabase.
 */
package app.analytics.events;

public abstract class UiEvent extends analytics.AppDatabase {
    public UiEvent(Object eventName) {
        super(eventName);
    }
}
