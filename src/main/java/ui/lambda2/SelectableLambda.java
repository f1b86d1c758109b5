/*
 * Captures every argument of a list composable and replays them when invoked with a composer. Kind
 * 0 calls ComposeUiHelpers.descriptionList and any other kind calls ListScreens.itemList, each
 * with the same arguments in the same order. Both flag ints go through Z.d_2.a0 first, and only
 * flags has its lowest bit set beforehand.
 */
package ui.lambda2;

import Z.W_2;
import Z.p_2;

import app.common.ComposeUiHelpers;
import app.common.ListScreens;
import app.screens.ActionHandler;

import ec.B_2;

import java.util.List;

import rc.k;
import rc.n_2;

import v.e0_2;
import v.f_2;

public final class SelectableLambda implements n_2 {

    /**
     * Only 0 is distinguished; 1, 2 or -1 all reach the itemList branch.
     */
    public final int kind;
    public final List items;
    public final Boolean checked;
    public final boolean isEnabled;
    public final W_2 leading;
    public final W_2 trailing;
    public final boolean selected;
    public final boolean enabledFlag;
    public final f_2 shape;
    public final e0_2 textStyle;
    public final ActionHandler modifier;
    public final k onClick;
    public final n_2 content;
    /**
     * Paired with changed, and the two are passed as separate int arguments at the end of each
     * call.
     */
    public final int flags;
    public final int changed;

    public SelectableLambda(List items, Boolean checked, boolean isEnabled, W_2 leading, W_2 trailing, boolean selected, boolean enabledFlag, f_2 shape, e0_2 textStyle, ActionHandler modifier, k onClick, n_2 content, int flags, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.checked = checked;
        this.isEnabled = isEnabled;
        this.leading = leading;
        this.trailing = trailing;
        this.selected = selected;
        this.enabledFlag = enabledFlag;
        this.shape = shape;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which of the two list composables is rendered
        switch (kind) {
            case 0:
                {
                    // The following cast of changedArg to Integer makes a non-Integer argument
                    // throw ClassCastException before anything renders; otherwise its value is
                    // ignored.
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // flags | 1 forces bit 0, so flags 6 becomes 7 before a0, while changed goes
                    // to a0 as stored.
                    int updatedFlags = Z.d_2.a0(flags | 1);
                    int updatedChanged = Z.d_2.a0(changed);
                    // The fields are copied to locals only for the call. The argument order must
                    // match descriptionList's parameters, because adjacent booleans and the two
                    // W_2 values share types and a swap would still compile.
                    List items = this.items;
                    ActionHandler actionHandler = this.modifier;
                    k clickHandler = this.onClick;
                    n_2 contentLambda = this.content;
                    ComposeUiHelpers.descriptionList(items, checked, isEnabled, leading, trailing, selected, enabledFlag, shape, textStyle, actionHandler, clickHandler, contentLambda, composer, updatedFlags, updatedChanged);
                    return B_2.a;
                }
            default:
                {
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flag handling is the same as in kind 0, so both composables receive
                    // identical bits.
                    int updatedFlags = Z.d_2.a0(flags | 1);
                    int updatedChanged = Z.d_2.a0(changed);
                    List items = this.items;
                    ActionHandler actionHandler = this.modifier;
                    k clickHandler = this.onClick;
                    n_2 contentLambda = this.content;
                    ListScreens.itemList(items, checked, isEnabled, leading, trailing, selected, enabledFlag, shape, textStyle, actionHandler, clickHandler, contentLambda, composer, updatedFlags, updatedChanged);
                    return B_2.a;
                }
        }
    }
}
