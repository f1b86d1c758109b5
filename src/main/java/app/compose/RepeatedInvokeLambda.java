/*
 * Wraps a ComposableLambda so it can be called as a Function2 that checks the Compose skip
 * condition first. Variant 0, variant 1 and the default branch all run identical code, so variant
 * does not change behavior.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepeatedInvokeLambda implements Function2 {

    public final int variant;
    public final ComposableLambda content;

    public RepeatedInvokeLambda(ComposableLambda content, int variant) {

        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // With the low two bits equal to 2, as for a changed of 6, and the composer
                // skipping, skipToGroupEnd is called and content does not run. Any other flag,
                // such as 3 or 7, always runs content.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // content always receives 0 as its changed argument, whatever this call
                    // received, so no change information from the caller is passed inward.
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
