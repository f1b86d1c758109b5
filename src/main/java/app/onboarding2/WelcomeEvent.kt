package app.onboarding2

/** What the onboarding's language step sends its view model (app.sync.ViewState). */
sealed class WelcomeEvent
