/*
 * Abstract event root that only forwards its constructor argument to analytics.AppDatabase.
 */
package app.analytics.events;

public abstract class BaseEvent extends analytics.AppDatabase {
    public BaseEvent(Object eventName) {
        super(eventName);
    }
}
