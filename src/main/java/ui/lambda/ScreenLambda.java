package ui.lambda;

import app.util.EncoderUtils;

import core.Unit;

import functions.SuspendFunction2;

import runtime.ComposeEffects;
import runtime.Composer;

import ui.device.DeviceConfiguration;

/**
 * Restart callback that draws PrimaryScreen for case 0 and SecondaryScreen otherwise; p2 is never
 * read.
 */
public final class ScreenLambda implements SuspendFunction2 {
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
                // ORing in 1 sets the low bit before the flags are updated; for example, changed 4
                // becomes 5. Both branches do this.
                EncoderUtils.PrimaryScreen(this.configuration, (Composer) p1, ComposeEffects.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EncoderUtils.SecondaryScreen(this.configuration, (Composer) p1, ComposeEffects.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
