/*
 * Keeps the app's settings in a DataStore file named settings.json, read and written as JSON
 * through SettingsModelSerializer. DataStoreProvider lets Java callers reach that store, and wrap
 * its flow so upstream errors go to an ImportErrorHandler.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.domain.models.SettingsModel
import app.domain.models.SettingsModelSerializer
import app.export.ImportErrorHandler
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The settings file: one SettingsModel, stored as JSON. */
val Context.dataStore: DataStore<SettingsModel> by dataStore("settings.json", SettingsFileSerializer)

object DataStoreProvider {
    @JvmStatic
    fun get(context: Context): DataStore<SettingsModel> = context.dataStore

    /** data with failures handed to handler, for Java callers (catch is a keyword there). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun catchErrors(data: Flow<SettingsModel>, handler: ImportErrorHandler): Flow<SettingsModel> =
        data.catch { handler(this as FlowCollector<Any>, it) }
}

/**
 * DataStore uses defaultValue, a default-constructed SettingsModel, when the file does not exist
 * yet.
 */
private object SettingsFileSerializer : Serializer<SettingsModel> {
    override val defaultValue: SettingsModel
        get() = SettingsModel()

    override suspend fun readFrom(input: InputStream): SettingsModel =
        try {
            Json.decodeFromString(SettingsModelSerializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // This turns malformed JSON into a CorruptionException. The delegate sets no
            // corruption handler, so the exception reaches readers of the data flow, where
            // catchErrors can pass it to its handler.
            throw CorruptionException("Cannot read the settings file", e)
        }

    override suspend fun writeTo(t: SettingsModel, output: OutputStream) {
        output.write(Json.encodeToString(SettingsModelSerializer, t).encodeToByteArray())
    }
}
