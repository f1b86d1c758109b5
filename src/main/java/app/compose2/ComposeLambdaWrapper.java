/*
 * Stores the arguments of one of six composable calls and replays them when invoked as a
 * two-argument function with a composer and an int. Each constructor fixes kind and spreads its
 * arguments over the same Object fields. invoke switches on kind, casts each field back to the
 * type its target expects, and passes changed | 1 through Z.d_2.a0 as the last argument. Which
 * field holds which argument differs per kind, so a constructor and its invoke branch must change
 * together or the casts fail at call time.
 */
package app.compose2;

import app.habit.ui.HabitObserverEffect;
import app.habit.ui.HabitSaveCallback;
import app.habit.ui.RouteAction;
import app.habit.ui.SaveAndDismissAction;

import app.screens.ActionHandler;

import app.activitypage.ActivityPageViewModel;

import app.domain.models.HabitModel;

import app.ui.common2.AppScreens;

import app.common.HabitListScreen;

import app.utils.AppHelpers;

import app.ui3.ScreensKt;

import app.data.Database;

import app.edithabit.EditHabitViewModel;

import app.habitdetail.HabitDetailScreens;

import Z.W_2;
import Z.p_2;

import ec.B_2;

import rc.k;
import rc.n_2;

import v.e0_2;

import java.util.List;

public final class ComposeLambdaWrapper implements n_2 {
    /**
     * Selects the target in invoke: 0 BiometricScreen, 1 EditHabitFromCategoriesScreen, 2
     * EditHabitItem, 3 HabitList, 4 showHabitDetail, and any other value ActivityPageContent.
     */
    public final int kind;
    /**
     * The Object fields are slots whose names do not match their contents. categoryId, for
     * example, carries a SaveAndDismissAction for kind 0, a HabitModel for kinds 1, 2 and 4, a
     * List for kind 3 and an ActionHandler for kind 5.
     */
    public final Object composeLambda;
    public final ec.e_2 onAnimateChange;
    public final Object categoryId;
    public final boolean composeLambdaExtra;
    public final Object composeLambdaExtraExtra;
    /**
     * A String for kinds 0 to 4 but a RouteAction for kind 5.
     */
    public final Object categoryTitle;
    public final Object theme;
    public final Object spacing;
    /**
     * Holds a Database for kinds 0 and 4, an EditHabitViewModel for 1 and 2, a k for 3 and an
     * ActivityPageViewModel for 5.
     */
    public final Object density;
    /**
     * Kept raw. invoke sets its lowest bit only when passing it on, so 6 becomes 7.
     */
    public final int changed;

