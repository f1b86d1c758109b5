/*
 * Welcome event carrying the confirmed language as a plain string.
 */
package app.onboarding2

data class OnConfirmLanguageButtonClick(
    val language: String
) : WelcomeEvent()
