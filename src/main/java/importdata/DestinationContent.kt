package importdata

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.common.AppText
import io.pelvivia.app.R
import quizanswers.QuizAnswersRoute

/**
 * The onboarding screens, by index: 5 intro, 2 welcome, 7 privacy consent, 0 data import, 6 quiz,
 * 4 quiz answers, 1 quiz result. onNext leads on: a () -> Any for most, and for the quiz and its
 * answers a (List<Int>) -> Any that takes the answers, one per question.
 */
class DestinationContent(private val onNext: Function<*>, private val index: Int) {

    @Suppress("UNCHECKED_CAST")
    private fun next() = (onNext as () -> Any?).invoke()

    @Suppress("UNCHECKED_CAST")
    private fun next(answers: List<Int>) = (onNext as (List<Int>) -> Any?).invoke(answers)

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (index) {
            5 -> Step(stringResource(R.string.app_name), stringResource(R.string.intro_text), R.drawable.logo) { next() }
            2 -> Step(stringResource(R.string.welcome_title), stringResource(R.string.welcome_text)) { next() }
            7 -> Step(stringResource(R.string.gdpr_title), stringResource(R.string.gdpr_text), button = R.string.dialog_accept) { next() }
            0 -> Step(stringResource(R.string.import_data_button_text), null) { next() }
            6 -> Quiz()
            4 -> {
                val answers = entry.toRoute<QuizAnswersRoute>().answers
                val labels = answers.mapIndexed { question, answer -> stringResource(answerIds[question][answer]) }
                Step(stringResource(R.string.chose_prefer_habit_screen_sliding_top_bar), labels.joinToString("\n"),
                    button = R.string.chose_prefer_habit_screen_button_continue) { next(answers) }
            }
            else -> Step(stringResource(R.string.creating_plan_screen_title_done), null,
                button = R.string.chose_prefer_habit_screen_button_continue) { next() }
        }
    }

    /** The quiz: each question shows its three answers; the last one given leads on. */
    @Composable
    private fun Quiz() {
        val answers = remember { mutableStateListOf<Int>() }
        val question = answers.size.coerceAtMost(questionIds.lastIndex)
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(text = stringResource(questionIds[question]), fontSize = 22.sp)
            Spacer(modifier = Modifier.height(24.dp))
            answerIds[question].forEachIndexed { answer, id ->
                OutlinedButton(
                    onClick = {
                        answers += answer
                        if (answers.size == questionIds.size) next(answers.toList())
                    },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                ) { Text(stringResource(id)) }
            }
        }
    }

    @Composable
    private fun Step(title: String, text: String?, image: Int? = null, button: Int = R.string.button_next, onClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (image != null) {
                Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(96.dp))
                Spacer(modifier = Modifier.height(16.dp))
            }
            AppText(text = title, fontSize = 24.sp)
            if (text != null) {
                Spacer(modifier = Modifier.height(12.dp))
                AppText(text = text)
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onClick) { Text(stringResource(button)) }
        }
    }

    private companion object {
        val questionIds = listOf(R.string.question_screen_q1, R.string.question_screen_q2, R.string.question_screen_q3)
        val answerIds = listOf(
            listOf(
                R.string.question_screen_first_block_questions_a1,
                R.string.question_screen_first_block_questions_a2,
                R.string.question_screen_first_block_questions_a3,
            ),
            listOf(
                R.string.question_screen_second_block_questions_a1,
                R.string.question_screen_second_block_questions_a2,
                R.string.question_screen_second_block_questions_a3,
            ),
            listOf(
                R.string.question_screen_third_block_questions_a1,
                R.string.question_screen_third_block_questions_a2,
                R.string.question_screen_third_block_questions_a3,
            ),
        )
    }
}
