/*
 * Shared UI helpers: composables that draw an image or host the more and privacy screens, a
 * builder that turns capability and transport lists into a wrapped network request, and a routine
 * drawing ten radial lines driven by a progress supplier. It also has a bit check, a capability
 * check and an abstract base for size, insets and visibility. The composables pass their arguments
 * on to screens defined elsewhere, and the privacy one first copies the settings flags into
 * remembered state.
 */
package app.common

import android.net.NetworkRequest
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.animation.Supplier
import app.consent.ConsentScreen
import app.habit.ui.RouteAction
import app.habit.ui.SaveAndDismissAction
import app.page.PageKey
import app.privacy.BaseIntent
import app.privacy.PrivacyState
import app.settings2.SettingsScreenContent
import app.size.SizeUnit
import app.ui.common.StringProvider
import app.ui3.WidgetUi
import app.ui5.AbstractDecoder
import app.utils.Logger
import app.widget2.NetworkRequestWrapper
import kotlin.math.cos
import kotlin.math.sin
import org.koin.compose.koinInject
import ui.device.DeviceConfiguration

/**
 * Draws [painter] clipped to its bounds, with an optional content description for accessibility.
 */
@Composable
fun drawLabeledImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Companion.Center,
    contentScale: ContentScale = ContentScale.Companion.Fit,
    alpha: Float = DefaultAlpha
) {
  // Layout has no children and reports the minimum constraints as its size, so the painted image
  // takes space only when the modifier or parent sets a minimum size.
  Layout(
      modifier =
          (if (contentDescription != null) {
                modifier.semantics { this.contentDescription = contentDescription }
              } else {
                modifier
              })
              .clipToBounds()
              .paint(
                  painter,
                  alignment = contentAlignment,
                  contentScale = contentScale,
                  alpha = alpha),
      measurePolicy = { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
      })
}

