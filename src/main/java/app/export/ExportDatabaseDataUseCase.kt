/*
 * Prepares data for export using the app's cache directory as shared state. It counts habit and
 * day rows, writes user templates to template.json, and packs every .json file and
 * package_name.txt found there into one zip. It can also encrypt a file with a one-off AES-GCM
 * key, or share JSON text through a chooser. Files must be written to the cache before
 * createZipArchive runs, and JSON left by shareJson or by earlier runs is packed as well.
 */
package app.export

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import app.calendar2.DataBaseRepositoryImpl
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import app.crypto.AesGcmDecryptor
import app.domain.models.UserTemplateModelNewBackup
import logging.LogUtil
import app.preferences.PreferencesRepository
import io.pelvivia.app.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class ExportDatabaseDataUseCase(
    val database: DataBaseRepositoryImpl,
    private val context: Context,
    private val cryptoSettings: AesGcmDecryptor,
    private val settingsRepository: PreferencesRepository,
) : KoinComponent {

    /**
     * Every file this class writes or zips sits directly in this directory.
     */
    val cacheDirectory = context.cacheDir
    private val fullPackageName = context.packageName
    /**
     * Last dot-separated segment: for example, "x.y.app.debug" gives "debug", which the file names
     * below append as a suffix.
     */
    val packageName = fullPackageName.split(".").last()
    /**
     * Resolved from Koin when the instance is built, so a dispatcher named "IO" must already be
     * registered.
     */
    val ioDispatcher: CoroutineDispatcher = get(named("IO"))

    val json = Json { ignoreUnknownKeys = true }

    /**
     * Encrypts the file with a fresh AES-GCM key and returns the Base64 key
     * together with "nonce:ciphertext" in Base64.
     */
    fun encryptFile(file: File): Pair<String, String> {
        val plainText = file.readBytes()
        // 16 random bytes make an AES-128 key; 12 bytes is the standard GCM nonce size.
        val key = ByteArray(16).apply { SecureRandom().nextBytes(this) }
        val nonce = ByteArray(12).apply { SecureRandom().nextBytes(this) }

        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(128, nonce)
            )
        }

        // GCM appends the 128-bit authentication tag, so the result is 16 bytes longer than the
        // file.
        val encrypted = cipher.doFinal(plainText)

        return Base64.getEncoder().let { enc ->
            Pair(
                enc.encodeToString(key),
                "${enc.encodeToString(nonce)}:${enc.encodeToString(encrypted)}"
            )
        }
    }

    suspend fun countEntries(): Pair<Long, Long> {
        val totalHabitEntries: Long =
            database.dao.getHabitEntityCount()
                .asFlow()
                .mapToOne(database.dispatcher)
                .flowOn(database.dispatcher)
                .first()

        val totalDayEntries: Long =
            database.dao.getDayEntityNewCount()
                .asFlow()
                .mapToOne(database.dispatcher)
                .flowOn(database.dispatcher)
                .first()
        return Pair(totalHabitEntries, totalDayEntries)
    }

    suspend fun exportTemplate() {
        val file = File(cacheDirectory, "template.json").also {
            if (it.exists()) it.delete()
        }
        // Only the first emission is written: a snapshot of the templates at call time, replacing
        // any earlier file removed above.
        database.getAllUserTemplates().first().also {
            val json = json.encodeToString(
                ListSerializer(UserTemplateModelNewBackup.serializer()), it
            )
            file.writeText(json)
        }
        LogUtil.logInfo("ExportDatabaseDataUseCa", "Template saved to file: ${file.name}")
    }

    fun createZipArchive(): File {
        // A package ending in "app" gives the plain name; "x.y.app.debug" gives "..._debug.zip",
        // so differently named builds produce distinct archives.
        val fileName = if (packageName == "app")
            "pelvivia_data.zip"
        else
            "pelvivia_data_$packageName.zip"
        val zipFile = File(cacheDirectory, fileName).also {
            if (it.exists()) it.delete()
        }
        // listFiles returns null if the directory cannot be read, and the archive is then written
        // with no entries. The archive itself ends in .zip and is never packed into itself.
        ZipOutputStream(FileOutputStream(zipFile)).use { out ->
            cacheDirectory.listFiles()?.forEach { part ->
                if (part.name.endsWith(
                        ".json"
                    ) || part.name == "package_name.txt"
                ) {
                    FileInputStream(part).use { input ->
                        out.putNextEntry(ZipEntry(part.name))
                        input.copyTo(out)
                        out.closeEntry()
                    }
                }
            }
        }
        Log.d("ExportDatabaseDataUseCa", "All parts zipped into file: ${zipFile.name}")
        return zipFile
    }

    suspend fun shareJson(content: String) {
        val userSettings = settingsRepository
            .observeData().first()
        // Strings come from a context built for the user's stored locale code, not the device
        // locale.
        val locale = Locale(userSettings.localeCode)
        val configuration = Configuration(context.resources
            .configuration).apply {
                setLocale(locale)
            }
        val localizedContext =
            context.createConfigurationContext(configuration)
        val exportDataString = localizedContext.getString(R.string.export_data_title)
        val shareDataString = localizedContext.getString(R.string.share_data_title)
        val packageName = context.packageName.split(".").last()
        val fileName = if (packageName == "app")
            "pelvivia_data.json"
        else
            "pelvivia_data_$packageName.json"
        // The file is overwritten on each call and also matches the .json filter in
        // createZipArchive.
        val file = File(context.cacheDir, fileName).also {
            it.writeText(content)
        }
        if (file.exists()) {
            // getUriForFile throws IllegalArgumentException unless a FileProvider is declared with
            // this authority and a path covering the cache directory.
            val uri = androidx.core.content.FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider", file
            )

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/json"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, exportDataString)
            }

            val chooserIntent = Intent.createChooser(shareIntent, shareDataString)
            // Required because the context may not be an Activity, and starting an activity from
            // such a context needs a new task.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooserIntent)
        }
    }


    companion object {
        var entryCount: Long = 0
    }
}
