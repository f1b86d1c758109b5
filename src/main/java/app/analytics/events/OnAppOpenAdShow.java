/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; no fields.
 */
package app.analytics.events;

public final class OnAppOpenAdShow extends OpenAdEvent {
    public static final OnAppOpenAdShow INSTANCE = new OnAppOpenAdShow("ef_on_app_open_ad_show");
    public OnAppOpenAdShow(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnAppOpenAdShow";
    }
    @Override
    public int hashCode() {
        return 1229973777;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnAppOpenAdShow);
    }
}
