package app.tracer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracking.AppVisibilityListener

class ForegroundTracker(val visibilityListener: AppVisibilityListener) : Application.ActivityLifecycleCallbacks {

    // Number of currently started activities; the app counts as in background when it drops to zero.
    var startedActivities = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) {

        // The count drops first, so only the last stop reports background.
        if (--startedActivities == 0) {

            visibilityListener.onBackgroundChanged(true)
        }
    }

    override fun onActivityStarted(activity: Activity) {

        // Only the start from zero reports foreground; the count rises after the check. Between
        // activities the new one starts before the old one stops.
        if (startedActivities == 0) {

            visibilityListener.onBackgroundChanged(false)
        }
        startedActivities++
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
}
