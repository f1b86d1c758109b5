/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnExportData extends SettingsMenuItemEvent {
    public static final OnExportData INSTANCE = new OnExportData("ef_settings_on_export_data");
    public OnExportData(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnExportData";
    }
    @Override
    public int hashCode() {
        return 456648706;
    }
    /**
     * Type alone decides equality, so separately made instances equal INSTANCE; null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnExportData);
    }
}
