/*
 * Restart callback that redraws one of two composable screens with the navigation controller and
 * save-and-dismiss action it captured. switchingField fixes the screen at construction, invoke
 * takes the Composer as p1, and p2 is not read.
 */
package app.calendar.navigation;

import app.habit.ui.SaveAndDismissAction;

import app.habit.util.HabitComposeUtils;

import app.ui5.AbstractDecoder;

import core.Unit;

import functions.SuspendFunction2;

import nav.NavigationController;

import runtime.ComposeEffects;
import runtime.Composer;

public final class RecomposeAction implements SuspendFunction2 {
    public final NavigationController controller;
    public final SaveAndDismissAction action;
    public final int changed;
    public final int switchingField;

    public RecomposeAction(NavigationController controller, SaveAndDismissAction action, int changed, int switchingField) {
        this.switchingField = switchingField;
        this.controller = controller;
        this.action = action;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The value 0 selects ConfidentialContent, and any other value selects
        // CalendarDetailedScreen.
        switch (this.switchingField) {
            case 0:
                // changed | 1 sets the lowest bit before the flags go through updateChangedFlags,
                // so a captured changed of 6 is passed on as 7.
                AbstractDecoder.ConfidentialContent(this.controller, this.action, composer, ComposeEffects.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                HabitComposeUtils.CalendarDetailedScreen(this.controller, this.action, composer, ComposeEffects.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
