package habit.onboarding

/** What the onboarding's initial habit set hears (app.habit.scenario.ScenarioViewModel.onEvent). */
sealed interface HabitOnboardingEvent
