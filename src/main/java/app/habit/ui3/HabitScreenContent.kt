/*
 * Builds one of three screen regions chosen by kind. Kind 0 is a Glance day view: a header row
 * from DayHeaderContent, then a lazy column with one HabitListContent (kind 0) per habit of that
 * day. Kind 1 is the add-habit search result area in Compose. It shows a LazyColumn of clickable
 * HabitListContent cards when the query is non-empty and there are matches, and otherwise a
 * centred hint. Any other kind lays out a ScreenHeader above a HorizontalPager whose pages come
 * from HabitPageContent.
 */
package app.habit.ui3

import addhabit.AddHabitViewModel
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import common.ScreenHeader
import components.AppText
import io.pelvivia.app.R
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import navigation.AppNavigator
import pages.HabitPageContent
import screens.ScreenArgs
import theme.LightColors
import java.io.Serializable
import androidx.glance.appwidget.lazy.LazyColumn as GlanceLazyColumn
import androidx.glance.color.ColorProvider as DayNightColorProvider
import androidx.glance.layout.Alignment as GlanceAlignment

/**
 * The three properties are untyped, and each kind casts them differently. Kind 0 expects
 * (DayModelNew, Context, String), kind 1 expects (ArrayList of HabitModel, AddHabitViewModel,
 * String), and the rest expect (PagerState, AppNavigator, ScreenArgs). A mismatch throws
 * ClassCastException.
 */
class HabitScreenContent(
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
    @JvmField val value: Serializable?,
    @JvmField val kind: Int,
) {
    /**
     * This secondary constructor fixes kind at 1 and reorders its arguments into data = habits,
     * callback = viewModel and value = query. It relies on String being Serializable.
     */
    constructor(query: String, habits: ArrayList<HabitModel>, viewModel: AddHabitViewModel) :
        this(habits, viewModel, query, 1)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val day = data as DayModelNew
                val name = value as String
                // The background gives LightColors.border for both the day and night slots, so the
                // header band keeps the same colour in either theme.
                Row(
                    modifier = GlanceModifier.fillMaxWidth()
                        .background(DayNightColorProvider(LightColors.border, LightColors.border))
                        .padding(10.dp),
                    verticalAlignment = GlanceAlignment.Vertical.CenterVertically,
                ) {
                    DayHeaderContent(day, name)(this)
                }
                // The Context travels in callback and is handed to each list item as its holder.
                val context = callback as Context
                GlanceLazyColumn(
                    modifier = GlanceModifier.fillMaxWidth()
                        .padding(top = 5.dp, bottom = 10.dp)
                        .padding(horizontal = 10.dp),
                ) {
                    // items(count) hands over the indexes 0 until day.habits.size, so each
                    // HabitListContent call gets a valid index into the same list.
                    items(day.habits.size) { index ->
                        HabitListContent(day.habits, context, 0)(this, index)
                    }
                }
            }
            1 -> {
                val habits = data as ArrayList<HabitModel>
                // Both conditions must hold before the list is shown. A query of "" shows the hint
                // even when habits has entries, and a non-empty query with an empty list shows the
                // hint as well.
                if ((value as String).length > 0 && habits.isNotEmpty()) {
                    val viewModel = callback as AddHabitViewModel
                    LazyColumn {
                        items(habits.size) { index ->
                            HabitListContent(habits, viewModel, 1)(this, index)
                        }
                    }
                } else {
                    // hint shown while there is no query or nothing matches
                    Box(
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The hint fills the full width and 40% of the available height, with the
                        // text centred in that box.
                        val label = stringResource(R.string.add_habit_screen_search_bar_extended)
                        AppText(text = label)
                    }
                }
            }
            else -> {
                // Here scope must be PaddingValues. They are applied to the pager so every page
                // sits inside those insets, while ScreenHeader is emitted without them.
                val innerPadding = scope as PaddingValues
                ScreenHeader()
                val pagerState = data as PagerState
                val navigator = callback as AppNavigator
                val args = value as ScreenArgs
                // Each page receives its index along with the shared pagerState, navigator and
                // args, so all pages render through HabitPageContent kind 1.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                ) { page ->
                    HabitPageContent(navigator, args, pagerState, 1)(this, page)
                }
            }
        }
    }
}
