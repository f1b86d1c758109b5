/*
 * Restart callback: invoke takes a Composer and an Integer, null-checks the Integer and otherwise
 * ignores it, then calls BooleanComposables.BooleanContent again with the modifier, content and
 * enabled captured at construction, plus a freshly derived changed word.
 */
package app.habit.ui4;

import app.ui3.BooleanComposables;

public final class BooleanContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public BooleanContent(int changedFlags, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        ((Integer)p2).getClass();
        // Bit 0 is ORed in before updateChangedFlags, so stored flags 0 become 1 and 6 become 7.
        // The stored field is left unchanged, so every call derives the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        kotlin.jvm.functions.Function0 content = this.content;
        BooleanComposables.BooleanContent(modifier, content, enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
