package io.pelvivia.app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.appmetrica.analytics.AppMetrica
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Ads: the app-open ad at start, through the Yandex Mobile Ads stand-in, and what analytics gets of it. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() {
        System.clearProperty("yandex.ads.fail")
        stopKoin()
    }

    private fun reported(name: String) = AppMetrica.getReportedEvents().firstOrNull { it == name || it.startsWith("$name ") }

    private fun showsAd(view: View): Boolean =
        (view is TextView && view.text == "Ad (Yandex Mobile Ads stand-in)") ||
            (view is ViewGroup && (0 until view.childCount).any { showsAd(view.getChildAt(it)) })

    @Test
    fun theAppOpenAdShowsAtStartAndItsImpressionGoesToAnalyticsWithItsRevenue() {
        val activity = AppHost.start().get()
        AppHost.settle { reported("ef_on_app_open_ad_impression") != null }

        assertTrue(showsAd(activity.window.decorView))
        assertTrue(AppMetrica.getReportedEvents().toString(), reported("ef_on_app_open_ad_show") != null)
        val impression = reported("ef_on_app_open_ad_impression")!!
        listOf("ef_currency=RUB", "ef_revenue_usd=0.000615", "ef_precision=estimated", "ef_revenue=0.05",
            "ef_ad_unit_id=YOUR_APP_OPEN_AD_UNIT_ID", "ef_network_name=Yandex").forEach {
            assertTrue(impression, it in impression)
        }
    }

    @Test
    fun aFailedLoadIsReportedAndTheAppGoesOnWithoutTheAd() {
        System.setProperty("yandex.ads.fail", "true")
        val activity = AppHost.start().get()
        val intro = context.getString(R.string.intro_text)
        AppHost.settle { reported("ef_on_app_open_ad_failed_to_load") != null && intro in AppHost.screenTexts(activity) }

        assertTrue(reported("ef_on_app_open_ad_failed_to_load")!!, "ef_app_open_ad_failed_to_load_reason=" in reported("ef_on_app_open_ad_failed_to_load")!!)
        assertTrue(intro in AppHost.screenTexts(activity))
        assertFalse(showsAd(activity.window.decorView))
    }
}
