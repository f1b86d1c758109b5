/*
 * Captures the arguments of one of two screen composables and replays them when invoked with a
 * composer. Each constructor fixes kind, 0 for the ScreenHost screen and 1 for the habit list, and
 * spreads its values over shared, loosely typed fields. Invoke casts those fields back before
 * calling UiHelpers.screenContent or ScreensKt.habitListContent.
 */
package app.consent;

import Z.p_2;

import app.common.UiHelpers;
import app.habit.ui.HabitObserverEffect;
import app.habit.ui.HabitTitleSaver;
import app.habit.ui.SaveAndDismissAction;
import app.habit3.HabitListViewModel;
import app.ui3.ScreensKt;

import ec.B_2;

import extras.ScreenExtras;

import rc.a_2;
import rc.k;
import rc.n_2;

import screen.ScreenHost;

import v.e0_2;
import v.f_2;

public final class StatefulLambda implements n_2 {
    /**
     * Holds a ScreenHost for kind 0 and a HabitTitleSaver for kind 1; the state, callback and
     * extra fields switch types between the kinds in the same way.
     */
    public final Object owner;
    public final e0_2 textStyle;
    public final f_2 shape;
    public final a_2 state;
    public final k callback;
    public final Object extra;
    /**
     * The changed value from the original call; invoke sets its lowest bit before passing it
     * through Z.d_2.a0.
     */
    public final int changed;
    public final int kind;

    public StatefulLambda(ScreenHost screenHost, e0_2 textStyle, f_2 shape, SaveAndDismissAction saveAndDismissAction, k callback, ScreenExtras screenExtras, int changed) {
        this.kind = 0;
        this.owner = screenHost;
        this.textStyle = textStyle;
        this.shape = shape;
        this.state = saveAndDismissAction;
        this.callback = callback;
        this.extra = screenExtras;
        this.changed = changed;
    }

    public StatefulLambda(e0_2 textStyle, f_2 shape, HabitTitleSaver habitTitleSaver, SaveAndDismissAction saveAndDismissAction, HabitObserverEffect observerEffect, HabitListViewModel viewModel, int changed) {
        this.kind = 1;
        this.textStyle = textStyle;
        this.shape = shape;
        this.owner = habitTitleSaver;
        this.state = saveAndDismissAction;
        this.callback = observerEffect;
        this.extra = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 sets bit 0, so 4 becomes 5 and 5 stays 5.
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                // These casts match what the kind-0 constructor stored. They could fail only if
                // kind and the fields disagreed, and neither constructor allows that.
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.state;
                k callback = this.callback;
                ScreenExtras screenExtras = (ScreenExtras) this.extra;
                UiHelpers.screenContent((ScreenHost) this.owner, this.textStyle, this.shape, saveAndDismissAction, callback, screenExtras, composer, updatedChanged);
                break;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                HabitTitleSaver habitTitleSaver = (HabitTitleSaver) this.owner;
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.state;
                // The kind-1 constructor assigns HabitObserverEffect to the field typed k, so this
                // cast restores the type it was stored as.
                HabitObserverEffect observerEffect = (HabitObserverEffect) this.callback;
                HabitListViewModel viewModel = (HabitListViewModel) this.extra;
                ScreensKt.habitListContent(this.textStyle, this.shape, habitTitleSaver, saveAndDismissAction, observerEffect, viewModel, composer, updatedChanged);
                break;
            }
        }
        return B_2.a;
    }
}
