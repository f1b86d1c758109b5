/*
 * Builds a HabitEntity from one row's eleven boxed values. The numbers and flags are unboxed, and
 * the last two Object arguments are cast to Long and String.
 */
package app.db.entity;

public final class DefaultRecordFactory {
    public final int kind;

    public DefaultRecordFactory(int kind) {
        this.kind = kind;
    }

    public final Object create(Long id, String habitName, String details, Boolean completed, String iconUri, Long backgroundColor, Long highlightColor, Long position, Boolean shouldReport, Object startTime, Object archived) {
        // Both branches are identical, so kind never changes the result. A null id, flag or
        // number, or a startTime that is not a Long, throws before the entity is built.
        switch (this.kind) {
            case 0:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            default:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
        }
    }
}
