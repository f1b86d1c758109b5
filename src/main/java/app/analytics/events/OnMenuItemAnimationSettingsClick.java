/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; it carries no
 * fields, so every instance behaves alike.
 */
package app.analytics.events;

public final class OnMenuItemAnimationSettingsClick extends SettingsMenuItemEvent {
    public static final OnMenuItemAnimationSettingsClick INSTANCE = new OnMenuItemAnimationSettingsClick("ef_settings_nav_animation_settings");
    public OnMenuItemAnimationSettingsClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnMenuItemAnimationSettingsClick";
    }
    @Override
    public int hashCode() {
        return 729289271;
    }
    /**
     * Because the constructor is public, other instances can be made; instanceof, not identity,
     * makes them all equal to INSTANCE, consistent with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnMenuItemAnimationSettingsClick);
    }
}
