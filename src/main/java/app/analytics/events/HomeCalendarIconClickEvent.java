/*
 * Stateless event with a shared INSTANCE that is built from a fixed string and passed to the
 * HomeButtonEvent constructor.
 */
package app.analytics.events;

public final class HomeCalendarIconClickEvent extends HomeButtonEvent {
    public static final HomeCalendarIconClickEvent INSTANCE = new HomeCalendarIconClickEvent("ef_home_on_calendar_icon_click");

    public HomeCalendarIconClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCalendarIconClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, because equals treats every instance of this class as equal.
     */
    @Override
    public int hashCode() {
        return -906818018;
    }

    @Override
    public String toString() {
        return "OnCalendarIconClick";
    }
}
