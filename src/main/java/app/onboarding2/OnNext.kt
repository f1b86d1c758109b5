/*
 * Data-only WelcomeEvent subtype carrying a Language; equality compares only that language.
 */
package app.onboarding2

import app.language.Language

data class OnNext(
    val language: Language
) : WelcomeEvent()
