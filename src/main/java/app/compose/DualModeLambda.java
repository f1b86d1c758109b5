package app.compose;

import app.habit.ui.RouteAction;
import app.navigation2.ComposeUtils;
import app.ui.util.ComposeUiHelpers;
import v.e0_2;

/**
 * The changed argument of both constructors is never stored. invoke always passes Z.d_2.a0(1).
 */
public final class DualModeLambda implements rc.n_2 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final rc.a_2 action;

    /**
     * Variants 1 and higher cast first and second back to e0_2 and v.f_2, and action to
     * RouteAction.
     */
    public DualModeLambda(e0_2 layout, v.f_2 palette, boolean enabled, rc.a_2 action, int changed, int variant) {

        this.variant = variant;
        this.first = layout;
        this.second = palette;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * This constructor always gives variant 0, where invoke casts first and second to rc.a_2.
     */
    public DualModeLambda(boolean enabled, rc.a_2 first, rc.a_2 second, rc.a_2 action, int changed) {

        this.variant = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerObject;
                int updatedChanged = Z.d_2.a0(1);
                rc.a_2 second = (rc.a_2) this.second;
                rc.a_2 action = this.action;
                ComposeUtils.PermissionDialogs(this.enabled, (rc.a_2) this.first, second, action, composer, updatedChanged);
                return ec.B_2.a;
            }
            case 1: {
                Z.p_2 composer = (Z.p_2) composerObject;
                int updatedChanged = Z.d_2.a0(1);
                // For variants 1 and up, action must be a RouteAction or this cast throws
                // ClassCastException.
                RouteAction routeAction = (RouteAction) this.action;
                ComposeUiHelpers.RouteRow((e0_2) this.first, (v.f_2) this.second, this.enabled, routeAction, composer, updatedChanged);
                return ec.B_2.a;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                int updatedChanged = Z.d_2.a0(1);
                RouteAction routeAction = (RouteAction) this.action;
                android.support.v4.media.session.a_2.f((e0_2) this.first, (v.f_2) this.second, this.enabled, routeAction, composer, updatedChanged);
                return ec.B_2.a;
            }
        }
    }
}
