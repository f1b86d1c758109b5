/*
 * Shows one settings page under a shared title bar, picking both the title and the body from kind;
 * any value outside 0 to 4 falls through to the vibration page. Every page reads the same
 * SettingsModel flow from the app-wide SettingsViewModel and answers the user by passing an event
 * to its onEvent. Switches that read settings directly move only once the stored value emits
 * again. The app lock and privacy pages mirror stored values in local state keyed on those values.
 * The language page also collects localeChanged to apply the locale and recreate the activity.
 */
package animation

import android.content.res.Configuration
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.InfoText
import app.compose4.StepAction
import app.components.SwitchRow
import app.consent.ConsentScreen
import app.domain.models.SettingsModel
import app.export.LocaleUseCase
import app.habit.ui.SaveAndDismissAction
import app.language.Language
import app.onboarding.OnboardingViewModel
import app.prefs.events.BooleanSetting
import app.prefs.events.FloatSetting
import app.settings.ui.SoundSeekBarContent
import app.state.AppState
import app.theme.AppColors
import app.vibration.VibrationCardContent
import biometric.state.OnAllowSecuritySwitchClick
import biometric.BiometricPromptManager
import biometric.BiometricStateNone
import app.ui3.LocalNavController
import app.widget.compose.ComposeContentLambda
import haptic.HapticFeedbackToggle
import io.pelvivia.app.R
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import locale.LocaleSelected
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import security.card.SecurityCardLambda
import settings.AnimationToggled
import settings.FireworksToggled
import settingsui.SettingsViewModel

/**
 * One settings page of the More screen, chosen by kind: 0 animations, 1 sound, 2 app lock,
 * 3 language, 4 privacy, 5 vibration. Each shows the stored settings (settingsui.SettingsViewModel)
 * under a title bar whose back button calls back, and hands the user's changes to the view model.
 */
class SettingsPageContent(
    val back: SaveAndDismissAction,
    val transitionSettings: SharedTransitionScope,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        val viewModel = koinInject<SettingsViewModel>() // one for the app (app.di2 registers it single)
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, and
        // recomposes the page on each new SettingsModel.
        val settings by viewModel.settings.collectAsStateWithLifecycle()
        // Title and page come from two separate when blocks on kind, so a new kind needs a branch
        // in both; unknown kinds get habtic_title and the vibration page.
        val title = stringResource(
            when (kind) {
                0 -> R.string.animation_label
                1 -> R.string.sound_settings_screen_title
                2 -> R.string.label_title
                3 -> R.string.language_settings_title
                4 -> R.string.top_bar_title
                else -> R.string.habtic_title
            }
        )
        // The pages lay out under the title bar in a column (a Scaffold's subcomposed content does
        // not show inside the tracker's shared-transition navigation).
        Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            // back is called from a lambda because it is an invokable action object, not a plain
            // function type.
            SettingsTopBar(title) { back() }
            // Zero, because the column already applies the system bar insets; the pages add only
            // their own padding.
            val padding = PaddingValues(0.dp)
            when (kind) {
                0 -> AnimationPage(padding, settings, viewModel)
                1 -> SoundPage(padding, settings, viewModel)
                2 -> BiometricPage(padding, settings, viewModel)
                3 -> LanguagePage(padding, settings, viewModel)
                4 -> PrivacyPage(padding, settings, viewModel)
                else -> VibrationCardContent(
                    padding,
                    settings.isHapticFeedbackEnabled,
                    { viewModel.onEvent(HapticFeedbackToggle(it)) },
                    stringResource(R.string.vibration_settings_info),
                )
            }
        }
    }
}

/** A settings screen's title bar: a back button and the title. */
@Composable
fun SettingsTopBar(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 10.dp))
    }
}

