package analytics

/** The root of the app's analytics events (app.analytics.events): each is reported under its name. */
abstract class AppDatabase(eventName: Any) {
    val name: String = eventName.toString()
}
