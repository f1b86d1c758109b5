/*
 * Turns the eleven values of one habit row into a HabitEntity, passing them to its constructor in
 * the order received. The kind given at construction picks a switch branch, but every branch
 * builds the same object from the same arguments: case 0 to case 27 and default alike. The result
 * therefore never depends on kind. ValueHolder creates one with kind 0 for getHabitById and one
 * with kind 1 for getLastFromHabits, each wrapped in a QueryMapper that supplies the arguments.
 */
package app.db.entity;

public final class RecordFactory {
    /**
     * Fixed at construction and never checked. Values outside 0 to 27, negatives included, fall to
     * the default branch.
     */
    public final int kind;

    /**
     * Stores kind only; create reads no other state, so one instance can map any number of rows.
     */
    public RecordFactory(int kind) {
        this.kind = kind;
    }

    /**
     * id, completed, backgroundColor, highlightColor, position and shouldReport are unboxed, so a
     * null in any of them throws NullPointerException before an entity exists. startTime arrives
     * as Object and must be a non-null Long. archived must be a String or null, since casting null
     * yields null. habitName, details and iconUri pass through unchanged, nulls included.
     */
    public final Object create(Long id, String habitName, String details, Boolean completed, String iconUri, Long backgroundColor, Long highlightColor, Long position, Boolean shouldReport, Object startTime, Object archived) {
        // Only case 0 assigns this local; every other branch reads startTime directly.
        Object rawStartTime;
        // The switch is over a plain int, so nothing forces a case per value; an unlisted value
        // simply takes default.
        switch (this.kind) {
            // Example: kind 0 lands here, copies startTime into rawStartTime and casts it. The
            // entity equals what case 1 or default would build from the same arguments.
            case 0:
                rawStartTime = startTime;
                // A startTime holding, say, an Integer instead of a Long fails this cast with
                // ClassCastException rather than being converted.
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) rawStartTime).longValue(), (String) archived);
            // Cases 1 to 27 repeat case 0 without the local alias; kind 1, which getLastFromHabits
            // uses, lands here.
            case 1:
                // Arguments reach HabitEntity by position. Swapping two same-typed longs such as
                // backgroundColor and highlightColor would still compile but store each value in
                // the other's slot.
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 2:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 3:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 4:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 5:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 6:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 7:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 8:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 9:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 10:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 11:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 12:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 13:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 14:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 15:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 16:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 17:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 18:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 19:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 20:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 21:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 22:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 23:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 24:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 25:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 26:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            case 27:
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
            // Reached for kind 28 and above and for negative kinds. Kind -1 or 100 still yields a
            // HabitEntity identical to case 0's.
            default:
                // completed and shouldReport become primitive booleans, so a null flag never
                // reaches the entity; it throws here instead.
                return new HabitEntity(id.longValue(), habitName, details, completed.booleanValue(), iconUri, backgroundColor.longValue(), highlightColor.longValue(), position.longValue(), shouldReport.booleanValue(), ((Long) startTime).longValue(), (String) archived);
        }
    }
}
