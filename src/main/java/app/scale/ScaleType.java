/*
 * Four scale modes, mapped to switch case numbers by ScaleTypeSwitchMap.
 */
package app.scale;

public enum ScaleType {
    NO_SCALE,
    FIT,
    FILL,
    STRETCH
}
