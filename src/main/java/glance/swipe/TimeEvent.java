/*
 * MoreViewModel subtype that carries one long value, set at construction.
 */
package glance.swipe;

public final class TimeEvent extends MoreViewModel {
    public final long value;

    public TimeEvent(long j) {
        this.value = j;
    }
}
