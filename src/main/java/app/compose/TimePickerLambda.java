/*
 * Deferred call to AbstractDecoder.TimePickerContent. It carries title, subtitle, start and end
 * times as longs, enabled, a modifier, four float measurements and two time callbacks. invoke
 * casts its first argument to Composer and ignores its second. After the composer it passes three
 * integers: two flag words rebuilt through updateChangedFlags, then defaults.
 */
package app.compose;

import app.ui5.AbstractDecoder;

public final class TimePickerLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final String subtitle;
    /**
     * Passed on as raw long values; invoke applies no conversion.
     */
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;
    /**
     * onStartTimeChange and onEndTimeChange have the same type, so only their position in the
     * constructor decides which is which.
     */
    public final kotlin.jvm.functions.Function1 onStartTimeChange;
    public final kotlin.jvm.functions.Function1 onEndTimeChange;
    /**
     * First of the three integers that follow the composer in the call, ahead of changed1 and
     * defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TimePickerLambda(String title, String subtitle, long startTime, long endTime, boolean enabled, androidx.compose.ui.Modifier modifier, float offsetX, float offsetY, float width, float height, kotlin.jvm.functions.Function1 onStartTimeChange, kotlin.jvm.functions.Function1 onEndTimeChange, int changed, int changed1, int defaults) {

        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.onStartTimeChange = onStartTimeChange;
        this.onEndTimeChange = onEndTimeChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Only the first flag word gets bit 0 set: a stored changed of 6 goes into updateChangedFlags as 7.
        // changed1 is passed without that bit, and defaults goes through untouched.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        kotlin.jvm.functions.Function1 onEndTimeChange = this.onEndTimeChange;
        int defaults = this.defaults;

        // Arguments follow constructor order, except that the composer is inserted between
        // onEndTimeChange and the flag words.
        AbstractDecoder.TimePickerContent(this.title, this.subtitle, this.startTime, this.endTime, this.enabled, this.modifier, this.offsetX, this.offsetY, this.width, this.height, this.onStartTimeChange, onEndTimeChange, composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
