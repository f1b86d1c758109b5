package app.data

import app.domain.models.SettingsModel
import kotlinx.coroutines.flow.Flow

/** The app's stored settings (PreferencesRepository). */
interface Database {
    fun observeData(): Flow<SettingsModel>
}
