/*
 * A Function0 whose kind, fixed at construction, picks one of three things to do with the held
 * activity: build a string from it, finish its task affinity, or hand it to
 * ActivityHelper.process. String kinds return that string and the others return Unit, so callers
 * can treat every kind as a plain no-argument callback.
 */
package app.ui.actions;

import android.app.Activity;

import helpers.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text.Strings;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Kinds 0, 1 and 7 return Strings.fromActivity and pass the activity along even when it is
     * null. Kinds 2 and 6 call finishAffinity. Kinds 3, 4, 5 and 8, and any unlisted value, go to
     * ActivityHelper.process. The side-effect kinds skip their work when activity is null but
     * still return Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Strings.fromActivity(this.activity);
            case 1:
                return Strings.fromActivity(this.activity);
            case 2:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
            case 3:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    ActivityHelper.process(activity2);
                }
                return Unit.INSTANCE;
            case 4:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    ActivityHelper.process(activity3);
                }
                return Unit.INSTANCE;
            case 5:
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    ActivityHelper.process(activity4);
                }
                return Unit.INSTANCE;
            case 6:
                Activity activity5 = this.activity;
                if (activity5 != null) {
                    activity5.finishAffinity();
                }
                return Unit.INSTANCE;
            case 7:
                return Strings.fromActivity(this.activity);
            case 8:
                Activity activity6 = this.activity;
                if (activity6 != null) {
                    ActivityHelper.process(activity6);
                }
                return Unit.INSTANCE;
            default:
                Activity activity7 = this.activity;
                if (activity7 != null) {
                    ActivityHelper.process(activity7);
                }
                return Unit.INSTANCE;
        }
    }
}
