/*
 * Stateless event with a shared INSTANCE whose fixed string goes to the HomeButtonEvent
 * constructor.
 */
package app.analytics.events;

public final class HomeCalendarSwipeLtrEvent extends HomeButtonEvent {
    public static final HomeCalendarSwipeLtrEvent INSTANCE = new HomeCalendarSwipeLtrEvent("ef_home_on_calendar_swipe_ltr");

    public HomeCalendarSwipeLtrEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Equality depends only on the class, so instances built with different strings still compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCalendarSwipeLtrEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -903780639;
    }

    @Override
    public String toString() {
        return "OnCalendarSwipeLTR";
    }
}
