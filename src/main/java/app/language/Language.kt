package app.language

/** The languages the app's texts can be shown in; code is the locale's language code. */
enum class Language(val code: String) {
    ENGLISH("en"),
    RUSSIAN("ru"),
}
