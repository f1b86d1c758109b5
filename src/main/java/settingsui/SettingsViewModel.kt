/*
 * Turns the settings screens' UI events into stored preferences, visible dialogs and analytics
 * events, and exposes the stored settings for display. Stored values arrive through
 * database.observeData(). Dialog visibility lives only in memory, in a PrivacyDialogs flow.
 * onEvent dispatches on the event's class. Most branches launch a DataStore write in
 * viewModelScope and track analytics straight away, without waiting for the write. The language
 * branch is the exception: it orders its steps so that localeChanged signals only after the code
 * is stored.
 */
package settingsui

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.OnAnimationSwitch
import app.analytics.events.OnBiometricSwitch
import app.analytics.events.OnCoppaInfoClick
import app.analytics.events.OnCoppaSwitch
import app.analytics.events.OnFireworksSwitch
import app.analytics.events.OnGdprInfoClick
import app.analytics.events.OnGdprSwitch
import app.analytics.events.OnLanguageSelect
import app.analytics.events.OnPrivacyPolicyClick
import app.analytics.events.PolicyAdvIdInfoClickEvent
import app.analytics.events.PolicyAdvIdSwitchEvent
import app.analytics.events.PolicyStatInfoClickEvent
import app.analytics.events.PolicyStatSwitchEvent
import app.analytics.events.PolicyTermsClickEvent
import app.analytics.events.PolicyYandexClickEvent
import app.analytics.events.SoundSwitchEvent
import app.analytics.events.SoundVolumeSetEvent
import app.analytics.events.VibrationSwitchEvent
import app.consent.ConsentEvent
import app.data.Database
import app.domain.models.SettingsModel
import app.preferences.PreferencesRepository
import app.preferences.SetBooleanAt10Update
import app.preferences.SetBooleanAt12Update
import app.preferences.SetBooleanAt14Update
import app.preferences.SetBooleanAt1Update
import app.preferences.SetBooleanAt2Update
import app.preferences.SetBooleanAt6Update
import app.preferences.SetBooleanAt7Update
import app.preferences.dataStore
import app.preferences.updateData
import app.prefs.events.BooleanSetting
import app.prefs.events.FloatSetting
import app.prefs.updateBooleanSetting
import app.prefs.updateFloatSetting
import app.settings.EnabledSettingUpdater
import biometric.state.OnAllowSecuritySwitchClick
import haptic.HapticFeedbackToggle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.LocaleSelected
import settings.AnimationToggled
import settings.FireworksToggled

/** Which explanation the privacy settings show (ConsentScreen's dialogs). */
data class PrivacyDialogs(
    val coppa: Boolean = false,
    val gdpr: Boolean = false,
    val adId: Boolean = false,
    val sendData: Boolean = false,
)

/**
 * The settings screens' view model: the stored settings (SettingsModel) as they change, and the
 * user's changes from the sound, vibration, animation, app lock, language and privacy settings,
 * each stored in the settings DataStore through its update step and reported to analytics.
 */
