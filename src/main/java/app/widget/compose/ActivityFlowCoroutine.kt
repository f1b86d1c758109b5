package app.widget.compose

import android.app.Activity
import app.export.LocaleUseCase
import habit.sound.ActivityFlowProvider

/**
 * Flow:
 * 1. Collect from ActivityFlowProvider.
 * 2. On each emission, call setLocaleIfPresent(activity, launcher).
 */
internal suspend fun collectActivityFlow(activity: Activity, launcher: LocaleUseCase){
    ActivityFlowProvider.flow.value.collect {
        // The emitted value is ignored; every emission reapplies the locale to the same activity
        // passed in.
        setLocaleIfPresent(activity, launcher)
    }
}
