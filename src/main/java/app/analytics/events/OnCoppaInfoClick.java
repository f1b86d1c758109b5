/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnCoppaInfoClick extends PolicySettingsEvent {
    public static final OnCoppaInfoClick INSTANCE = new OnCoppaInfoClick("ef_policy_settings_on_coppa_info_click");
    public OnCoppaInfoClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnCoppaInfoClick";
    }
    @Override
    public int hashCode() {
        return -1025638942;
    }
    /**
     * A public constructor allows extra instances; instanceof makes all of them equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnCoppaInfoClick);
    }
}
