/*
 * Shows the version info dialog by passing enabled, callback and content to
 * AppScreens.VersionInfoDialog, with changed flags from updateChangedFlags(1).
 */
package app.transition;

import composer.ComposeEffects;
import composer.Composer;

import runtime.Unit;

import functions.ActionCallback;
import functions.ComposeLambda;
import functions.SuspendFunction2;

import app.ui.common2.AppScreens;

public final class ToggleComposable implements SuspendFunction2 {
    public final boolean enabled;
    public final ComposeLambda callback;
    public final ActionCallback content;

    public ToggleComposable(boolean enabled, ComposeLambda callback, ActionCallback content, int unused) {
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        Composer composer = (Composer) composerObj;
        // Throws NullPointerException on a null flag argument; the flag's value is otherwise
        // ignored.
        flagObj.getClass();
        int flag = ComposeEffects.updateChangedFlags(1);
        ComposeLambda cb = this.callback;
        ActionCallback cnt = this.content;
        // The argument order here is enabled, callback, content, then composer and flag.
        AppScreens.VersionInfoDialog(this.enabled, cb, cnt, composer, flag);
        return Unit.INSTANCE;
    }
}
