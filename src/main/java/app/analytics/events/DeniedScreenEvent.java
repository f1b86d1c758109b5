/*
 * Abstract grouping that only forwards its argument to analytics.AppDatabase.
 */
package app.analytics.events;

public abstract class DeniedScreenEvent extends analytics.AppDatabase {
    public DeniedScreenEvent(Object eventName) {
        super(eventName);
    }
}
