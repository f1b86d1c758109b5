/*
 * When invoked, it either reports a habit change through an ActionHandler or, if the flag is not
 * set, shows the habit's description by filling a text state and raising a visibility state. Both
 * kinds run identical code.
 */
package ui.lambda2;

import Z.W_2;

import app.domain.models.HabitModel;
import app.screens.ActionHandler;

import ec.B_2;

import rc.a_2;

public final class TextFieldUpdateAction implements a_2 {

    public final int kind;
    public final Boolean checkedFlag;
    public final ActionHandler onChange;
    public final HabitModel state;
    public final int offset;
    public final W_2 textState;
    public final W_2 visibilityState;

    public TextFieldUpdateAction(Boolean checkedFlag, ActionHandler onChange, HabitModel state, int offset, W_2 textState, W_2 visibilityState, int kind) {
        this.kind = kind;
        this.checkedFlag = checkedFlag;
        this.onChange = onChange;
        this.state = state;
        this.offset = offset;
        this.textState = textState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // checkedFlag is a Boolean that is unboxed here, so null throws
                // NullPointerException.
                if (this.checkedFlag) {
                    this.onChange.invoke(this.state, this.state.uniqueField + this.offset);
                } else if (this.state.description.length() > 0) {
                    // The text is set before visibility, so the value is already in place when the
                    // visibility state turns true.
                    this.textState.setValue(this.state.description);
                    this.visibilityState.setValue(Boolean.TRUE);
                }
                break;
            default:
                if (this.checkedFlag) {
                    this.onChange.invoke(this.state, this.state.uniqueField + this.offset);
                } else if (this.state.description.length() > 0) {
                    this.textState.setValue(this.state.description);
                    this.visibilityState.setValue(Boolean.TRUE);
                }
                break;
        }
        return B_2.a;
    }
}
