package app.ads.loader

import analytics.AnalyticsTracker
import analytics.AppDatabase as AnalyticsEvent
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.location.LocationProvider
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app-open ad (Yandex Mobile Ads). loadAd asks for one through AppOpenAdLocationLoader, with
 * the device's location; AppOpenAdListener keeps the loaded ad here, reports its events through
 * sendEvent and asks for the next one once it is dismissed. The ad shows over the app's activity
 * each time the app comes to the foreground, at start or back from the background; at a cold start
 * it is usually still loading then, so it shows as soon as it arrives while the app is still in
 * the foreground. An activity built again (a language change) is no new start.
 */
class AppOpenAdManager(
    application: Application,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    val locationProvider: LocationProvider,
) : Application.ActivityLifecycleCallbacks {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var startedActivity: Activity? = null
    private var startedActivities = 0
    private var inForeground = false
    private var showWhenLoaded = false

    val appOpenAdLoader: AppOpenAdLoader? =
        AppOpenAdLoader(application).apply { setAdLoadListener(AppOpenAdListener(this@AppOpenAdManager)) }

    /** Set by AppOpenAdListener once an ad is loaded, before it gets its event listener. */
    var appOpenAd: AppOpenAd? = null
        set(value) {
            field = value
            // Posted, so that the ad has its event listener when it shows.
            if (value != null && showWhenLoaded) mainHandler.post(::showAd)
        }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun sendEvent(event: AnalyticsEvent) = analytics.track(event)

    fun loadAd() {
        scope.launch { AppOpenAdLocationLoader(this@AppOpenAdManager).loadLocation() }
    }

    private fun showAd() {
        val activity = startedActivity ?: return
        val ad = appOpenAd
        showWhenLoaded = ad == null
        ad?.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = activity
        startedActivities++
        if (!inForeground) {
            inForeground = true
            showAd()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivity === activity) startedActivity = null
        if (startedActivities == 0 && !activity.isChangingConfigurations) {
            inForeground = false
            showWhenLoaded = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
