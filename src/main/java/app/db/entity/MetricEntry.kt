package app.db.entity

/**
 * One day's progress for the calendar: the stored date and its progress in percent.
 */
data class MetricEntry(
    val date: String,
    val progress: Double?
)
