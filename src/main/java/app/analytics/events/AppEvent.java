/*
 * Abstract base that forwards its constructor argument straight to AppDatabase's constructor.
 */
package app.analytics.events;

import analytics.AppDatabase;

public abstract class AppEvent extends AppDatabase {
    public AppEvent(Object obj) {
        super(obj);
    }
}
