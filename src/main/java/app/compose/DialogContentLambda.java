/*
 * Holds the arguments for one of two deferred composable calls and replays them in invoke. Variant
 * 0 calls EncoderUtils.ReminderItem, and variant 1 calls UiComponents.renderSwitchItem. The
 * loosely typed first, second and action slots take different types in each constructor and are
 * cast back in the matching branch. So the constructor used decides which branch can read them.
 * invoke's own changed argument is never read.
 */
package app.compose;

import app.habit.ui.SaveAndDismissAction;
import app.render.UiComponents;
import app.util.EncoderUtils;
import androidx.compose.animation.SharedTransitionScope;

public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors: 0 by the ReminderItem one and 1 by the renderSwitchItem one.
     * invoke treats any value other than 0 as the default branch.
     */
    public final int variant;
    public final String text;
    public final boolean checked;
    /**
     * Variant 1 stores the SharedTransitionScope here and the AnimatedContentScope in second.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * In variant 1 this holds a SaveAndDismissAction, which the default branch casts back; variant
     * 0 hands it on as a plain Function0.
     */
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final int changed;

    /**
     * Variant 0 slots: first holds the modifier, second the click callback and action a plain
     * Function0.
     */
    public DialogContentLambda(boolean checked, boolean enabled, String text, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function0 action, int changed) {

        this.variant = 0;
        this.checked = checked;
        this.enabled = enabled;
        this.text = text;
        this.first = modifier;
        this.second = onClick;
        this.onCheckedChange = onCheckedChange;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Parameter order differs from the other constructor: text comes first and checked second,
     * while the scopes fill first and second.
     */
    public DialogContentLambda(String text, boolean checked, SharedTransitionScope layout, androidx.compose.animation.AnimatedContentScope palette, boolean enabled, SaveAndDismissAction saveAndDismissAction, kotlin.jvm.functions.Function1 onCheckedChange, int changed) {

        this.variant = 1;
        this.text = text;
        this.checked = checked;
        this.first = layout;
        this.second = palette;
        this.enabled = enabled;
        this.action = saveAndDismissAction;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Both branches set bit 0 of changed before updateChangedFlags, so a stored 2 goes in as 3.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function1 onCheckedChange = this.onCheckedChange;
                kotlin.jvm.functions.Function0 action = this.action;
                // first must be a Modifier and second a Function0 here, or the casts throw
                // ClassCastException; the ReminderItem constructor guarantees both through its
                // parameter types.
                EncoderUtils.ReminderItem(this.checked, this.enabled, this.text, (androidx.compose.ui.Modifier) this.first, (kotlin.jvm.functions.Function0) this.second, onCheckedChange, action, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = this.text;
                // Throws ClassCastException when action is a Function0 but not a
                // SaveAndDismissAction; only the variant 1 constructor rules this out through its
                // parameter type.
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.action;
                kotlin.jvm.functions.Function1 onCheckedChange = this.onCheckedChange;
                UiComponents.renderSwitchItem(text, this.checked, (SharedTransitionScope) this.first, (androidx.compose.animation.AnimatedContentScope) this.second, this.enabled, saveAndDismissAction, onCheckedChange, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
