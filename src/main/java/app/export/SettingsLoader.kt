/*
 * Helpers for reading an exported settings backup. readJsonFromUri opens a content URI and decodes
 * a JSON pair of strings. unzipToMap expands zip bytes into an insertion-ordered map from entry
 * name to UTF-8 text. Both read their input fully into memory, and they signal failure by
 * throwing, never by returning an empty result.
 */
package app.export

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.calendar2.DataBaseRepositoryImpl
import app.crypto.AesGcmDecryptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.LinkedHashMap
import java.util.zip.ZipInputStream

class SettingsLoader(
    val store: DataBaseRepositoryImpl,
    val context: Context,
    decryptor: AesGcmDecryptor
) : KoinComponent {
    // The last segment, as the export writes it into package_name.txt ("app" for io.pelvivia.app).
    val packageName: String = context.packageName.split(".").last()
    /**
     * Resolved from Koin when the object is built, so construction throws if nothing is registered
     * under the "IO" qualifier.
     */
    val dispatcher: CoroutineDispatcher = get(named("IO"))

    // Reads a JSON-encoded pair of strings from the given content URI
    fun readJsonFromUri(uri: Uri): Pair<String, String> {
        val cr: ContentResolver = context.contentResolver
        // A null stream is turned into an IOException here instead of failing later with a
        // NullPointerException.
        val input: InputStream = cr.openInputStream(uri)
            ?: throw IOException("Failed to open InputStream for URI: $uri")
        val json = BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8192).use { it.readText() }
        input.close()
        // The input must be an object with string fields "first" and "second", such as
        // {"first":"a","second":"b"}. Any other shape throws SerializationException.
        val pair = Json.decodeFromString(PairSerializer(String.serializer(), String.serializer()), json)
        return Pair(pair.first, pair.second)
    }

    // Maps every zip entry name to its content decoded as UTF-8
    fun unzipToMap(bytes: ByteArray): LinkedHashMap<String, String> {
        // Entries stay in archive order. If a name repeats, it keeps its first position but takes
        // the last content.
        val map = LinkedHashMap<String, String>()
        ByteArrayInputStream(bytes).use { bis ->
            ZipInputStream(BufferedInputStream(bis)).use { zis ->
                while (true) {
                    // nextEntry returns null at the end of the archive, which ends the loop.
                    val entry = zis.nextEntry ?: break
                    val name = entry.name
                    val baos = ByteArrayOutputStream()
                    // copyTo stops at the end of the current entry, not at the end of the whole
                    // archive.
                    zis.copyTo(baos)
                    zis.closeEntry()
                    // Every entry is decoded as text, and a directory entry has no data, so it
                    // maps to an empty string.
                    map[name] = baos.toString(Charsets.UTF_8.name())
                }
            }
        }
        return map
    }
}
