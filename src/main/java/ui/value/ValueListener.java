/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package ui.value;

public interface ValueListener {
    default void onValueChanged(float f) {
    }

    default void onBoxedValueChanged(Float f) {
    }
}
