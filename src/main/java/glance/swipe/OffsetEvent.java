/*
 * MoreViewModel subtype that carries one long value, set at construction.
 */
package glance.swipe;

public final class OffsetEvent extends MoreViewModel {
    public final long value;

    public OffsetEvent(long j) {
        this.value = j;
    }
}
