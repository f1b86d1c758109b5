package app.ui.composables

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import analytics.AnalyticsTracker as AdEventTracker
import app.ads.BannerEventListener
import app.ads.loader.BannerLoader
import app.ads.loader.YandexBannerLoader
import app.domain.models.HabitModel
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// The choose-habits list stays out until its HabitChoiceItem is written; the onboarding's
// InitialHabitSet (importdata/DestinationContent.kt) lists the habits meanwhile.
/*
/**
 * List content: a sticky sliding top bar, one HabitChoiceItem per habit, then the bottom inset
 * spacer. Every item shares the same selectedMap.
 */
class HabitListContent(
    private val habits: List<HabitModel>,
    private val topBarVisible: State<Boolean>,
    private val selectedMap: SnapshotStateMap<String, Boolean>,
    private val onSelectionChanged: () -> Unit,
    private val openedHabit: MutableState<HabitModel?>,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.stickyHeader(content = SlidingAppTopBar(topBarVisible))
        scope.items(habits) { habit ->
            HabitChoiceItem(
                habit = habit,
                habits = habits,
                selectedMap = selectedMap,
                onSelectionChanged = onSelectionChanged,
                openedHabit = openedHabit
            )
        }
        // Added last so the final habit is not hidden behind the system bars.
        scope.item(content = HabitListBottomSpacer)
    }
}
*/

class BannerSizeCallback(
    private val context: Context,
    private val bannerLoader: BannerLoader,
    private val density: Density,
    private val adSize: MutableState<BannerAdSize?>,
    private val onHeightChanged: (Int) -> Unit,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Until the view has been measured, the screen width is used.
        val measuredWidth = layoutCoordinates.size.width.takeIf { it > 0 }
            ?: context.resources.displayMetrics.widthPixels
        // bannerLoader must be a YandexBannerLoader; any other BannerLoader throws
        // ClassCastException here.
        val loaderContext = (bannerLoader as YandexBannerLoader).context
        // Pixels become dp through the loader context's density, e.g. 1080 px at density 2.75
        // gives 393 dp.
        val widthDp = (measuredWidth / loaderContext.resources.displayMetrics.density).roundToInt()
        adSize.value = BannerAdSize.stickySize(loaderContext, widthDp)
        val heightPx = layoutCoordinates.size.height
        // The height is reported in whole dp, e.g. 150 px at density 3 gives 50.
        onHeightChanged(with(density) { heightPx.toDp() }.value.roundToInt())
    }
}

class BannerAdLambda(
    private val bannerLoader: BannerLoader,
    private val adSize: BannerAdSize,
    private val adUnitId: String,
    private val tracker: AdEventTracker,
    private val bannerAdViewState: MutableState<BannerAdView?>,
) : (Context) -> BannerAdView {

    /**
     * Every call builds and configures a new banner view. It also publishes that view to
     * bannerAdViewState.
     */
    override fun invoke(context: Context): BannerAdView {
        val listener = BannerEventListener(tracker, adUnitId)
        val loader = bannerLoader as YandexBannerLoader

        val bannerAdView = BannerAdView(loader.context)

        bannerAdView.setAdSize(adSize)
        bannerAdView.setAdUnitId(adUnitId)
        bannerAdView.setBannerAdEventListener(listener)
        // Size, unit id and listener are all set before this point. Loading runs asynchronously in
        // the loader's scope, so the view is returned before any ad arrives.
        loader.scope.launch { loader.load(bannerAdView) }

        bannerAdViewState.value = bannerAdView

        return bannerAdView
    }
}
