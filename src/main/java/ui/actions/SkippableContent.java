package ui.actions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        {
            Composer composer;
            composer = (Composer) composerArg;
            // skipToGroupEnd runs only when the low two bits equal 2 and the composer is skipping; otherwise a
            // replace group opens and closes with nothing between them.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(-645910713);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }
}
