/*
 * Captures the arguments of AppUtilsKt.dayItem and calls it with them when invoked with a
 * composer, returning B_2.a. Unlike the lambdas that switch on kind, this one has a single
 * behaviour.
 */
package ui.lambda2;

import Z.p_2;

import app.common.AppUtilsKt;
import app.domain.models.DayModelNew;
import app.screens.ActionHandler;

import ec.B_2;

import java.util.List;

import rc.k;
import rc.n_2;

import v.e0_2;
import v.f_2;

public final class TextFieldContentLambda implements n_2 {

    public final ActionHandler state;
    public final boolean enabled;
    public final DayModelNew colors;
    public final List items;
    public final f_2 shape;
    public final e0_2 textStyle;
    public final boolean isEnabledFlag;
    public final boolean readOnly;
    public final Boolean isError;
    public final k onValueChange;
    public final n_2 content;
    public final int flags;
    /**
     * Passed to a0 unchanged, while flags has its lowest bit set first.
     */
    public final int changed;

    public TextFieldContentLambda(ActionHandler state, boolean enabled, DayModelNew colors, List items, f_2 shape, e0_2 textStyle, boolean isEnabledFlag, boolean readOnly, Boolean isError, k onValueChange, n_2 content, int flags, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.items = items;
        this.shape = shape;
        this.textStyle = textStyle;
        this.isEnabledFlag = isEnabledFlag;
        this.readOnly = readOnly;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        {
            p_2 composer;
            // The next line casts changedArg to Integer, so a non-Integer argument throws
            // ClassCastException; the value itself is not used.
            composer = (p_2) composerArg;
            ((Integer) changedArg).getClass();
            // For example, flags 0 becomes 1 and flags 3 stays 3 before a0.
            int updatedFlags = Z.d_2.a0(flags | 1);
            int updatedChanged = Z.d_2.a0(changed);
            ActionHandler state = this.state;
            List items = this.items;
            k onValueChange = this.onValueChange;
            n_2 content = this.content;
            // The argument order must follow dayItem's parameters. enabled, isEnabledFlag and
            // readOnly are all booleans, so swapping them would compile without any error.
            AppUtilsKt.dayItem(state, enabled, colors, items, shape, textStyle, isEnabledFlag, readOnly, isError, onValueChange, content, composer, updatedFlags, updatedChanged);
            return B_2.a;
        }
    }
}
