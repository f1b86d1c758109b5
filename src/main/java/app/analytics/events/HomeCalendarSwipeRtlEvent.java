/*
 * Stateless event whose shared INSTANCE is built from a fixed string passed to the HomeButtonEvent
 * constructor.
 */
package app.analytics.events;

public final class HomeCalendarSwipeRtlEvent extends HomeButtonEvent {
    public static final HomeCalendarSwipeRtlEvent INSTANCE = new HomeCalendarSwipeRtlEvent("ef_home_on_calendar_swipe_rtl");

    public HomeCalendarSwipeRtlEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Any instance of this class equals any other instance, and a null or foreign object gives
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCalendarSwipeRtlEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -903774879;
    }

    @Override
    public String toString() {
        return "OnCalendarSwipeRTL";
    }
}
