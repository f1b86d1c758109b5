/*
 * Groups stateless helpers on a companion object: a version-checked loader for Kotlin built-in
 * package data, a parser that turns an HTTP-style date string into UTC milliseconds, two Compose
 * screens pieces, a UTF-8 line writer, border modifiers, and DivKit dimension conversion. The date
 * parser drives findTokenEnd to alternate between skipping delimiters and reading tokens, and
 * fills each date field from the first token that matches. The Suppress annotation lets the file
 * reference declarations that are not normally visible to it. Subclasses supply onMessage and may
 * narrow isAccepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.util.DisplayMetrics
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.yandex.div.core.view2.divs.dpToPxF
import com.yandex.div.core.view2.divs.spToPxF
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivDimension
import com.yandex.div2.DivSizeUnit
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import org.koin.compose.koinInject
import app.model.Entry
import app.screens.ComposableTableDescription
import app.ui.habits.HabitsGroupCard
import app.ui.common.Database
import app.ui.common.ScrollBehavior
import app.ui.habits.HabitsGroupModel
import app.ui.habits.ScheduleSyncEffect
import app.util.Util
import theme.ColorScheme
import ui.device.Orientation
import ui.device.rememberDeviceConfiguration

/**
 * Shared Compose, file and date-parsing helpers.
 */
abstract class ComposeUiHelpers {
    /**
     * Must be implemented by each subclass; the helpers here never call it.
     */
    abstract fun onMessage(messageText: String)