    /**
     * Builds kind 4 (showHabitDetail). str2 goes into composeLambdaExtraExtra, which that branch
     * reads back as a String.
     */
    public ComposeLambdaWrapper(HabitModel habitModel, String str, v.f_2 themePalette, e0_2 layoutOptions, boolean composeLambdaExtra, String str2, SaveAndDismissAction saveAndDismissAction, SaveAndDismissAction saveAndDismissAction2, Database database, int changed) {
        this.kind = 4;
        this.categoryId = habitModel;
        this.categoryTitle = str;
        this.spacing = themePalette;
        this.theme = layoutOptions;
        this.composeLambdaExtra = composeLambdaExtra;
        this.composeLambdaExtraExtra = str2;
        this.composeLambda = saveAndDismissAction;
        this.onAnimateChange = saveAndDismissAction2;
        this.density = database;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // The int argument is unboxed only for its type and its value is not used. The
                // flags come from changed | 1, so the lowest bit is always set before Z.d_2.a0.
                int changedFlags = Z.d_2.a0(this.changed | 1);
                // The argument order differs from the field order: composeLambdaExtraExtra (the k)
                // is passed second and composeLambda (the W_2) third, matching how the kind 0
                // constructor stored them.
                AppScreens.BiometricScreen((SaveAndDismissAction) this.categoryId, (k) this.composeLambdaExtraExtra, (W_2) this.composeLambda, this.composeLambdaExtra, (rc.a_2) this.onAnimateChange, (String) this.categoryTitle, (e0_2) this.theme, (v.f_2) this.spacing, (Database) this.density, composer, changedFlags);
                return B_2.a;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = Z.d_2.a0(this.changed | 1);
                // Both SaveAndDismissAction slots are filled from the constructor's rc.a_2 and
                // ec.e_2 parameters, so the objects given there must also be SaveAndDismissAction
                // instances.
                AppScreens.EditHabitFromCategoriesScreen((HabitModel) this.categoryId, (String) this.categoryTitle, (List) this.composeLambdaExtraExtra, (v.f_2) this.spacing, (e0_2) this.theme, this.composeLambdaExtra, (SaveAndDismissAction) this.composeLambda, (SaveAndDismissAction) this.onAnimateChange, (EditHabitViewModel) this.density, composer, changedFlags);
                return B_2.a;
            }
            case 2: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = Z.d_2.a0(this.changed | 1);
                // Uses the same slots as kind 1, except that onAnimateChange must hold a
                // HabitObserverEffect here.
                AppHelpers.EditHabitItem((HabitModel) this.categoryId, (String) this.categoryTitle, (List) this.composeLambdaExtraExtra, (v.f_2) this.spacing, (e0_2) this.theme, this.composeLambdaExtra, (SaveAndDismissAction) this.composeLambda, (HabitObserverEffect) this.onAnimateChange, (EditHabitViewModel) this.density, composer, changedFlags);
                return B_2.a;
            }
            case 3: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = Z.d_2.a0(this.changed | 1);
                // For this kind, theme and spacing carry a k and an rc.a_2 callback, not layout or
                // palette values.
                HabitListScreen.HabitList(this.composeLambdaExtra, (List) this.categoryId, (HabitObserverEffect) this.composeLambda, (rc.a_2) this.onAnimateChange, (k) this.composeLambdaExtraExtra, (k) this.theme, (rc.a_2) this.spacing, (k) this.density, (String) this.categoryTitle, composer, changedFlags);
                return B_2.a;
            }
            case 4: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = Z.d_2.a0(this.changed | 1);
                HabitDetailScreens.showHabitDetail((HabitModel) this.categoryId, (String) this.categoryTitle, (v.f_2) this.spacing, (e0_2) this.theme, this.composeLambdaExtra, (String) this.composeLambdaExtraExtra, (SaveAndDismissAction) this.composeLambda, (SaveAndDismissAction) this.onAnimateChange, (Database) this.density, composer, changedFlags);
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = Z.d_2.a0(this.changed | 1);
                // The three RouteAction values come from composeLambda, onAnimateChange and
                // categoryTitle, in the order the kind 5 constructor received them.
                ScreensKt.ActivityPageContent(this.composeLambdaExtra, (v.f_2) this.spacing, (e0_2) this.theme, (ActionHandler) this.categoryId, (HabitSaveCallback) this.composeLambdaExtraExtra, (RouteAction) this.composeLambda, (RouteAction) this.onAnimateChange, (RouteAction) this.categoryTitle, (ActivityPageViewModel) this.density, composer, changedFlags);
                return B_2.a;
            }
        }
    }

    /**
     * Builds kind 0 (BiometricScreen).
     */
    public ComposeLambdaWrapper(SaveAndDismissAction saveAndDismissAction, k composeLambda2, W_2 mutableState, boolean composeLambdaExtra, rc.a_2 actionCallback, String str, e0_2 layoutOptions, v.f_2 themePalette, Database database, int changed) {
        this.kind = 0;
        this.categoryId = saveAndDismissAction;
        this.composeLambdaExtraExtra = composeLambda2;
        this.composeLambda = mutableState;
        this.composeLambdaExtra = composeLambdaExtra;
        this.onAnimateChange = actionCallback;
        this.categoryTitle = str;
        this.theme = layoutOptions;
        this.spacing = themePalette;
        this.density = database;
        this.changed = changed;
    }

    /**
     * Serves kinds 1 and 2 and is the only constructor that takes kind as a parameter. Any other
     * kind value sends these slots to a branch that casts them differently.
     */
    public ComposeLambdaWrapper(HabitModel habitModel, String str, List list, v.f_2 themePalette, e0_2 layoutOptions, boolean composeLambdaExtra, rc.a_2 actionCallback, ec.e_2 function, EditHabitViewModel editHabitViewModel, int changed, int kind) {
        this.kind = kind;
        this.categoryId = habitModel;
        this.categoryTitle = str;
        this.composeLambdaExtraExtra = list;
        this.spacing = themePalette;
        this.theme = layoutOptions;
        this.composeLambdaExtra = composeLambdaExtra;
        this.composeLambda = actionCallback;
        this.onAnimateChange = function;
        this.density = editHabitViewModel;
        this.changed = changed;
    }

    /**
     * Builds kind 3 (HabitList). The three k callbacks go into composeLambdaExtraExtra, theme and
     * density, in that order.
     */
    public ComposeLambdaWrapper(boolean composeLambdaExtra, List list, HabitObserverEffect habitObserverEffect, rc.a_2 actionCallback, k composeLambda2, k composeLambda3, rc.a_2 actionCallback2, k composeLambda4, String str, int changed) {
        this.kind = 3;
        this.composeLambdaExtra = composeLambdaExtra;
        this.categoryId = list;
        this.composeLambda = habitObserverEffect;
        this.onAnimateChange = actionCallback;
        this.composeLambdaExtraExtra = composeLambda2;
        this.theme = composeLambda3;
        this.spacing = actionCallback2;
        this.density = composeLambda4;
        this.categoryTitle = str;
        this.changed = changed;
    }

    /**
     * Builds kind 5, which the default branch of invoke reads.
     */
    public ComposeLambdaWrapper(boolean composeLambdaExtra, v.f_2 themePalette, e0_2 layoutOptions, ActionHandler actionHandler, HabitSaveCallback habitSaveCallback, RouteAction routeAction, RouteAction routeAction2, RouteAction routeAction3, ActivityPageViewModel activityPageViewModel, int changed) {
        this.kind = 5;
        this.composeLambdaExtra = composeLambdaExtra;
        this.spacing = themePalette;
        this.theme = layoutOptions;
        this.categoryId = actionHandler;
        this.composeLambdaExtraExtra = habitSaveCallback;
        this.composeLambda = routeAction;
        this.onAnimateChange = routeAction2;
        this.categoryTitle = routeAction3;
        this.density = activityPageViewModel;
        this.changed = changed;
    }
}
