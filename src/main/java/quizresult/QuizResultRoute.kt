package quizresult

import kotlinx.serialization.Serializable

/** The last onboarding screen: the initial habit set, after the plan made from the quiz's answers. */
@Serializable
data class QuizResultRoute(val answers: List<Int>)
