package locale

import app.language.Language

/** A language chosen in the language settings. */
data class LocaleSelected(val language: Language)