class SettingsViewModel(
    val database: Database,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * With SharingStarted.Eagerly, collection starts when the view model is created and lasts
     * until it is cleared. Until the database emits, readers see a default SettingsModel().
     */
    val settings: StateFlow<SettingsModel> =
        database.observeData().stateIn(viewModelScope, SharingStarted.Eagerly, SettingsModel())

    /**
     * Each flag shows one info dialog. The flags change independently, so more than one can be
     * true at once.
     */
    private val dialogs = MutableStateFlow(PrivacyDialogs())
    /**
     * A read-only view, so only onConsentEvent changes the flags.
     */
    val privacyDialogs: StateFlow<PrivacyDialogs> = dialogs.asStateFlow()

    /**
     * There is no replay, so a screen that starts collecting after the write misses the signal.
     * The one-slot buffer lets the emit after the write complete without waiting on a slow
     * collector.
     */
    private val languageStored = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits once a chosen language is stored, so that the screen applies it. */
    val localeChanged: SharedFlow<Unit> = languageStored

    /**
     * The event is typed Any and matched by class. An event of any other class falls through the
     * when and is ignored.
     */
    fun onEvent(event: Any) {
        when (event) {
            is BooleanSetting -> {
                // The block that updateBooleanSetting returns runs in viewModelScope. The tracking
                // on the next line does not wait for it to finish.
                viewModelScope.launch(block = updateBooleanSetting(event))
                analytics.track(SoundSwitchEvent(event.value))
            }
            is FloatSetting -> {
                viewModelScope.launch(block = updateFloatSetting(event))
                analytics.track(SoundVolumeSetEvent(event.value.toDouble()))
            }
            is HapticFeedbackToggle -> {
                // EnabledSettingUpdater is built from this view model and the event, then invoked
                // with the launched coroutine's scope.
                viewModelScope.launch { EnabledSettingUpdater(this@SettingsViewModel, event)(this) }
                analytics.track(VibrationSwitchEvent(event.enabled))
            }
            is AnimationToggled -> {
                // store launches the write and returns at once, so the analytics call below runs
                // before the DataStore holds the new value.
                store(SetBooleanAt7Update(event.enabled, null))
                analytics.track(OnAnimationSwitch(event.enabled))
            }
            is FireworksToggled -> {
                store(SetBooleanAt12Update(event.enabled, null))
                analytics.track(OnFireworksSwitch(event.enabled))
            }
            is OnAllowSecuritySwitchClick -> {
                // The app-lock switch's checked state is stored as given and tracked with the same
                // value.
                store(SetBooleanAt6Update(event.isChecked, null))
                analytics.track(OnBiometricSwitch(event.isChecked))
            }
            is LocaleSelected -> {
                // Storing and then emitting inside one coroutine sets their order: localeChanged
                // fires only after setString returns. The screen therefore applies a language that
                // is already stored.
                viewModelScope.launch {
                    (database as PreferencesRepository).setString(event.language.code)
                    languageStored.emit(Unit)
                }
                // This call sits outside the coroutine, so the choice is reported even before it
                // is stored.
                analytics.track(OnLanguageSelect(event.language.code))
            }
            is ConsentEvent -> onConsentEvent(event)
        }
    }

    /**
     * An info click raises one dialog flag and tracks a tap. A dialog's close only clears its flag
     * and tracks nothing. A switch change stores a setting and tracks the checked value.
     */
    private fun onConsentEvent(event: ConsentEvent) {
        when (event) {
            ConsentEvent.CoppaInfoClicked -> {
                // update applies copy against the current value, so the other three flags keep
                // whatever they held.
                dialogs.update { it.copy(coppa = true) }
                analytics.track(OnCoppaInfoClick.INSTANCE)
            }
            ConsentEvent.GdprInfoClicked -> {
                dialogs.update { it.copy(gdpr = true) }
                analytics.track(OnGdprInfoClick.INSTANCE)
            }
            ConsentEvent.AdIdInfoClicked -> {
                dialogs.update { it.copy(adId = true) }
                analytics.track(PolicyAdvIdInfoClickEvent.INSTANCE)
            }
            ConsentEvent.SendDataInfoClicked -> {
                dialogs.update { it.copy(sendData = true) }
                analytics.track(PolicyStatInfoClickEvent.INSTANCE)
            }
            // Closing a dialog is not reported to analytics; only opening one is.
            ConsentEvent.CoppaDialogClosed -> dialogs.update { it.copy(coppa = false) }
            ConsentEvent.GdprDialogClosed -> dialogs.update { it.copy(gdpr = false) }
            ConsentEvent.AdIdDialogClosed -> dialogs.update { it.copy(adId = false) }
            ConsentEvent.SendDataDialogClosed -> dialogs.update { it.copy(sendData = false) }
            is ConsentEvent.CoppaChanged -> {
                // Each consent switch writes through its own update step, so the four switches
                // land in separate stored settings.
                store(SetBooleanAt2Update(event.checked, null))
                analytics.track(OnCoppaSwitch(event.checked))
            }
            is ConsentEvent.GdprChanged -> {
                store(SetBooleanAt1Update(event.checked, null))
                analytics.track(OnGdprSwitch(event.checked))
            }
            is ConsentEvent.AdIdChanged -> {
                store(SetBooleanAt14Update(event.checked, null))
                analytics.track(PolicyAdvIdSwitchEvent(event.checked))
            }
            is ConsentEvent.SendDataChanged -> {
                store(SetBooleanAt10Update(event.checked, null))
                analytics.track(PolicyStatSwitchEvent(event.checked))
            }
            // The tree holds no addresses for these documents: only the tap is reported.
            is ConsentEvent.MetricaTermsClicked -> analytics.track(PolicyYandexClickEvent.INSTANCE)
            ConsentEvent.PrivacyPolicyClicked -> analytics.track(OnPrivacyPolicyClick.INSTANCE)
            ConsentEvent.TermsOfUseClicked -> analytics.track(PolicyTermsClickEvent.INSTANCE)
        }
    }

    /** Writes one of app.preferences' update steps into the settings DataStore. */
    private fun store(step: Function2<Any?, Any?, Any?>) {
        // The database is read as a PreferencesRepository to reach its context's DataStore. Each
        // call launches a fresh coroutine, so store returns before the write completes.
        viewModelScope.launch { (database as PreferencesRepository).context.dataStore.updateData(step) }
    }
}
