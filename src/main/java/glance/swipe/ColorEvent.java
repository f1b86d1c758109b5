/*
 * MoreViewModel subtype that carries one long value, set at construction.
 */
package glance.swipe;

public final class ColorEvent extends MoreViewModel {
    public final long value;

    public ColorEvent(long j) {
        this.value = j;
    }
}
