/*
 * Records one quiz answer paired with its question text, both as strings.
 */
package app.analytics.events

data class OnQuizQuestionAnswerClick(val question: String, val answer: String) : AppEvent(
    "ef_quiz_on_question_answer_click"
) {
    /**
     * Prints under the name OnQuestionAnswer rather than the class name.
     */
    override fun toString(): String = "OnQuestionAnswer(question=$question, answer=$answer)"
}
