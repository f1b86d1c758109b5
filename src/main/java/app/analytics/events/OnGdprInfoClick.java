/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnGdprInfoClick extends PolicySettingsEvent {
    public static final OnGdprInfoClick INSTANCE = new OnGdprInfoClick("ef_policy_settings_on_gdpr_info_click");
    public OnGdprInfoClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnGdprInfoClick";
    }
    @Override
    public int hashCode() {
        return -1238418018;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnGdprInfoClick);
    }
}