/**
 * Shows the more screen with the given navigation actions.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun showPanels(
    sharedTransitionScope: SharedTransitionScope?,
    animationScope: AnimatedVisibilityScope?,
    saveAndDismiss: SaveAndDismissAction,
    toWidget: RouteAction,
    toMarker: RouteAction,
    toChart: RouteAction,
    toTable: RouteAction,
    navEntry: RouteAction,
    toAbout: RouteAction
) {
  // Passes the scopes and actions on unchanged and fills the last two parameters with null.
  WidgetUi.showMoreScreen(
      sharedTransitionScope,
      animationScope,
      saveAndDismiss,
      toWidget,
      toChart,
      toMarker,
      toTable,
      navEntry,
      toAbout,
      null,
      null)
}

/**
 * Shows the consent screen under the settings top bar. Each consent flag lives in local state
 * keyed on its model value, so toggles made in ConsentScreen survive recomposition but are reset
 * when the incoming state carries a new value for that flag.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun privacySettingsContent(
    state: PrivacyState,
    sharedTransitionScope: SharedTransitionScope,
    animationScope: AnimatedVisibilityScope,
    saveAndDismiss: SaveAndDismissAction?,
    onIntent: (BaseIntent) -> Unit,
    strings: StringProvider = koinInject()
) {

  val actualTitle = strings.getString(PageKey.PRIVACY_SETTINGS_PAGE)
  val model = state.settings
  val animationDuration = model.animationDuration
  val ageAccepted = remember(model.ageAccepted) { mutableStateOf(model.ageAccepted) }
  val gdpr = remember(model.gdprAccepted) { mutableStateOf(model.gdprAccepted) }
  val useGoogleServices =
      remember(model.useGoogleServices) { mutableStateOf(model.useGoogleServices) }
  val sendStatistics = remember(model.sendStatistics) { mutableStateOf(model.sendStatistics) }

  val deviceConfiguration = AbstractDecoder.rememberWindowClass()

  // Narrower content in landscape
  val fraction =
      if (deviceConfiguration.orientation == DeviceConfiguration.Orientation.LANDSCAPE) 0.6f
      else 1.0f

  // The content lambda does not use the padding that Scaffold passes in, and spacing for the
  // system bars comes from windowInsetsPadding on the modifier instead.
  Scaffold(
      topBar = {
        SettingsScreenContent(
            animationDuration,
            animationScope,
            sharedTransitionScope,
            saveAndDismiss
        )
      },
      modifier =
          Modifier.fillMaxWidth(1.0f)
              .windowInsetsPadding(WindowInsets.systemBars),
  ) {
    ConsentScreen(
        state.showAgeOption, state.showGdprOption, state.showGoogleServicesOption,
        state.showStatisticsOption, onIntent, fraction,
        ageAccepted, gdpr, useGoogleServices, sendStatistics, actualTitle
        )
  }
}

/**
 * Builds a NetworkRequest from capability and transport constants and wraps it. A capability that
 * the builder rejects with IllegalArgumentException is skipped, so the request is still built from
 * the rest. Transport types have no such guard, so an invalid one throws out of this function.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun buildNetworkRequest(
    neededCapabilities: IntArray,
    transportTypes: IntArray
): NetworkRequestWrapper {
  val builder = NetworkRequest.Builder()
  val TAG = NetworkRequestWrapper.TAG
  for (capability in neededCapabilities) {
    try {
      builder.addCapability(capability)
    } catch (ignored: IllegalArgumentException) {
      // The warning is written only when the logger level is 5 or lower: level 5 logs, level 6
      // stays silent.
      val logger = Logger.get()
      // 5 is Log.WARN
      if (logger.loggingLevel <= 5) {
        Log.w(TAG, "Ignoring adding capability '" + capability + "'", ignored)
      }
    }
  }
  for (transportType in transportTypes) {
    builder.addTransportType(transportType)
  }
  val request = builder.build()

  return NetworkRequestWrapper(request)
}

/**
 * Draws ten gradient lines around (centerX, centerY), each from radius maxLineLen inward to
 * stopGap. The supplier is read once per call, and stopGap moves from maxLineLen at 0 to radius at
 * 1. For example, maxLineLen 100, radius 20 and progress 0.5 give stopGap 60.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun DrawScope.eraseFireWork(
    color: Color,
    centerX: Float,
    centerY: Float,
    radius: Float,
    maxLineLen: Float,
    eraseFirstFireWorkFromInnerToOuter: Supplier<Float>
) {
  // 36 degrees separate neighbouring lines, so ten lines cover the full circle.
  val angle1 = 360.0f / 10

  val stopGap = maxLineLen - eraseFirstFireWorkFromInnerToOuter.get() * (maxLineLen - radius)

  // Eight stops, with color at the first, third and fifth. The brush sets no start or end, so the
  // gradient spans the drawing area rather than each line.
  val colors =
      listOf(
          color,
          Color.d,
          color,
          Color.d,
          color,
          Color.d,
          Color.e,
          Color.g)

  for (i in 0 until 10) {
    // First, we will calculate and rotate the points
    val radians = Math.toRadians((i * angle1).toDouble())
    val xStart = cos(radians).toFloat() * maxLineLen + centerX
    val yStart = sin(radians).toFloat() * maxLineLen + centerY
    val xEnd = cos(radians).toFloat() * stopGap + centerX
    val yEnd = sin(radians).toFloat() * stopGap + centerY
    drawLine(
        brush = Brush.linearGradient(colors),
        start = Offset(xStart, yStart),
        end = Offset(xEnd, yEnd),
        strokeWidth = 4f)
  }
}

/**
 * True when bit 0x8000 is set: 0x8001 gives true and 0x7FFF gives false.
 */
fun hasHighFlag(field: Int): Boolean = 0 != (0x8000 and field)

// Some combinations are only supported from API 30 on.
fun isCapabilitySupported(capability: Int): Boolean {
  // 0, 15, 255 and 33023 are always accepted. 32768 and 32783 both need API level 30 or higher,
  // and any other value gives false.
  return when (capability) {
    15,
    255 -> true
    32768 -> Build.VERSION.SDK_INT >= 30
    32783 -> Build.VERSION.SDK_INT > 29
    33023 -> true
    0 -> true
    else -> false
  }
}

/**
 * Subclasses supply display metrics, pixel width and height accessors and visibility. The insets
 * default to 0, and onSizeUnitChanged does nothing unless overridden.
 */
abstract class UiHelpers {

  open val topInset: Int
    get() = 0

  open val bottomInset: Int
    get() = 0

  abstract val displayMetrics: DisplayMetrics

  abstract fun getWidthPx(): Int

  abstract fun getHeightPx(): Int

  abstract fun setWidthPx(width: Int)

  abstract fun setHeightPx(height: Int)

  open fun onSizeUnitChanged(width: Int, sizeUnit: SizeUnit, doIt: Boolean) {}

  abstract fun setVisible(visible: Boolean)
}
