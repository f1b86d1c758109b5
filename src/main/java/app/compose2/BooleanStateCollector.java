/*
 * Receives each emitted value, casts it to SettingsModel and copies its isHabitQuoteVisible flag
 * into the held W_2 state, returning B_2.a. Every kind branch, 0 through 3 and the default, runs
 * the same code, so kind never changes the result. A value that is not a SettingsModel fails the
 * cast with ClassCastException.
 */
package app.compose2;

import Nd.i_2;

import Z.W_2;

import ec.B_2;

import app.domain.models.SettingsModel;

public final class BooleanStateCollector implements i_2 {
    public final int kind;
    public final W_2 state;

    public BooleanStateCollector(W_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, ic.c_2 continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(((SettingsModel) obj).isHabitQuoteVisible);
                return B_2.a;
            case 1:
                this.state.setValue(((SettingsModel) obj).isHabitQuoteVisible);
                return B_2.a;
            case 2:
                this.state.setValue(((SettingsModel) obj).isHabitQuoteVisible);
                return B_2.a;
            case 3:
                this.state.setValue(((SettingsModel) obj).isHabitQuoteVisible);
                return B_2.a;
            default:
                this.state.setValue(((SettingsModel) obj).isHabitQuoteVisible);
                return B_2.a;
        }
    }
}