    /**
     * Accepts every entry unless a subclass overrides it.
     */
    open fun isAccepted(content: Entry): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun loadBuiltInPackage(
            fqName: FqName,
            storageManager: StorageManager,
            module: ModuleDescriptor,
            stream: InputStream,
        ): BuiltInsPackageFragmentImpl {
            // The version this runtime understands; it is compared with the version read from the
            // stream.
            val ourVersion = BuiltInsBinaryVersion.INSTANCE
            // Assigned inside the use block before any branch, so the error message below can
            // print it; if readFrom throws, that exception propagates instead.
            lateinit var version: BuiltInsBinaryVersion
            // use closes the stream whether parsing succeeds, returns null or throws.
            val proto = stream.use {
                version = BuiltInsBinaryVersion.readFrom(stream)
                // A 0.x version must match exactly; otherwise the major must match and the minor may not be newer
                val compatible = if (version.major == 0) {
                    // With ours at 1.4, a stream at 1.3 passes and 1.5 or 2.0 fails; a 0.x stream
                    // needs our major to be 0 and the same minor.
                    ourVersion.major == 0 && version.minor == ourVersion.minor
                } else {
                    version.major == ourVersion.major && version.minor <= ourVersion.minor
                }
                if (compatible) {
                    // Extensions must be registered before parsing, or their fields would not be
                    // read into the proto.
                    val registry = ExtensionRegistryLite.newInstance()
                    BuiltInsProtoBuf.registerAllExtensions(registry)
                    ProtoBuf.PackageFragment.parseFrom(stream, registry)
                } else {
                    null
                }
            }
            // Null only when the version check failed.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected $ourVersion, actual $version. Please update Kotlin"
                )
            }
            return BuiltInsPackageFragmentImpl(fqName, storageManager, module, proto, version)
        }

        /**
         * Returns the first index in [begin, end) whose character is a date character when
         * [isDelimiter] is false, or a non-date character when it is true; [end] if none.
         */
        @JvmStatic
        fun findTokenEnd(begin: Int, end: Int, prop: String, isDelimiter: Boolean): Int {
            for (i in begin..<end) {
                val c = prop[i].code
                // Despite its name, this is true for characters that can belong to a date token:
                // ASCII digits, letters and colon, plus control characters other than tab and
                // codes from 0x7F up; spaces, commas and other punctuation make it false.
                val cDelimiter = (c < 0x20 && c != '\t'.code) || c >= 0x7F || (c in 0x30 until 0x3a) || (c in 0x61 until 0x7b) || (c in 0x41 until 0x5b) || (c == ':'.code)

                // With isDelimiter false this stops at the first token character; with it true, at
                // the first delimiter after a token.
                if (cDelimiter == !isDelimiter) return i
            }
            return end
        }

        @JvmStatic
        fun parseDateToMillis(end: Int, prop: String): Long {
            // Skips leading delimiters; if there are none left, tokenStart equals end and the loop
            // is skipped.
            var tokenStart = findTokenEnd(0, end, prop, false)
            // One matcher is reused for every token; region and usePattern switch what it examines
            // without allocating a new one.
            val m = Patterns.TIME.matcher(prop)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1

            // Each token is tried against the time, day, month and year patterns in that order,
            // and a field already set is never overwritten, so the first matching token wins.
            while (tokenStart < end) {
                // Starts one past tokenStart because that character is already known to be a token
                // character.
                val tokenEnd = findTokenEnd(tokenStart + 1, end, prop, true)
                m.region(tokenStart, tokenEnd)
                // A token of 12:30:45 sets hour 12, minute 30 and second 45 if it matches TIME.
                if (hour == -1 && m.usePattern(Patterns.TIME).matches()) {
                    hour = m.group(1).toInt()
                    minute = m.group(2).toInt()
                    second = m.group(3).toInt()
                } else if (dayOfMonth == -1 && m.usePattern(Patterns.DATE_OF_MONTH).matches()) {
                    dayOfMonth = m.group(1).toInt()
                } else if (month == -1 && m.usePattern(Patterns.MONTH_PATTERN).matches()) {
                    val monthString = m.group(1).lowercase(Locale.US)
                    // The month number comes from where the lowercased text sits in the pattern's
                    // own source string, divided by four, so the pattern's text layout fixes the
                    // numbering; it is stored one-based and shifted back below.
                    month = Patterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                } else if (year == -1 && m.usePattern(Patterns.YEAR).matches()) {
                    year = m.group(1).toInt()
                }

                // tokenEnd is a delimiter or end, so stepping past it is harmless; when it exceeds
                // end the search range is empty and end is returned.
                tokenStart = findTokenEnd(tokenEnd + 1, end, prop, false)
            }
            // Two-digit years are widened: 95 becomes 1995 and 05 becomes 2005; a year left at -1
            // stays below 1601 and fails the check below.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }

            // Each failed require throws IllegalArgumentException, so a missing or out-of-range
            // field never yields a result.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            // Non-lenient, so a day that does not exist in the month, such as 31 in a 30-day
            // month, throws when timeInMillis is computed rather than rolling into the next month.
            return GregorianCalendar(Util.UTC).apply {
                this.isLenient = false
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        @JvmStatic
        @Composable
        fun descriptionList(
            data: List<String>,
            show: Boolean?,
            expanded: Boolean,
            selectedDescription: MutableState<String?>,
            descriptionDialog: MutableState<String?>,
            swipeEnabled: Boolean,
            checkEnabled: Boolean,
            animatedVisibilityScope: AnimatedVisibilityScope,
            sharedTransitionScope: SharedTransitionScope,
            whileScrollingDown: ScrollBehavior?,
            onSwipe: (String) -> Unit,
            onCheckButtonClick: (String, Boolean) -> Unit,
        ) {
            // Two fixed columns; items flow into whichever column is shorter, so row order is not
            // strictly left-to-right.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Each string gets its own cell, and every cell receives the same shared states
                // and callbacks, so a selection or dialog change in one is visible to all.
                items(data) { detail: String ->
                    ComposableTableDescription(
                        detail, show, expanded, selectedDescription, descriptionDialog, swipeEnabled, checkEnabled,
                        animatedVisibilityScope, sharedTransitionScope, whileScrollingDown, onSwipe, onCheckButtonClick
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun showColorChip(
            text: String,
            index: Int,
            group: HabitsGroupModel,
            sharedTransitionScope: SharedTransitionScope,
            animatedTransitionScope: AnimatedVisibilityScope,
            onClick: () -> Unit,
            modifier: Modifier,
            viewModel: Database = koinInject(),
        ) {
            // Starts checked; the same state is handed to ScheduleSyncEffect and to
            // HabitsGroupCard, so both work on one value.
            val checked = remember { mutableStateOf(true) }

            // Keyed on Unit, so it launches once when the chip enters composition and is not
            // restarted on recomposition.
            LaunchedEffect(Unit) {
                ScheduleSyncEffect(viewModel, checked)
            }

            // In landscape the card takes 60 percent of the row width, otherwise all of it.
            val sizeModifierAlpha = if (rememberDeviceConfiguration().orientation == Orientation.LANDSCAPE) 0.6f else 1f
            // Categories 1 to 6 each get a fixed border color; any other category gets null here.
            val segmentButtonColorsGreen = when (group.category) {
                1L -> Color(0xFF77C59D)
                2L -> Color(0xFFF27082)
                3L -> Color(0xFFA168B6)
                4L -> Color(0xFF81C1CB)
                5L -> Color(0xFF4E7837)
                6L -> Color(0xFFFF4930)
                else -> null
            }
            // Category colors are drawn at 60 percent alpha, while the fallback theme color keeps
            // its own alpha.
            val segmentButtonColors = if (segmentButtonColorsGreen != null) {
                (segmentButtonColorsGreen).copy(alpha = 0.6f)
            } else {
                ColorScheme.tone1
            }

            // The click target is the full-width Box, not only the narrower card inside it.
            Box(
                modifier = modifier.fillMaxWidth().clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Card(
                    modifier = Modifier.padding(7.dp).height(100.dp).fillMaxWidth(sizeModifierAlpha),
                    colors = CardDefaults.cardColors(containerColor = ColorScheme.cardBackground),
                    border = BorderStroke(1.dp, segmentButtonColors),
                ) {
                    HabitsGroupCard(group, checked, animatedTransitionScope, sharedTransitionScope, text, index)
                }
            }
        }

        @JvmStatic
        fun writeLinesToFile(file: File, lines: List<String>) {
            // FileOutputStream truncates an existing file; use closes the writer even if a write
            // throws.
            OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { out ->
                for (line in lines) {
                    out.write(line)
                    // Every line, including the last, ends with a newline, so an empty list yields
                    // an empty file.
                    out.write("\n")
                }
            }
        }

        @JvmStatic
        fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier {
            // Wraps the color in a SolidColor and delegates to the overload below.
            return border(width, SolidColor(color), shape)
        }

        @JvmStatic
        fun Modifier.border(width: Dp, brush: SolidColor, shape: Shape): Modifier {
            // Appends the border after the modifiers already in the chain.
            return this.then(BorderModifierNodeElement(width, brush, shape))
        }

        /** Maps the first three constants, by ordinal, to the codes 3, 1 and 2. */
        @JvmStatic
        fun Enum<*>.toCode(): Int {
            // Any constant with ordinal 3 or higher throws NoWhenBranchMatchedException.
            return when (ordinal) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Shrinks both sides of [size] by [width], never below zero. */
        @JvmStatic
        fun shrink(width: Float, size: Size): Size {
            // Size(10, 4) shrunk by 6 becomes Size(4, 0), since the height would be negative.
            return Size(max(0.0f, size.width - width), max(0.0f, size.height - width))
        }

        @JvmStatic
        fun toPxF(dimension: DivDimension?, expressionResolver: ExpressionResolver, metrics: DisplayMetrics): Float {
            // A null dimension has a null unit and falls to the else branch, returning 0.
            return when (dimension?.unit?.evaluate(expressionResolver)) {
                // The non-null assertion holds here because a unit was read from the dimension.
                DivSizeUnit.DP -> dimension!!.value.evaluate(expressionResolver).dpToPxF(metrics)
                DivSizeUnit.SP -> dimension!!.value.evaluate(expressionResolver).spToPxF(metrics)
                // Pixel values are used as given, with no display scaling.
                DivSizeUnit.PX -> dimension!!.value.evaluate(expressionResolver).toDouble().toFloat()
                else -> dimension?.value?.evaluate(expressionResolver)?.toDouble()?.toFloat() ?: 0.0f
            }
        }
    }
}
