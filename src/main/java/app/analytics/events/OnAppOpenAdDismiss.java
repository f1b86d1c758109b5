/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; it carries no
 * fields.
 */
package app.analytics.events;

public final class OnAppOpenAdDismiss extends OpenAdEvent {
    public static final OnAppOpenAdDismiss INSTANCE = new OnAppOpenAdDismiss("ef_on_app_open_ad_dismiss");
    public OnAppOpenAdDismiss(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnAppOpenAdDismiss";
    }
    @Override
    public int hashCode() {
        return 1387265014;
    }
    /**
     * Type alone decides equality, so a separately constructed instance still equals INSTANCE.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnAppOpenAdDismiss);
    }
}
