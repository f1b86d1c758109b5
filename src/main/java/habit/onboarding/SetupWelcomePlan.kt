/*
 * An onboarding event that carries a list of integer answers.
 */
package habit.onboarding

data class SetupWelcomePlan(
    val answerSet: List<Int>
) : HabitOnboardingEvent
