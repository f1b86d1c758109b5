package app.domain

/** Whether a selected day is today or one before it. */
enum class DayKind {
    CURRENT,
    PREVIOUSLY
}
