/*
 * Gathers static helpers used across the app. It has two Compose screens: one feeds a settings
 * view model's state into LoadingIndicator, and one runs an animated three-card question flow. It
 * also has graphicsLayer clipping modifiers, lifecycle-aware flow collection, and JSON conversion
 * of SessionState lists in both directions. The remaining helpers use OkHttp and Okio to hash a
 * URL, read a line-terminated int and collect Vary field names. HapticFeedbackSettingsScreen reads
 * its state through collectAsStateWithLifecycle, which delegates to collectAsState.
 * serializeSessionStates writes exactly the keys and status names that parseSessionStates reads
 * back.
 */
package app.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import feedbacksettings.HapticFeedbackSettingsViewModel
import feedbackui.LoadingIndicator
import io.pelvivia.app.R
import java.io.IOException
import java.util.TreeSet
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import localization.LocalizedStringProvider
import navigation.Navigator
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import pages.Page
import provider.ValueProvider
import question.Answer
import question.AnswerCard
import question.QuestionScreenState
import ru.ok.tracer.session.SessionState
import strings.StringProvider
import text.AppText
import theme.LocalAppTheme

abstract class CommonUtils {
    companion object {
        @JvmStatic
        @Composable
        fun Preview() {
            SnackbarPresenter(null)
        }

        /**
         * The default strings argument casts the injected StringProvider, so the bound instance
         * must be a LocalizedStringProvider or the cast throws ClassCastException.
         */
        @OptIn(ExperimentalSharedTransitionApi::class)
        @JvmStatic
        @Composable
        fun HapticFeedbackSettingsScreen(
            navigator: Navigator?,
            sharedTransitionScope: SharedTransitionScope,
            animationScope: AnimatedVisibilityScope,
            viewModel: HapticFeedbackSettingsViewModel = koinViewModel(),
            strings: LocalizedStringProvider = koinInject<StringProvider>() as LocalizedStringProvider,
        ) {
            val title = strings.getString(Page.VIBRATION_SETTINGS_PAGE)
            // State is collected only while the screen's lifecycle is at least STARTED. The first
            // frame uses the flow's current value rather than an empty placeholder.
            val state = viewModel.state.collectAsStateWithLifecycle()
            val onIntent = viewModel::onIntent
            val enabled = state.value.hapticSettings.enabled
            val available = state.value.available
            // Each action LoadingIndicator emits is passed straight to the view model's onIntent,
            // so state changes flow back in through the collected state.
            LoadingIndicator(
                title,
                available,
                sharedTransitionScope,
                animationScope,
                enabled,
                navigator,
            ) { action -> onIntent(action) }
        }

        /**
         * Shows the question text and three answer cards, all driven by QuestionScreenState flags.
         * A tap records the chosen card, hides everything and calls onClick right away. onCallback
         * fires later, once the first card is hidden and the third is shown.
         */
        @JvmStatic
        @Composable
        fun QuestionScreen(block: Int, question: String, onCallback: (Int, Answer) -> Unit, onClick: () -> Unit) {
            // All three values are remembered across recompositions. If the finished condition is
            // reached without a tap, onCallback receives index 0 and Answer.UNKNOWN.
            val state = remember { QuestionScreenState() }
            val selectedIndex = remember { mutableIntStateOf(0) }
            val selectedAnswer = remember { mutableStateOf(Answer.UNKNOWN) }
            // Keyed on Unit, so the intro animation starts once, on first composition.
            LaunchedEffect(Unit) {
                state.startAnimation()
            }
            // Relaunches whenever step changes, so each step transition calls onStepChanged
            // exactly once.
            LaunchedEffect(state.step.value) {
                state.onStepChanged()
            }
            val finished = state.firstCardHidden.value && state.thirdCardShown.value
            // A LaunchedEffect relaunches only when its key changes, and the guard skips the false
            // case. So onCallback runs once each time finished turns from false to true.
            LaunchedEffect(finished) {
                if (finished) {
                    onCallback(selectedIndex.intValue, selectedAnswer.value)
                }
            }
            Box(
                modifier = Modifier.fillMaxHeight(0.25f),
                contentAlignment = Alignment.Center,
            ) {
                val textColor = LocalAppTheme.current.colors.text.primary
                // The question sits at offset 0 only while it is shown and not hidden; otherwise
                // it animates to -600dp above, over 400ms after a 100ms delay.
                AppText(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .offset(
                            y = animateDpAsState(
                                if (!state.questionHidden.value && state.questionShown.value) 0.dp else (-600).dp,
                                tween(durationMillis = 400, delayMillis = 100),
                                label = stringResource(R.string.question_screen_question_label),
                            ).value
                        ),
                    text = question,
                    color = textColor,
                    maxLines = 10,
                )
            }
            // Blocks 1 to 3 each choose their own three answers and texts. Any other value yields
            // three UNKNOWN answers with empty text.
            val answers = when (block) {
                1 -> Triple(
                    Pair(Answer.SPORT_RARE, stringResource(R.string.question_screen_first_block_questions_a1)),
                    Pair(Answer.SPORT_1_DAY_OW_WEEK, stringResource(R.string.question_screen_first_block_questions_a2)),
                    Pair(Answer.SPORT_2_3_DAYS_A_WEEK, stringResource(R.string.question_screen_first_block_questions_a3)),
                )

                2 -> Triple(
                    Pair(Answer.LEARNING_NEW_LESS_15_MINUTES, stringResource(R.string.question_screen_second_block_questions_a1)),
                    Pair(Answer.LEARNING_NEW_30_MINUTES, stringResource(R.string.question_screen_second_block_questions_a2)),
                    Pair(Answer.LEARNING_NEW_1_HOUR, stringResource(R.string.question_screen_second_block_questions_a3)),
                )

                3 -> Triple(
                    Pair(Answer.GOOD_FOOD_LESS_25_PERCENT, stringResource(R.string.question_screen_third_block_questions_a1)),
                    Pair(Answer.GOOD_FOOD_25_50_PERCENT, stringResource(R.string.question_screen_third_block_questions_a2)),
                    Pair(Answer.GOOD_FOOD_50_75_PERCENT, stringResource(R.string.question_screen_third_block_questions_a3)),
                )

                else -> Triple(
                    Pair(Answer.UNKNOWN, ""),
                    Pair(Answer.UNKNOWN, ""),
                    Pair(Answer.UNKNOWN, ""),
                )
            }
            val first = answers.first
            // Each card slides between 0 and ±300dp. The delays of 400, 800 and 1200ms stagger the
            // three cards 400ms apart.
            val firstCard = AnswerCard(
                first.second,
                animateDpAsState(
                    if (!state.firstCardHidden.value && state.firstCardShown.value) 0.dp else (-300).dp,
                    tween(durationMillis = 200, delayMillis = 400),
                    label = stringResource(R.string.question_screen_card1_label),
                ),
                R.drawable.part_01,
                first.first,
            )
            val second = answers.second
            // This card's hidden position is +300dp, so it enters from the opposite side to the
            // first and third cards at -300dp.
            val secondCard = AnswerCard(
                second.second,
                animateDpAsState(
                    if (!state.secondCardHidden.value && state.secondCardShown.value) 0.dp else 300.dp,
                    tween(durationMillis = 200, delayMillis = 800),
                    label = stringResource(R.string.question_screen_card2_label),
                ),
                R.drawable.part_02,
                second.first,
            )
            val third = answers.third
            val thirdTarget = if (!state.thirdCardHidden.value && state.thirdCardShown.value) 0.dp else (-300).dp
            val cards = listOf(
                firstCard,
                secondCard,
                AnswerCard(
                    third.second,
                    animateDpAsState(
                        thirdTarget,
                        tween(durationMillis = 200, delayMillis = 1200),
                        label = stringResource(R.string.question_screen_card3_label),
                    ),
                    R.drawable.part_03,
                    third.first,
                ),
            )
            // Both modifiers get double the animated offset. For example, a hidden first card at
            // -300dp is drawn at x = -600dp, and a shown card at 0 stays at 0.
            cards.forEachIndexed { index, card ->
                AnswerCardItem(
                    card.text,
                    card.answer,
                    Modifier.offset(x = card.offset.value * 2),
                    Modifier.offset(x = card.offset.value * 2),
                ) {
                    // The index and answer are stored before hideAll. The stored values are what
                    // onCallback later reports when the hide animation reaches the finished state.
                    selectedIndex.intValue = index
                    selectedAnswer.value = card.answer
                    state.hideAll()
                    onClick()
                }
            }
        }

        /**
         * The graphicsLayer clips its content to the given shape, so drawing outside the outline
         * is cut off.
         */
        @JvmStatic
        fun Modifier.withShape(primary: Shape): Modifier =
            this.graphicsLayer(
                shape = primary,
                clip = true,
            )

        /**
         * With no shape given, graphicsLayer uses its default rectangle, so this clips the content
         * to its own bounds.
         */
        @JvmStatic
        fun Modifier.withDefaultLayer(): Modifier =
            this.graphicsLayer(
                clip = true,
            )

        /**
         * produceState restarts the collection whenever the flow, lifecycle, minimum state or
         * context changes. Inside it, repeatOnLifecycle cancels collection when the lifecycle
         * drops below minActiveState and starts it again on re-entry.
         */
        @JvmStatic
        @Composable
        fun <T> Flow<T>.collectAsState(
            initial: T,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: CoroutineContext,
        ): State<T> =
            produceState(initial, this, lifecycle, minActiveState, context) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    // With an empty context the flow is collected on the produceState coroutine as
                    // is; any other context is applied through withContext.
                    if (context == EmptyCoroutineContext) {
                        this@collectAsState.collect { this@produceState.value = it }
                    } else {
                        withContext(context) {
                            this@collectAsState.collect { this@produceState.value = it }
                        }
                    }
                }
            }

        @JvmStatic
        @Composable
        fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
            val currentOwner = LocalLifecycleOwner.current
            return this.collectAsState(
                this.value,
                currentOwner.lifecycle,
                Lifecycle.State.STARTED,
                EmptyCoroutineContext,
            )
        }

        /**
         * EnumEntriesList is internal to the standard library; the suppression lets this code wrap
         * the array in it as an EnumEntries list.
         */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun <E : Enum<E>> toEnumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

        @JvmStatic
        fun j2.n_2.withDefaultFont(): j2.n_2 = this.a(r2.r_2(w2.e_2.a))

        /**
         * versionName, versionCode and status are required, and getString or getLong throws
         * JSONException when one is missing. processName and isInBackground fall back to an empty
         * string and false. status must equal a Status constant name exactly, or valueOf throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseSessionStates(json: String): ArrayList<SessionState> {
            val jsonArray = JSONArray(json)
            val list = ArrayList<SessionState>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                val versionName = jsonObject.getString("versionName")
                val versionCode = jsonObject.getLong("versionCode")
                var sessionUuid = jsonObject.optString("sessionUuid")
                // A missing or empty sessionUuid gets a fresh random UUID, so parsing the same
                // JSON twice gives different ids for such entries.
                if (sessionUuid.isEmpty()) {
                    sessionUuid = UUID.randomUUID().toString()
                }
                val processName = jsonObject.optString("processName")
                val status = SessionState.Status.valueOf(jsonObject.getString("status"))
                val isInBackground = jsonObject.optBoolean("isInBackground")
                list.add(SessionState(versionCode, versionName, sessionUuid, processName, status, isInBackground))
            }
            return list
        }

        /**
         * The result is just invoke() on the provider; the property argument does not affect it.
         */
        @JvmStatic
        fun <T> ValueProvider<T>.invokeWith(p: KProperty<*>): T = invoke()

        /**
         * Hex-encoded MD5 hash of [url].
         */
        @JvmStatic
        fun md5Hash(url: HttpUrl): String = url.toString().encodeUtf8().md5().hex()

        /**
         * Reads a non-negative decimal int that must be followed by the end of the line.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun BufferedSource.md5SearchBackward(): Int {
            // NumberFormatException from the scan or from readDecimalLong is rethrown as
            // IOException with the same message, so callers only handle IOException.
            try {
                // An exhausted source makes require throw EOFException before any byte is
                // examined.
                require(1L)
                var pos = 0L
                // The loop pulls bytes into the buffer until a byte that is neither a digit nor a
                // leading '-' appears, or the source ends. Then readDecimalLong sees the whole
                // number in the buffer.
                while (true) {
                    val next = pos + 1L
                    if (!request(next)) break
                    val b = buffer[pos]
                    if ((b >= '0'.code.toByte() && b <= '9'.code.toByte()) || (pos == 0L && b == '-'.code.toByte())) {
                        pos = next
                        continue
                    }
                    if (pos == 0L) {
                        throw NumberFormatException("Expected a digit or '-' but was 0x${b.toString(16)}")
                    }
                    break
                }
                // Input "42\n" returns 42. Input "-1\n" parses to -1 and fails the range check.
                // Input "42x\n" stops the scan at 'x', reads 42, leaves "x" as the rest of the
                // line and throws IOException with text 42x.
                val result = buffer.readDecimalLong()
                val line = readUtf8LineStrict(Long.MAX_VALUE)
                if (result < 0L || result > Int.MAX_VALUE || line.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$line\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun serializeSessionStates(states: List<SessionState>): JSONArray {
            val jsonArray = JSONArray()
            for (state in states) {
                val jsonObject = JSONObject()
                jsonObject.put("versionName", state.versionName)
                jsonObject.put("versionCode", state.versionCode)
                jsonObject.put("sessionUuid", state.sessionUuid)
                jsonObject.put("processName", state.processName)
                jsonObject.put(
                    "status",
                    when (state.status) {
                        SessionState.Status.BLANK -> "BLANK"
                        SessionState.Status.CRASH -> "CRASH"
                        SessionState.Status.ANR -> "ANR"
                        SessionState.Status.NATIVE -> "NATIVE"
                    }
                )
                jsonObject.put("isInBackground", state.isInBackground)
                jsonArray.put(jsonObject)
            }
            return jsonArray
        }

        @JvmStatic
        fun Headers.parseVaryHeaders(): Set<String> {
            var set: MutableSet<String>? = null
            for (i in 0 until this.size) {
                if ("Vary".equals(this.name(i), ignoreCase = true)) {
                    val value = this.value(i)
                    if (set == null) {
                        set = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    // Fields are trimmed, and the case-insensitive TreeSet keeps the first
                    // spelling it sees. "Accept-Encoding, User-Agent" plus "accept-encoding" gives
                    // two entries. A trailing comma adds an empty string.
                    for (varyField in value.split(',')) {
                        set.add(varyField.trim())
                    }
                }
            }
            return set ?: emptySet()
        }
    }
}
