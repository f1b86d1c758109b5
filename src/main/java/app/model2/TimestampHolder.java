/*
 * Holds one mutable long timestamp field and has no behavior of its own.
 */
package app.model2;

public final class TimestampHolder {
    public long timestamp;
}