/** The animation switches (what app/settings2/SettingsSwitchesContent.kt lays out). */
@Composable
private fun AnimationPage(padding: PaddingValues, settings: SettingsModel, viewModel: SettingsViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(10.dp)) {
        // The switch shows the stored value and only sends an event, so it flips once the view
        // model stores the change and settings emit again.
        SwitchRow(
            title = stringResource(R.string.animation_settings_title),
            checked = settings.isAnimationEnabled,
            icon = Icons.Filled.PlayArrow,
            color = AppColors.Accent,
            onCheckedChange = { viewModel.onEvent(AnimationToggled(it)) },
        )
        SwitchRow(
            title = stringResource(R.string.fire_title_works_settings),
            checked = settings.isFireWorksAnimationEnabled,
            icon = Icons.Filled.Star,
            color = AppColors.Accent,
            onCheckedChange = { viewModel.onEvent(FireworksToggled(it)) },
        )
        InfoText(stringResource(R.string.animation_settings_info), Modifier.fillMaxWidth().padding(10.dp))
    }
}

/** The sound switch and, while the sound is on, its volume. */
@Composable
private fun SoundPage(padding: PaddingValues, settings: SettingsModel, viewModel: SettingsViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SwitchRow(
            title = stringResource(R.string.sound_settings_screen_title),
            checked = settings.isSoundEnabled,
            icon = Icons.Filled.Star,
            color = AppColors.Accent,
            onCheckedChange = { viewModel.onEvent(BooleanSetting(it)) },
        )
        // The volume slider leaves the composition while sound is off, and comes back with the
        // stored volume when sound is turned on.
        if (settings.isSoundEnabled) {
            // Each slider change is sent as a FloatSetting; the stored volume feeds the slider
            // back.
            SoundSeekBarContent(settings.soundVolume) { viewModel.onEvent(FloatSetting(it)) }
        }
    }
}

/**
 * The app lock card: the switch can be used while the device can authenticate (the app lock's
 * view model tells); otherwise the hint says what to set up.
 */
@Composable
private fun BiometricPage(padding: PaddingValues, settings: SettingsModel, viewModel: SettingsViewModel) {
    // Needs the host activity to be a FragmentActivity; scoping the lock view model to the
    // activity's store gives every page of that activity the same instance.
    val activity = LocalActivity.current as FragmentActivity
    val lockViewModel = koinViewModel<OnboardingViewModel>(viewModelStoreOwner = activity, parameters = { parametersOf(activity) })
    // hardwareResult decides two things here: null enables the switch and adds nothing below the
    // card, and any other value disables it and adds the enrollment content.
    @Suppress("UNCHECKED_CAST")
    val lockState by (lockViewModel.uiState as StateFlow<AppState>).collectAsStateWithLifecycle()
    // The remember is keyed on the stored allowSecurity, so a new stored value builds a fresh
    // state holding it, and any local change is dropped.
    val checked = remember(settings.allowSecurity) { mutableStateOf(settings.allowSecurity) }
    // Toggles go to the settings view model as OnAllowSecuritySwitchClick, not to the lock view
    // model.
    val card = SecurityCardLambda(
        enabled = lockState.hardwareResult == null,
        onIconClick = { Toast.makeText(activity, R.string.biometric_unavailable, Toast.LENGTH_LONG).show() },
        checkedState = checked,
        onCheckedChange = { viewModel.onEvent(OnAllowSecuritySwitchClick(it)) },
    )
    // Where nothing is set up yet (BiometricStateNone), the tree's enroll button
    // (app.widget.compose.ComposeContentLambda) opens the system's setup; the prompt follows.
    val controller = koinInject<BiometricPromptManager>(parameters = { parametersOf(activity) })
    // The launcher built here goes, with the controller and the nav controller, into the
    // enrollment content below.
    val enrollLauncher = BiometricPromptManager.rememberBiometricPrompt(controller)
    val navController = LocalNavController.current
    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(10.dp)) {
        Card(modifier = Modifier.fillMaxWidth()) { card(this) }
        // enrollVisible starts true only when the result is BiometricStateNone; it and the content
        // object are both rebuilt when the result changes.
        lockState.hardwareResult?.let { result ->
            val enrollVisible = remember(result) { mutableStateOf(result == BiometricStateNone) }
            val enroll = remember(result) { ComposeContentLambda(controller, result, navController, enrollLauncher, enrollVisible) }
            enroll(Modifier)
        }
    }
}

