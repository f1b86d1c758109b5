/*
 * Runs a whole database export as one fixed sequence of steps and reports each step to a
 * FlowCollector as a ProgressStatus percentage with a string resource. It empties the exporter's
 * cache directory, writes the package name, counts entries and saves the template. It then writes
 * habits and days as numbered JSON part files, zips them, encrypts the archive, encodes the
 * returned string pair as JSON, shares it and deletes the archive. The batch loops read and
 * advance the static ExportDatabaseDataUseCase.entryCount as their offset, resetting it to zero
 * before each loop. An IOException from any step turns into a single ErrorStatus, and other
 * exceptions propagate to the caller.
 */
package app.export

import android.util.Log
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import logging.LogUtil
import io.pelvivia.app.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import status.ErrorStatus
import status.ProgressStatus
import status.Status
import status.SuccessStatus

internal class ExportDatabaseProgress(
    private val exporter: ExportDatabaseDataUseCase
) {

    /**
     * Statuses arrive in order 0, 2, 5, 10, 15, then per-batch values, then 80 through 100, and
     * SuccessStatus comes only after every step has finished.
     */
    suspend fun run(collector: FlowCollector<Status<Int>>) {
        try {
            collector.emit(ProgressStatus(0, R.string.starting_export_status))
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Starting export...",
            )

            // listFiles() returns null when the path is not a directory, and then nothing is
            // deleted.
            val cacheDir = exporter.cacheDirectory
            // Очистка старых файлов
            cacheDir.listFiles()?.forEach { it.delete() }
            collector.emit(ProgressStatus(2, R.string.clear_cash_status))
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Old cache files deleted."
            )

            // Сохранение имени пакета
            val packageNameFile = File(cacheDir, "package_name.txt")
            packageNameFile.writeText(exporter.packageName)
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Package name saved to file: ${packageNameFile.name}"
            )
            collector.emit(ProgressStatus(5, R.string.app_info_status))

            // Число записей
            val (habitsCount, daysCount) = exporter.countEntries()
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Habits count: $habitsCount"
            )
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Days count: $daysCount"
            )
            collector.emit(ProgressStatus(10, R.string.count_status))

            // Сохранение шаблона
            exporter.exportTemplate()
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Template saved."
            )
            collector.emit(ProgressStatus(15, R.string.template_save_status))

            // Экспорт привычек
            var idx = 1
            val batchHabits = 500L
            // Example: with 1200 habits and 700 days, totalBatches is 1200/500 + 1 = 3 and
            // totalDays is 3 + 700/500 + 2 = 6, which is the denominator for both progress bands.
            val totalBatches = habitsCount / batchHabits + 1L
            val totalDays =
                totalBatches + (daysCount / batchHabits) + 2L
            var processedBatches = 0L
            ExportDatabaseDataUseCase.entryCount = 0L
            // The offset grows by 500 each pass, so 1200 habits take three passes at offsets 0,
            // 500 and 1000. A count of zero skips the loop, and no habits file is written.
            while (ExportDatabaseDataUseCase.entryCount < habitsCount) {
                val batch = exporter.database.habitsChunk(ExportDatabaseDataUseCase.entryCount).first()
                val encoded = exporter.json.encodeToString(
                    ListSerializer(HabitModel.serializer()), batch
                )
                // idx++ yields the current number before incrementing, so files are named
                // habits_part_1, _2 and so on, and the log below uses idx - 1 to refer to the same
                // part.
                val file = File(cacheDir, "habits_part_${idx++}.json")
                file.writeText(encoded)
                LogUtil.logInfo(
                    "ExportDatabaseDataUseCa",
                    "Habits part ${idx - 1} saved to file: ${file.name}"
                )
                ExportDatabaseDataUseCase.entryCount += batchHabits
                processedBatches++
                val progress =
                    15 + ((processedBatches / totalDays.toDouble()) * 20).toInt()
                LogUtil.logInfo(
                    "ExportDatabaseDataUseCa",
                    "Progress: $progress%"
                )
                collector.emit(ProgressStatus(progress, R.string.habits_save_status))
            }

            // Экспорт дней
            idx = 1
            // Only the offset and the file index are reset here, so the days loop starts again
            // from offset 0.
            ExportDatabaseDataUseCase.entryCount = 0L
            while (ExportDatabaseDataUseCase.entryCount < daysCount) {
                val batch = exporter.database.daysChunk(ExportDatabaseDataUseCase.entryCount).first()
                val encoded = exporter.json.encodeToString(
                    ListSerializer(DayModelNewBackup.serializer()), batch
                )
                val file = File(cacheDir, "days_part_${idx++}.json")
                file.writeText(encoded)
                LogUtil.logInfo(
                    "ExportDatabaseDataUseCa",
                    "Days part ${idx - 1} saved to file: ${file.name}"
                )
                ExportDatabaseDataUseCase.entryCount += batchHabits
                // processedBatches is not reset, so day progress continues the habit count. In the
                // example the two day batches are batches 4 and 5, giving 35 + 26 = 61 and 35 + 33
                // = 68 before the jump to 80.
                processedBatches++
                val progress =
                    35 + ((processedBatches / totalDays.toDouble()) * 40).toInt()
                Log.d("ExportDatabaseDataUseCa", "Progress: $progress%")
                collector.emit(ProgressStatus(progress, R.string.day_save_status))
            }

            // Архивирование
            val archive = exporter.createZipArchive()
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Files archived to zip: ${archive.name}"
            )
            collector.emit(ProgressStatus(80, R.string.zip_status))

            // Кодирование архива
            val encodedKey = exporter.encryptFile(archive)
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Zip file encoded."
            )
            collector.emit(ProgressStatus(90, R.string.encode_status))

            // Сериализация в JSON
            val json = exporter.json.encodeToString(
                PairSerializer(String.serializer(), String.serializer()), encodedKey
            )
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "JSON encoded: $json"
            )
            collector.emit(ProgressStatus(95, R.string.encode_status))

            // Отправка
            exporter.shareJson(json)
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Shared data."
            )
            collector.emit(ProgressStatus(98, R.string.share_status))

            // Удаление архива
            archive.delete()
            LogUtil.logInfo(
                "ExportDatabaseDataUseCa",
                "Zip file deleted."
            )
            collector.emit(ProgressStatus(100, R.string.delete_zip_status))

            collector.emit(SuccessStatus(R.string.export_success))
        } catch (e: IOException) {
            // Progress statuses already emitted stay with the collector, and the steps after the
            // failing one do not run.
            LogUtil.logError(
                "ExportDatabaseDataUseCa",
                "Не удалось экспортировать данные, $e"
            )
            collector.emit(ErrorStatus(R.string.export_error))
        }
    }
}
