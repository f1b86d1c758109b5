/*
 * Restart callback for two screens that share one captured DeviceConfiguration, with
 * switchingField fixing the screen at construction.
 */
package ui.lambda;

import app.util.EncoderUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ui.device.DeviceConfiguration;

/**
 * Restart callback that draws LoaderScreen for case 0 and ProgressIndicator otherwise; p2 is never
 * read.
 */
public final class ScreenLambda implements Function2 {
    public final DeviceConfiguration configuration;
    public final int changed;
    public final int switchingField;

    public ScreenLambda(DeviceConfiguration configuration, int changed, int switchingField) {
        this.switchingField = switchingField;
        this.configuration = configuration;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchingField) {
            case 0:
                // p1 must be a Composer or the cast throws. changed | 1 sets the lowest bit before
                // updateChangedFlags, so a captured changed of 4 is passed on as 5.
                EncoderUtils.LoaderScreen(this.configuration, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Handles the flags the same way as the LoaderScreen branch.
                EncoderUtils.ProgressIndicator(this.configuration, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
