/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; it carries no
 * fields of its own.
 */
package app.analytics.events;

public final class OnAppOpenAdClick extends OpenAdEvent {
    public static final OnAppOpenAdClick INSTANCE = new OnAppOpenAdClick("ef_on_app_open_ad_click");
    public OnAppOpenAdClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnAppOpenAdClick";
    }
    @Override
    public int hashCode() {
        return -540182028;
    }
    /**
     * Any instance equals any other, matching the constant hash; null fails instanceof.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnAppOpenAdClick);
    }
}
