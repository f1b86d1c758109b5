/*
 * Holds the arguments for one of two deferred composable calls. Variant 0 calls
 * ComposeUtils.PermissionDialogs with three Function0 callbacks. Every other variant calls
 * ComposeUiHelpers.RouteRow with two animation scopes and a RouteAction. first, second and action
 * are loosely typed slots that invoke casts back, so the constructor used decides which branch can
 * read them without a ClassCastException. invoke uses its first argument only as the composer and
 * never reads the second.
 */
package app.compose;

import app.habit.ui.RouteAction;
import app.navigation2.ComposeUtils;
import app.ui.util.ComposeUiHelpers;
import androidx.compose.animation.SharedTransitionScope;

/**
 * The changed argument of both constructors is never stored. invoke always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class DualModeLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Passed as the first argument to PermissionDialogs and as the third to RouteRow.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Variants 1 and higher cast first and second back to SharedTransitionScope and androidx.compose.animation.AnimatedContentScope, and action to
     * RouteAction.
     */
    public DualModeLambda(SharedTransitionScope layout, androidx.compose.animation.AnimatedContentScope palette, boolean enabled, kotlin.jvm.functions.Function0 action, int changed, int variant) {

        this.variant = variant;
        this.first = layout;
        this.second = palette;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * This constructor always gives variant 0, where invoke casts first and second to kotlin.jvm.functions.Function0.
     */
    public DualModeLambda(boolean enabled, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 action, int changed) {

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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 action = this.action;
                ComposeUtils.PermissionDialogs(this.enabled, (kotlin.jvm.functions.Function0) this.first, second, action, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            // Case 1 and the default branch run the same code, so every nonzero variant, negative
            // ones included, produces the same RouteRow call.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Throws ClassCastException when action is a Function0 but not a RouteAction.
                RouteAction routeAction = (RouteAction) this.action;
                ComposeUiHelpers.RouteRow((SharedTransitionScope) this.first, (androidx.compose.animation.AnimatedContentScope) this.second, this.enabled, routeAction, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RouteAction routeAction = (RouteAction) this.action;
                ComposeUiHelpers.RouteRow((SharedTransitionScope) this.first, (androidx.compose.animation.AnimatedContentScope) this.second, this.enabled, routeAction, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
