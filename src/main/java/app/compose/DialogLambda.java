/*
 * Captures the values that ListEntries.SharedListEntry needs and re-runs that call with a Composer
 * supplied at invoke time. These are a title, the enabled and selected flags, two click callbacks,
 * a subtitle, an icon and two animation scopes. The AnimatedVisibilityScope and
 * SharedTransitionScope are kept as the references given at construction, so each replay uses
 * those same scope objects.
 */
package app.compose;

import androidx.compose.animation.SharedTransitionScope;

/**
 * Replays ListEntries.SharedListEntry with the ten captured values in constructor order, followed by the composer and
 * the changed value.
 */
public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final String subtitle;
    public final Object icon;
    public final androidx.compose.animation.AnimatedVisibilityScope style;
    public final SharedTransitionScope options;
    public final boolean selected;
    public final int changedBits;

    public DialogLambda(String title, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, String subtitle, Object icon, androidx.compose.animation.AnimatedVisibilityScope style, SharedTransitionScope options, boolean selected, int changedBits) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.icon = icon;
        this.style = style;
        this.options = options;
        this.selected = selected;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // intValue throws NullPointerException when the argument is null. The unboxed number is
        // discarded, and the stored changedBits drives the call instead.
        changed.intValue();
        // Bit 0 is set before the update, so a stored changedBits of 6 is passed in as 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ListEntries.SharedListEntry(this.title, this.enabled, this.onClick, this.onLongClick, this.subtitle, this.icon, this.style, this.options, this.selected, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
