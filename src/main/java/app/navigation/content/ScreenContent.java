/*
 * Adapts nine single-callback composable renderers to one two-argument callback: invoke() takes
 * the Composer and an Integer, picks a renderer by kind and passes it the stored callback with
 * computed change flags.
 */
package app.navigation.content;

import welcome.JsonFactory;

import icons.Icons;

import app.habit.ui.HabitRoutes;

import app.habit.util.HabitComposeUtils;

import app.ui.common2.AppScreens;

import app.ui5.AbstractDecoder;

import render.ScreenRenderer;

import strings.Strings;

import composition.ComposeEffects;
import composition.Composer;

import core.Unit;

import functions.ActionCallback;
import functions.SuspendFunction2;

public final class ScreenContent implements SuspendFunction2 {
    public final int kind;
    /**
     * Passed unchanged to whichever renderer the kind selects; invoke() does not call it itself.
     */
    public final ActionCallback action;

    /**
     * The first argument is discarded, so only kind and action determine behaviour.
     */
    public ScreenContent(int ignored, int kind, ActionCallback action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Cast before the switch, so a non-Composer first argument fails with ClassCastException
        // whatever the kind. The Integer cast that follows only checks the second argument's type,
        // and a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int $changed = ComposeEffects.updateChangedFlags(1);
                Strings.showStrings(action, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                int $changed2 = ComposeEffects.updateChangedFlags(1);
                AbstractDecoder.NewUserButton(action, composer, $changed2);
                return Unit.INSTANCE;
            case 2:
                int $changed3 = ComposeEffects.updateChangedFlags(1);
                ScreenRenderer.renderDismissAction(action, composer, $changed3);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other kinds, which pass 1, this one passes 7 to updateChangedFlags.
                int $changed4 = ComposeEffects.updateChangedFlags(7);
                Icons.renderIcon(action, composer, $changed4);
                return Unit.INSTANCE;
            case 4:
                int $changed5 = ComposeEffects.updateChangedFlags(1);
                HabitRoutes.showHabitRoute(action, composer, $changed5);
                return Unit.INSTANCE;
            case 5:
                int $changed6 = ComposeEffects.updateChangedFlags(1);
                JsonFactory.renderSettings(action, composer, $changed6);
                return Unit.INSTANCE;
            case 6:
                int $changed7 = ComposeEffects.updateChangedFlags(1);
                Icons.renderIconGroup(action, composer, $changed7);
                return Unit.INSTANCE;
            case 7:
                int $changed8 = ComposeEffects.updateChangedFlags(1);
                HabitComposeUtils.ShareAppButton(action, composer, $changed8);
                return Unit.INSTANCE;
            // Any kind other than 0 to 7, negatives included, renders the version disclaimer
            // dialog.
            default:
                int $changed9 = ComposeEffects.updateChangedFlags(1);
                AppScreens.VersionDisclaimerDialog(action, composer, $changed9);
                return Unit.INSTANCE;
        }
    }
}
