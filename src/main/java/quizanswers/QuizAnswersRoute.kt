package quizanswers

import kotlinx.serialization.Serializable

/** The onboarding screen that creates the plan from the quiz's answers, one per question. */
@Serializable
data class QuizAnswersRoute(val answers: List<Int>)
