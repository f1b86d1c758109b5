/*
 * A placeholder composable that draws nothing. Kind 0 emits no group, and kind 1 opens and closes
 * one empty replace group under a fixed key.
 */
package app.transition;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public final int kind;

    public PlaceholderComposable() {
        this.kind = 1;
    }

    /**
     * The two-argument constructor selects kind 0.
     */
    public PlaceholderComposable(long backgroundColor, long fallbackColor) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagObj).intValue();
                // Kind 0 emits nothing even when it is not skipping, so the skip call is the only
                // difference between its two paths.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagObj).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are paired at once, leaving an empty group that the composer
                    // tracks under key -645910713.
                    composer.startReplaceGroup(-645910713);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
