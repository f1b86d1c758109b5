package app.domain.models

/** A habit's reminder time: hour 0 to 23, minute 0 to 59. */
data class TimeOfDay(
    val hour: Int,
    val minute: Int
)
