package app.preferences

import androidx.datastore.core.DataStore
import app.domain.models.SettingsModel

/**
 * Runs one of this package's update steps (SetBooleanAt0Update and the others: Java SuspendLambdas
 * of arity 2, which Kotlin does not see as suspend functions) as the DataStore's transform.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<SettingsModel>.updateData(step: Function2<Any?, Any?, Any?>): SettingsModel =
    updateData(step as suspend (SettingsModel) -> SettingsModel)
