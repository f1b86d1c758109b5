/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnWarningClick extends BiometricEvent {
    public static final OnWarningClick INSTANCE = new OnWarningClick("ef_bio_settings_on_warning_click");
    public OnWarningClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnWarningClick";
    }
    @Override
    public int hashCode() {
        return -836877423;
    }
    /**
     * Type alone decides equality, so a new instance still equals INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnWarningClick);
    }
}
