/*
 * Applies the language saved in settings to an activity. It reads the first settings value from
 * the preferences flow, keeps its locale code only if a Language entry has that code, and then
 * rewrites the activity's resource configuration in place.
 */
package app.export

import android.app.Activity
import android.util.Log
import app.preferences.PreferencesRepository
import app.data.Database
import app.language.Language
import app.domain.models.SettingsModel
import kotlinx.coroutines.flow.first
import java.util.Locale

class LocaleUseCase(
    val provider: Database,
) {
    suspend fun setLocale(activity: Activity) {
        // The injected Database must really be a PreferencesRepository, or this cast throws
        // ClassCastException.
        val flow = (provider as PreferencesRepository).observeData()
        // first() suspends until the flow emits once, then stops collecting.
        var code = (flow.first() as SettingsModel).localeCode

        // Falls back to Russian when the stored code is not a supported language
        val locale = if (Language.entries.any { it.code == code }) {
            Locale(code)
        } else {
            Locale("ru")
        }

        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        Log.d("SetLocaleUseCase", "Locale from settings: $code")
        Log.d("SetLocaleUseCase", "Locale set to: ${locale.language}")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
