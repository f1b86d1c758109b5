/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnGoToBioAppSetting extends BiometricEvent {
    public static final OnGoToBioAppSetting INSTANCE = new OnGoToBioAppSetting("ef_bio_settings_on_go_to_bio_app_setting");
    public OnGoToBioAppSetting(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnGoToBioAppSetting";
    }
    @Override
    public int hashCode() {
        return 1587317295;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnGoToBioAppSetting);
    }
}
