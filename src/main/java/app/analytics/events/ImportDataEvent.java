/*
 * Abstract grouping type that forwards its constructor argument unchanged to AppEvent.
 */
package app.analytics.events;

public abstract class ImportDataEvent extends AppEvent {
    public ImportDataEvent(Object obj) {
        super(obj);
    }
}
