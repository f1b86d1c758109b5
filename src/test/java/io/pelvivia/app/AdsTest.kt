package io.pelvivia.app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ads.loader.InterstitialAdManager
import com.yandex.mobile.ads.banner.BannerAdView
import io.appmetrica.analytics.AppMetrica
import io.pelvivia.app.solvemex.GPActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Ads through the Yandex Mobile Ads stand-in: the app-open ad at start and the sticky banner of
 * the onboarding's habit choice, the interstitial ad loaded at start, what analytics gets of them,
 * and the app without them when no ad loads (-Dyandex.ads.fail=true).
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() {
        // Lets the screen's transitions end: Compose's frame dispatcher outlives the test, and a
        // frame it still waits for when Robolectric resets the looper never comes, which would
        // leave the next test's screen without frames.
        AppHost.settle(2_000)
        System.clearProperty("yandex.ads.fail")
        stopKoin()
    }

    // The stand-in keeps what was reported since the JVM started: this test's events come after.
    private val before = AppMetrica.getReportedEvents().size

    private fun reported(name: String) =
        AppMetrica.getReportedEvents().drop(before).firstOrNull { it == name || it.startsWith("$name ") }

    private fun string(id: Int) = context.getString(id)

    private fun GPActivity.shows(text: String) = text in AppHost.screenTexts(this)

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    private fun View.showsAd(): Boolean =
        (this is TextView && text == "Ad (Yandex Mobile Ads stand-in)") ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).showsAd() })

    /** From the intro through consent and the quiz to the habit choice, as a new user. */
    private fun GPActivity.goToTheHabitChoice() {
        for ((tap, next) in listOf(
            R.string.button_next to R.string.welcome_text,
            R.string.button_next to R.string.gdpr_title,
            R.string.dialog_accept to R.string.import_data_button_text,
            R.string.button_next to R.string.question_screen_q1,
            R.string.question_screen_first_block_questions_a1 to R.string.question_screen_q2,
            R.string.question_screen_second_block_questions_a2 to R.string.question_screen_q3,
            R.string.question_screen_third_block_questions_a3 to R.string.chose_prefer_habit_screen_button_continue,
        )) {
            AppHost.settle { shows(string(tap)) }
            AppHost.click(this, string(tap))
            if (tap == R.string.dialog_accept) AppHost.answerAgeDialog(string(R.string.coppa_accept))
            AppHost.settle { shows(string(next)) }
        }
    }

    @Test
    fun theAppOpenAdShowsAtStartAndTheHabitChoiceShowsTheBannerBothReportedWithTheirRevenue() {
        val activity = AppHost.start().get()
        AppHost.settle { reported("ef_on_app_open_ad_impression") != null }

        assertTrue(activity.window.decorView.showsAd())
        assertNotNull(reported("ef_on_app_open_ad_show"))
        assertNotNull(GlobalContext.get().get<InterstitialAdManager>().interstitialAd)
        val appOpen = reported("ef_on_app_open_ad_impression")!!
        listOf("ef_revenue_usd=0.000615", "ef_ad_unit_id=YOUR_APP_OPEN_AD_UNIT_ID", "ef_network_name=Yandex").forEach {
            assertTrue(appOpen, it in appOpen)
        }

        activity.goToTheHabitChoice()
        // The banner is sized, built and loaded once the screen is laid out, as a device does.
        AppHost.settle { AppHost.layout(activity); reported("ef_on_banner_ad_impression") != null }

        val banner = activity.window.decorView.find(BannerAdView::class.java)
        assertTrue(banner != null && banner.showsAd() && banner.isShown)
        val impression = reported("ef_on_banner_ad_impression")!!
        listOf("ef_banner_id=YOUR_BANNER_AD_UNIT_ID", "ef_revenue_usd=0.000615", "ef_network_name=Yandex").forEach {
            assertTrue(impression, it in impression)
        }
    }

    @Test
    fun withNoAdToLoadTheFailuresAreReportedAndTheAppGoesOnWithoutAds() {
        System.setProperty("yandex.ads.fail", "true")
        val activity = AppHost.start().get()
        AppHost.settle { reported("ef_on_app_open_ad_failed_to_load") != null && reported("ef_on_interstitial_ad_failed_to_load") != null }
        assertFalse(activity.window.decorView.showsAd())
        assertTrue(reported("ef_on_interstitial_ad_failed_to_load")!!, "No ad to show" in reported("ef_on_interstitial_ad_failed_to_load")!!)

        activity.goToTheHabitChoice()
        AppHost.settle { AppHost.layout(activity); reported("ef_on_banner_ad_failed_to_load") != null }

        assertTrue(reported("ef_on_banner_ad_failed_to_load")!!, "ef_banner_id=YOUR_BANNER_AD_UNIT_ID" in reported("ef_on_banner_ad_failed_to_load")!!)
        assertFalse(activity.window.decorView.showsAd())
        assertTrue(activity.shows(string(R.string.chose_prefer_habit_screen_button_continue)))
    }
}
