package analytics

/** Where the app sends its analytics events. */
interface AnalyticsTracker {
    fun track(event: AppDatabase)
}
