/*
 * Restores a backup from a content Uri and reports its progress as Status<Int> values sent to a
 * flow collector. The invoke operator reads an IV and ciphertext through SettingsLoader, decrypts
 * them with AesGcmDecryptor and unzips the plaintext into a map from entry name to text. It then
 * checks the package name and inserts habits, user templates and days through useCase.store, in
 * that order. Progress rises from 0 to 100 across these phases and ends with a SuccessStatus,
 * while an IOException is logged and turned into an ErrorStatus instead.
 */
package app.export

import android.net.Uri
import app.crypto.AesGcmDecryptor
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.domain.models.UserTemplateModelNewBackup
import logging.LogUtil
import io.pelvivia.app.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import status.ErrorStatus
import status.ProgressStatus
import status.Status
import status.SuccessStatus

class ImportDataFlow(private val useCase: SettingsLoader, private val uri: Uri) {
    /**
     * Emits into the given collector, so it must run inside a flow builder. Each stage reports its
     * percentage only after its work succeeds, so a failure leaves the last reported value at the
     * stage before it.
     */
    suspend operator fun invoke(collector: FlowCollector<Status<Int>>) {
        try {
            collector.emit(ProgressStatus(0, R.string.import_starting_status))

            // Get the data from the uri
            val (iv, encryptedData) = useCase.readJsonFromUri(uri)

            // Decrypt the data
            val decodedData = AesGcmDecryptor.decrypt(iv, encryptedData)
            collector.emit(ProgressStatus(10, R.string.decode_status))
            LogUtil.logInfo("ImportDatabaseDataUseCase", "Data decoded successfully")

            // Unzip the data
            val unZippedData = useCase.unzipToMap(decodedData)
            collector.emit(ProgressStatus(20, R.string.unzip_files))
            LogUtil.logInfo("ImportDatabaseDataUseCase", "Data unzipped successfully")

            // check the package name
            if (unZippedData["package_name.txt"] != useCase.packageName) {
                // A missing package_name.txt gives null, which also fails this check. The error
                // status is emitted before the throw, and since IllegalArgumentException is not an
                // IOException it skips the catch below and reaches the caller.
                collector.emit(ErrorStatus(R.string.wrong_package_error))
                throw IllegalArgumentException("Wrong package name")
            }
            collector.emit(ProgressStatus(30, R.string.validation_file_status))
            LogUtil.logInfo("ImportDatabaseDataUseCase", "Package name validation successful")

            // Insert the habits data
            val habitsFiles = unZippedData.filterKeys { it.startsWith("habits_part_") }
            val totalFiles = habitsFiles.size  // Track total number of files for progress
            // Sorting by key fixes the order of the parts by name. With no habit parts the loop
            // body never runs, so totalFiles is never used as a divisor while it is zero.
            habitsFiles.entries.sortedBy { it.key }.forEachIndexed { index, entry ->
                val habits = Json.decodeFromString(ListSerializer(HabitModel.serializer()), entry.value)
                habits.forEach { useCase.store.insertHabit(it) }
                // Integer math maps this phase onto 30..60; with 3 files it emits 40, 50, 60.
                collector.emit(ProgressStatus(index.plus(1).times(30).div(totalFiles).plus(30), R.string.import_habits_status))
                LogUtil.logInfo("ImportDatabaseDataUseCase", "${entry.key} imported successfully")
            }


            // Insert the template data
            val templateData = unZippedData["template.json"]
            if(templateData != null) {
                // Each template holds its habits as a nested JSON string, so that string is
                // decoded a second time into a HabitModelObject before its listOfHabits is
                // inserted.
                Json.decodeFromString(ListSerializer(UserTemplateModelNewBackup.serializer()), templateData).forEach { templateDataModel ->
                    val habitsString = templateDataModel.habits
                    val habits = Json.decodeFromString(HabitModelObject.serializer(), habitsString).listOfHabits
                    useCase.store.insertUserTemplate(habits)
                }
                LogUtil.logInfo("ImportDatabaseDataUseCase", "Template imported successfully")
            }
            // Emitted whether or not template.json exists, so progress still reaches 65 for a
            // backup with no templates.
            collector.emit(ProgressStatus(65, R.string.import_template_status))

            // Insert the day data from the days_part_ files
            val daysFiles = unZippedData.filterKeys { it.startsWith("days_part_") }
            val totalDaysFiles = daysFiles.size  // Track total number of day files
            daysFiles.entries.sortedBy { it.key }.forEachIndexed { index, entry ->
                val days = Json.decodeFromString(ListSerializer(DayModelNewBackup.serializer()), entry.value)
                days.forEach { useCase.store.insertDay(it) }
                // Maps the days phase onto 66 to 100. With 5 files it emits 72, 79, 86, 93 and
                // 100.
                collector.emit(ProgressStatus(index.plus(1).times(35).div(totalDaysFiles).plus(65), R.string.import_days_status))
                LogUtil.logInfo("ImportDatabaseDataUseCase", "${entry.key} imported successfully")
            }

            // Emit final success status
            collector.emit(ProgressStatus(100, R.string.import_done))
            collector.emit(SuccessStatus(R.string.import_success))
        } catch (e: IOException) {
            LogUtil.logError("ImportDatabaseDataUseCase", "Error importing data $e")
            collector.emit(ErrorStatus(R.string.import_error))
        }
    }
}