/**
 * The language: the stored one between arrows that step through the app's languages
 * (app.compose4.StepAction). A step stores the language; once stored, it is applied to the
 * activity (LocaleUseCase) and the activity is built again in it.
 */
@Composable
private fun LanguagePage(padding: PaddingValues, settings: SettingsModel, viewModel: SettingsViewModel) {
    // With no activity in the composition, the page returns early and shows nothing.
    val activity = LocalActivity.current ?: return
    val localeUseCase = koinInject<LocaleUseCase>()
    // The collection is keyed on the view model, so it starts once per entry to the page and is
    // cancelled when the page leaves. Each emission applies the locale and recreates the activity,
    // which rebuilds this screen in the new language.
    LaunchedEffect(viewModel) {
        viewModel.localeChanged.collect {
            localeUseCase.setLocale(activity)
            activity.recreate()
        }
    }
    val languages = Language.entries.toTypedArray()
    // The cursor starts at the stored code's index; an unknown code gives -1 from indexOfFirst,
    // clamped to 0, the first language. It is rebuilt when the stored code changes, e.g. index 2
    // once the third language is stored.
    val cursor = remember(settings.localeCode) {
        mutableIntStateOf(languages.indexOfFirst { it.code == settings.localeCode }.coerceAtLeast(0))
    }
    val onSelect: (Language) -> Unit = { viewModel.onEvent(LocaleSelected(it)) }
    // Both step actions share the cursor and the LocaleSelected callback; they are built from the
    // same arguments in a different order, and both are rebuilt with a new cursor.
    val previous = remember(cursor) { StepAction(onSelect, languages, cursor) }
    val next = remember(cursor) { StepAction(languages, onSelect, cursor) }
    val shown = languages[cursor.intValue]
    Row(
        modifier = Modifier.fillMaxWidth().padding(padding).padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { previous() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.language_previous)) }
        // The language's name in its own language, with the first letter upper-cased, e.g. a code
        // of de reads Deutsch.
        Text(Locale(shown.code).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() })
        IconButton(onClick = { next() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = stringResource(R.string.language_next)) }
    }
}

/**
 * The privacy settings (what app.common.UiHelpers.privacySettingsContent does): the four consents
 * as stored, kept on screen as the user switches them until the stored values change, the open
 * explanation, and a narrower column in landscape.
 */
@Composable
private fun PrivacyPage(padding: PaddingValues, settings: SettingsModel, viewModel: SettingsViewModel) {
    // Which explanation dialogs are open comes from a separate view model flow, passed
    // positionally in the order coppa, gdpr, adId, sendData.
    val dialogs by viewModel.privacyDialogs.collectAsStateWithLifecycle()
    // The remember is keyed on the stored flag, so a new stored value replaces the state and drops
    // any local change.
    val ageAccepted = remember(settings.isAgeCoppaAccepted) { mutableStateOf(settings.isAgeCoppaAccepted) }
    val gdpr = remember(settings.isGdprAccepted) { mutableStateOf(settings.isGdprAccepted) }
    val useAdId = remember(settings.isUseAdvertisingIdEnabled) { mutableStateOf(settings.isUseAdvertisingIdEnabled) }
    val sendStatistics = remember(settings.isSendStatisticsEnabled) { mutableStateOf(settings.isSendStatisticsEnabled) }
    // In landscape the consent column takes 60 percent of the width; in portrait it takes all of
    // it.
    val fraction = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.6f else 1.0f
    // Every consent screen event goes straight to the settings view model's onEvent.
    ConsentScreen(
        dialogs.coppa, dialogs.gdpr, dialogs.adId, dialogs.sendData, viewModel::onEvent, fraction,
        ageAccepted, gdpr, useAdId, sendStatistics, stringResource(R.string.privacy_settings_legal_text), padding,
    )
}
