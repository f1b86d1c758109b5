/*
 * Composable body that draws nothing. When the low two bits of the changed flags equal 2 and the
 * composer is skipping, it skips to the group end; otherwise it opens and closes an empty replace
 * group.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-645910713);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
