package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.GroupComposer;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        // When the low two bits are 2 and the composer is skipping, the group is skipped.
        // Otherwise an empty group is written.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-645910713);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
