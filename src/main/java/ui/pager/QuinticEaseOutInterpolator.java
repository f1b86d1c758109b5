/*
 * Quintic ease-out curve f(t) = (t - 1)^5 + 1, computed the same way in every branch whatever
 * switchingField holds. It rises steeply and flattens near the end: t = 0 gives 0, t = 0.5 gives 1
 * - 0.03125 = 0.96875, and t = 1 gives 1.
 */
package ui.pager;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public final int switchingField;

    public QuinticEaseOutInterpolator(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override // android.view.animation.Interpolator
    public final float getInterpolation(float input) {
        switch (this.switchingField) {
            case 0:
                input -= 1.0f;
                return (input * input * input * input * input) + 1.0f;
            case 1:
                input -= 1.0f;
                return (input * input * input * input * input) + 1.0f;
            default:
                input -= 1.0f;
                return (input * input * input * input * input) + 1.0f;
        }
    }
}
