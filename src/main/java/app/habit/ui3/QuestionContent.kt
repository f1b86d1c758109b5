/*
 * Holds three composable bodies in one function object, chosen by kind, and primary, context and
 * source mean different things in each. Kind 0 gets the default progress flow from the
 * ProgressWidget's repository, passes it to Z.d_2.v with a LoadPending value, and draws
 * WidgetContent only on LoadSuccess. Kind 1 is a question screen: three Boolean states decide
 * which of three QuestionCards shows, and each card's AnswerCallback gets the shared answer list,
 * the recorder and its own flag. An AnswersEffect built from the tracker, the list and the third
 * flag is passed to Z.d_2.f. Any other kind shows an icon button while the source state is true. A
 * stored object is built again only when composer.H() gives back the empty sentinel or a checked
 * input changed, and otherwise the returned object is reused.
 */
package app.habit.ui3

import C.Q
import C.p0_2
import C.q_2
import C.t0_2
import V.H0_2
import Z.P_2
import Z.Q0_2
import Z.W_2
import Z.p_2
import android.content.Context
import app.actions.ActionLambda
import app.answers.AnswerRecorder
import app.calendar2.DataBaseRepositoryImpl
import app.compose.RememberHelpers
import app.icons.IconContent
import app.icons.IconLocals
import app.layout.LayoutHelpers
import app.query.ProgressQuery
import app.questioncard.QuestionCard
import app.questions.AnswerCallback
import app.questions.AnswersEffect
import app.resources.Strings
import app.state.LoadPending
import app.state.LoadSource
import app.state.LoadState
import app.state.LoadSuccess
import app.tracking.QuestionTracker
import app.widget.WidgetContent
import app.widget.WidgetHelpers
import io.pelvivia.app.R

/**
 * The casts below set what each argument must be: kind 0 takes a title String, a Context and a
 * ProgressWidget; kind 1 takes a QuestionTracker, an AnswerRecorder and a close callback; other
 * kinds take a Pd.d_2, a G.e_2 and a Q0_2 state. A mismatch throws ClassCastException at the cast.
 */
