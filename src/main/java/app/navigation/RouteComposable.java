/*
 * Adapts a range of composable render functions to one two-argument callback. Each instance stores
 * a kind and up to three arguments, and invoke() takes the Composer and an Integer, picks the
 * target function by kind and forwards the stored arguments with recomputed change flags. The
 * fields are final, so the same instance re-renders with the same inputs each time it is called.
 * Only kind 5 uses a different argument shape, built by the second constructor.
 */
package app.navigation;

import app.analytics.events.NavOptions;

import app.habit.screens.HabitGroupComposables;
import app.habit.screens.QuestionComposables;
import app.habit.screens.ScreenContentComposables;

import app.habit.ui.HabitTitleSaver;
import app.habit.ui.SaveAndDismissAction;

import app.main.NavGraphLambda;

import app.navigation2.HabitTitleComposables;

import app.search.SearchBarComposables;

import app.ui3.GraphBuilder;

import descriptors.SerialDescriptorFactory;

import composition.ComposeEffects;
import composition.Composer;

import core.FunctionBase;
import core.Unit;

import functions.ActionCallback;
import functions.SuspendFunction2;

import render.ScreenRenderer;

import layout.LayoutOptions;
import layout.ThemePalette;

public final class RouteComposable implements SuspendFunction2 {
    /**
     * Selects the branch in invoke(). Kinds 0 to 6 name specific renderers, and any other value
     * falls to the screen-content renderer, so an out-of-range kind still renders rather than
     * failing.
     */
    public final int kind;
    public final Object target;
    public final Object content;
    public final Object extra;
    /**
     * Change flags captured from the caller; for kind 5 they are instead passed as the first
     * argument of QuestionScreen.
     */
    public final int flags;

    /**
     * Holds the arguments as plain Objects and invoke() casts them per kind, so a value of the
     * wrong type for its kind fails with ClassCastException only when invoked.
     */
    public RouteComposable(int flags, int kind, FunctionBase target, Object content, Object extra) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The last parameter is not read; this form always sets kind 5.
     */
    public RouteComposable(int flags, String target, SuspendFunction2 content, ActionCallback extra, int ignored) {
        kind = 5;
        this.flags = flags;
        this.target = target;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest bit on top of the stored flags, e.g. stored flags 6
                // become 7 before updateChangedFlags is applied; the other non-5 kinds do the
                // same.
                int $changed = ComposeEffects.updateChangedFlags(flags | 1);
                ScreenRenderer.renderSaveAndDismiss((SaveAndDismissAction) target, (LayoutOptions) content, (ThemePalette) extra, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed2 = ComposeEffects.updateChangedFlags(flags | 1);
                SerialDescriptorFactory.renderEditor((SaveAndDismissAction) target, (LayoutOptions) content, (ThemePalette) extra, composer2, $changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed3 = ComposeEffects.updateChangedFlags(flags | 1);
                HabitTitleComposables.HabitTitleSection((SaveAndDismissAction) target, (LayoutOptions) content, (ThemePalette) extra, composer3, $changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed4 = ComposeEffects.updateChangedFlags(flags | 1);
                SearchBarComposables.SearchBarContent((SaveAndDismissAction) target, (LayoutOptions) content, (ThemePalette) extra, composer4, $changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed5 = ComposeEffects.updateChangedFlags(flags | 1);
                HabitGroupComposables.HabitGroupRow((HabitTitleSaver) target, (LayoutOptions) content, (ThemePalette) extra, composer5, $changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here flags is consumed as data for QuestionScreen, so a fixed 7 is passed in
                // place of stored change flags.
                int $changed6 = ComposeEffects.updateChangedFlags(7);
                QuestionComposables.QuestionScreen(flags, (String) target, (SuspendFunction2) content, (ActionCallback) extra, composer6, $changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed7 = ComposeEffects.updateChangedFlags(flags | 1);
                GraphBuilder.buildGraph((NavGraphLambda) target, (ActionCallback) content, (NavOptions) extra, composer7, $changed7);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed8 = ComposeEffects.updateChangedFlags(flags | 1);
                ScreenContentComposables.ShowScreenContent((SaveAndDismissAction) target, (LayoutOptions) content, (ThemePalette) extra, composer8, $changed8);
                return Unit.INSTANCE;
        }
    }
}
