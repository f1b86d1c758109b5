/*
 * Reads per-day progress from the calendar query once, parses its date strings and emits either a
 * success or an error status. The success holds the date map together with the year and month of
 * the earliest entry. The error holds a string resource id. A null progress counts as 0.0.
 */
package app.calendar2

import app.cash.sqldelight.coroutines.asFlow
import io.pelvivia.app.R
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.LogUtil
import status.ErrorStatus
import status.SuccessStatus

class LoadCalendarDataCoroutine(
    private val repository: DataBaseRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        try {
            // Progress per day, keyed by the stored "yyyy.MM.dd" date and ordered by date ascending
            val progressByDate = repository.dao.loadCalendarData()
                .asFlow()
                .map { query -> query.executeAsList().associate { row -> row.date to (row.progress ?: 0.0) } }
                .first()

            // Must match the stored "yyyy.MM.dd" strings, since both the loop and the
            // earliest-date lookup parse with it.
            val dateFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd")
            // Filled in map order, so entries keep the query's date order; if two rows share a
            // date string, associate has already kept only the last one.
            val entries = mutableListOf<Pair<LocalDate, Double>>()
            progressByDate.forEach { (dateString, progress) ->
                try {
                    val date = LocalDate.parse(dateString, dateFormat)
                    entries.add(date to progress)
                } catch (e: DateTimeParseException) {
                    LogUtil.logError("DatabaseRepositoryImpl", "Error loading calendar data $e")
                    collector.emit(ErrorStatus<Pair<Map<LocalDate, Double>, Pair<Int, Int>>>(R.string.error_calendar_fetching))
                    // Returns from invoke itself, so a single unparsable date drops all data and
                    // no success is emitted.
                    return
                }
            }

            val dataByDate = entries.toMap()
            // associate keeps insertion order, so the first key comes from the first row, which is
            // the earliest date; an empty result gives null here.
            val earliestDateString = progressByDate.keys.firstOrNull()
            // Cannot fail here, because the loop above has already parsed every key successfully.
            val earliestDate = earliestDateString?.let { LocalDate.parse(it, dateFormat) }

            // Year and month of the earliest entry, or (-1, -1) when there is no data
            val result = dataByDate to (earliestDate?.let { it.year to it.monthValue } ?: (-1 to -1))
            collector.emit(SuccessStatus<Pair<Map<LocalDate, Double>, Pair<Int, Int>>>(result))
        } catch (e: IOException) {
            LogUtil.logError("DatabaseRepositoryImpl", "Error loading calendar data $e")
            collector.emit(ErrorStatus<Pair<Map<LocalDate, Double>, Pair<Int, Int>>>(R.string.error_calendar_fetching))
        }
    }
}