class QuestionContent(
    val primary: Any?,
    val context: Any?,
    val source: Any?,
    val kind: Int
) : (Any?, Any?) -> Any?
{
    /**
     * changed must be a Number, and only its low two bits are tested; the result is always Unit,
     * whatever the kind.
     */
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        // The test is by identity (===), so only this exact object counts as nothing stored yet.
        val empty = Z.l_2.a
        when (this.kind)
        {
            0 ->
            {
                val composer = composer as p_2
                // Nothing changed and the composer may skip: jump to the end of the group
                if (((changed as Number).toInt() and 3) == 2 && composer.y())
                {
                    composer.M()
                }
                else
                {
                    composer.T(1849434622)
                    // getProgress runs only when the read gives back the sentinel; on later passes
                    // the flow that comes back is used and the repository is not queried again.
                    var remembered = composer.H()
                    if (remembered === empty)
                    {
                        remembered = ((source as ProgressWidget).repository.value as DataBaseRepositoryImpl)
                            .getProgress(ProgressQuery.DEFAULT)
                        composer.d0(remembered)
                    }
                    val progressFlow = remembered as Nd.h_2
                    composer.q(false)
                    // Any state other than LoadSuccess, including the LoadPending handed in here,
                    // draws nothing.
                    val state = Z.d_2.v(progressFlow, LoadPending(null, LoadSource.CURRENT), null, composer, 0, 2)
                    val value = state.value as LoadState
                    if (value is LoadSuccess)
                    {
                        // state.value is read and cast a second time, and its data goes to
                        // WidgetContent with primary as the title.
                        WidgetContent.Content((state.value as LoadState).data, primary as String, context as Context, composer, 0)
                    }
                }
            }

            1 ->
            {
                val composer = composer as p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.y())
                {
                    composer.M()
                }
                else
                {
                    composer.T(1849434622)
                    var firstRemembered = composer.H()
                    val neverEqual = P_2.g
                    if (firstRemembered === empty)
                    {
                        // Each question flag starts false, so a fresh screen opens on question
                        // one.
                        firstRemembered = Z.d_2.O(false, neverEqual)
                        composer.d0(firstRemembered)
                    }
                    val firstAnswered = firstRemembered as W_2
                    // Reads happen in a fixed order, flags one to three and then the answer list,
                    // and each cast that follows assumes that order.
                    var secondRemembered = RememberHelpers.next(composer, false, 1849434622)
                    if (secondRemembered === empty)
                    {
                        secondRemembered = Z.d_2.O(false, neverEqual)
                        composer.d0(secondRemembered)
                    }
                    val secondAnswered = secondRemembered as W_2
                    var thirdRemembered = RememberHelpers.next(composer, false, 1849434622)
                    if (thirdRemembered === empty)
                    {
                        thirdRemembered = Z.d_2.O(false, neverEqual)
                        composer.d0(thirdRemembered)
                    }
                    val thirdAnswered = thirdRemembered as W_2
                    var answersRemembered = RememberHelpers.next(composer, false, 1849434622)
                    if (answersRemembered === empty)
                    {
                        // One list object is stored and then handed to all three callbacks and to
                        // the effect, so they all share the same answers.
                        answersRemembered = ArrayList<Any?>()
                        composer.d0(answersRemembered)
                    }
                    val answers = answersRemembered as List<*>
                    composer.q(false)
                    val answeredThird = thirdAnswered.value as Boolean
                    composer.T(-1746271574)
                    val tracker = primary as QuestionTracker
                    // The non-short-circuit or makes both g(tracker) and i(answers) run on every
                    // pass, even when the first already reports true.
                    val effectInputsChanged = composer.g(tracker) or composer.i(answers)
                    var effect = composer.H()
                    if (effectInputsChanged || effect === empty)
                    {
                        effect = AnswersEffect(tracker, answers, thirdAnswered, null)
                        composer.d0(effect)
                    }
                    val effectBlock = effect as (Any?, Any?) -> Any?
                    composer.q(false)
                    // The effect block is passed together with the third flag's value read just
                    // above.
                    Z.d_2.f(composer, answeredThird, effectBlock)

                    // Box filling the screen, padded by the window insets
                    val fullScreen = androidx.compose.foundation.layout.c_2.c(l0.l_2.b, 1.0f)
                    val insetsHolders = p0_2.v
                    val withInsets = t0_2.a(fullScreen, C.c_2.e(composer).g)
                    val insetsHolder = C.c_2.e(composer)
                    val padded = t0_2.a(withInsets, Q(insetsHolder.k, 15))
                    val boxPolicy = q_2.e(l0.b_2.b, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = l0.a_2.d(composer, padded)
                    val nodeFactory = J0.j.b
                    // Node emission runs X(), then m(nodeFactory) when O_3 is true or g0()
                    // otherwise, then applies measure policy, locals, key hash and modifier in
                    // that order; the column below repeats this with the same factory and setters.
                    composer.X()
                    if (composer.O_3)
                    {
                        composer.m(nodeFactory)
                    }
                    else
                    {
                        composer.g0()
                    }
                    val setMeasurePolicy = J0.j.f
                    Z.d_2.W(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = J0.j.e
                    Z.d_2.W(composer, boxLocals, setLocals)
                    val setHash = J0.j.g
                    // The key hash is written only when O_3 is true or the value read back differs
                    // from boxHash, so an unchanged hash skips the call.
                    if (composer.O_3 || composer.H() != boxHash)
                    {
                        WidgetHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = J0.j.d
                    Z.d_2.W(composer, boxModifier, setModifier)

                    // Column holding the questions, each shown once the previous one is answered
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(l0.l_2.b, 1.0f)
                    val columnPolicy = C.y_2.a(C.l_2.e, l0.b_2.o, composer, 54)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l0.a_2.d(composer, fullWidth)
                    composer.X()
                    if (composer.O_3)
                    {
                        composer.m(nodeFactory)
                    }
                    else
                    {
                        composer.g0()
                    }
                    Z.d_2.W(composer, columnPolicy, setMeasurePolicy)
                    Z.d_2.W(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnHash)
                    {
                        WidgetHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    Z.d_2.W(composer, columnModifier, setModifier)

                    // Each question sits in its own keyed section, which is entered on every pass
                    // whether or not its card shows.
                    composer.T(-1134509452)
                    // The three conditions never overlap, so at most one card shows: flags
                    // false/false/false show card 1, true/false/false show card 2, true/true/false
                    // show card 3, and all true show none.
                    val answeredFirst = firstAnswered.value as Boolean
                    val recorder = context as AnswerRecorder
                    // The same close callback goes to all three cards.
                    val onClose = source as () -> Any?
                    if (!answeredFirst)
                    {
                        val text = Strings.get(R.string.question_screen_q1, composer)
                        composer.T(-1746271574)
                        // The callback is rebuilt when the answer-list or recorder check reports a
                        // change, and or evaluates both checks each time.
                        val callbackInputsChanged = composer.i(answers) or composer.i(recorder)
                        var callback = composer.H()
                        if (callbackInputsChanged || callback === empty)
                        {
                            // The first card uses index 0 with the first flag; the second and
                            // third cards pass 1 and 2 with their own flags.
                            callback = AnswerCallback(answers, recorder, firstAnswered, 0)
                            composer.d0(callback)
                        }
                        val onAnswer = callback as (Any?, Any?) -> Any?
                        composer.q(false)
                        QuestionCard.Show(1, text, onAnswer, onClose, composer, 6)
                    }
                    composer.q(false)

                    composer.T(-1134482542)
                    if (firstAnswered.value as Boolean && !(secondAnswered.value as Boolean))
                    {
                        val text = Strings.get(R.string.question_screen_q2, composer)
                        composer.T(-1746271574)
                        val callbackInputsChanged = composer.i(answers) or composer.i(recorder)
                        var callback = composer.H()
                        if (callbackInputsChanged || callback === empty)
                        {
                            callback = AnswerCallback(answers, recorder, secondAnswered, 1)
                            composer.d0(callback)
                        }
                        val onAnswer = callback as (Any?, Any?) -> Any?
                        composer.q(false)
                        QuestionCard.Show(2, text, onAnswer, onClose, composer, 6)
                    }
                    composer.q(false)

                    composer.T(-1134454714)
                    // This card needs both earlier flags true, so it cannot appear while the
                    // second flag is still false.
                    if (firstAnswered.value as Boolean && secondAnswered.value as Boolean && !(thirdAnswered.value as Boolean))
                    {
                        val text = Strings.get(R.string.question_screen_q3, composer)
                        composer.T(-1746271574)
                        val callbackInputsChanged = composer.i(answers) or composer.i(recorder)
                        var callback = composer.H()
                        if (callbackInputsChanged || callback === empty)
                        {
                            callback = AnswerCallback(answers, recorder, thirdAnswered, 2)
                            composer.d0(callback)
                        }
                        val onAnswer = callback as (Any?, Any?) -> Any?
                        composer.q(false)
                        QuestionCard.Show(3, text, onAnswer, onClose, composer, 6)
                    }
                    // Unlike the first two sections, the third ends with endGroups(false, true,
                    // true) in place of its own q(false), after the column and box opened above.
                    LayoutHelpers.endGroups(composer, false, true, true)
                }
            }

            else ->
            {
                val composer = composer as p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.y())
                {
                    composer.M()
                }
                else
                {
                    val iconLocal = IconLocals.current
                    // The icon button is shown only while the state holds true
                    if ((source as Q0_2).value as Boolean)
                    {
                        composer.T(-1633490746)
                        // The click action is rebuilt when i(scope) or g(target) reports a change,
                        // or when the sentinel comes back, and it wraps scope and target in
                        // ActionLambda kind 18.
                        val scope = primary as Pd.d_2
                        val scopeChanged = composer.i(scope)
                        val target = context as G.e_2
                        val inputsChanged = scopeChanged or composer.g(target)
                        var action = composer.H()
                        if (inputsChanged || action === empty)
                        {
                            action = ActionLambda(18, scope, target)
                            composer.d0(action)
                        }
                        val onClick = action as () -> Any?
                        composer.q(false)
                        H0_2.f(onClick, null, false, null, IconContent.icon, composer, 196608)
                    }
                }
            }
        }
        return Unit
    }
}
