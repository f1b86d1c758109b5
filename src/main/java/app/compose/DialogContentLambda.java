package app.compose;

import app.habit.ui.SaveAndDismissAction;
import app.render.UiComponents;
import app.util.EncoderUtils;
import v.e0_2;

/**
 * Serves two different calls. The constructor fixes variant, and variant decides how invoke casts
 * first, second and action.
 */
public final class DialogContentLambda implements rc.n_2 {

    public final int variant;
    public final String text;
    public final boolean checked;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final rc.a_2 action;
    public final rc.k onCheckedChange;
    public final int changed;

    /**
     * Variant 0 slots: first holds the modifier, second the click callback and action a plain
     * rc.a_2.
     */
    public DialogContentLambda(boolean checked, boolean enabled, String text, l0.o_2 modifier, rc.a_2 onClick, rc.k onCheckedChange, rc.a_2 action, int changed) {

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
     * Variant 1 slots: first holds the layout and second the palette. action must be a
     * SaveAndDismissAction, because invoke casts it back.
     */
    public DialogContentLambda(String text, boolean checked, e0_2 layout, v.f_2 palette, boolean enabled, SaveAndDismissAction saveAndDismissAction, rc.k onCheckedChange, int changed) {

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
                Z.p_2 composer = (Z.p_2) composerObject;
                // Both branches set bit 0 of changed before Z.d_2.a0, so a stored 2 goes in as 3.
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                rc.k onCheckedChange = this.onCheckedChange;
                rc.a_2 action = this.action;
                EncoderUtils.ReminderItem(this.checked, this.enabled, this.text, (l0.o_2) this.first, (rc.a_2) this.second, onCheckedChange, action, composer, updatedChanged);
                return ec.B_2.a;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                String text = this.text;
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.action;
                rc.k onCheckedChange = this.onCheckedChange;
                UiComponents.renderSwitchItem(text, this.checked, (e0_2) this.first, (v.f_2) this.second, this.enabled, saveAndDismissAction, onCheckedChange, composer, updatedChanged);
                return ec.B_2.a;
            }
        }
    }
}
