/*
 * Renders one habit entry for a Glance surface, in one of two layouts picked by `kind`. With kind
 * 0 it draws a tinted 28dp icon followed by the habit's label, and the label is struck through
 * when the habit is completed. Any other kind wraps that same kind-0 output in a vertically
 * centred Row and adds a 1dp half-transparent divider underneath. The label prefers a localized
 * string chosen by the habit's id and falls back to the stored name. HabitListContent creates it
 * with kind 1 for each item of a Glance list.
 */
package app.habit.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.icons.IconCatalog
import io.pelvivia.app.R
import app.domain.models.HabitModel
import theme.DarkColors
import theme.LightColors
import androidx.glance.color.ColorProvider as DayNightColorProvider

class HabitItemContent(
    @JvmField val habit: HabitModel,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) {
    /**
     * Declared as an operator so callers construct and render in one expression, as in
     * HabitItemContent(habit, context, 0)(this).
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0  -> {
                // The drawable is looked up from imgPath through IconCatalog. The tint is built
                // from imgColor with a single ColorProvider, so unlike the text it stays the same
                // in day and night mode.
                val habitIcon = IconCatalog.findIconResource(habit.imgPath)
                Image(
                    provider = ImageProvider(habitIcon),
                    contentDescription = null,
                    modifier = GlanceModifier.width(28.dp).height(28.dp),
                    colorFilter = ColorFilter.tint(ColorProvider(Color(habit.imgColor))),
                )
                // Ids 1 to 82 each select exactly one string resource, looked up through the
                // supplied Context so the current locale applies. A null id makes the safe call
                // yield null, which matches no branch and lands in else, the same as any id
                // outside 1 to 82.
                val noBgText: String? = when (habit.id?.toInt()) {
                    1  -> context.getString(R.string.habit_hiking)
                    2  -> context.getString(R.string.habit_vegan)
                    3  -> context.getString(R.string.habit_vegetarian)
                    4  -> context.getString(R.string.habit_hygiene)
                    5  -> context.getString(R.string.habit_cookbook)
                    6  -> context.getString(R.string.habit_yoga)
                    7  -> context.getString(R.string.habit_shower_hot)
                    8  -> context.getString(R.string.habit_weight)
                    9  -> context.getString(R.string.habit_coffee)
                    10 -> context.getString(R.string.habit_cake)
                    11 -> context.getString(R.string.habit_human)
                    12 -> context.getString(R.string.habit_water)
                    13 -> context.getString(R.string.habit_walk)
                    14 -> context.getString(R.string.habit_gymnastic)
                    15 -> context.getString(R.string.habit_sleep)
                    16 -> context.getString(R.string.habit_sprint)
                    17 -> context.getString(R.string.habit_shower_cold)
                    18 -> context.getString(R.string.habit_devices)
                    19 -> context.getString(R.string.habit_affirmation)
                    20 -> context.getString(R.string.habit_visual)
                    21 -> context.getString(R.string.habit_silence)
                    22 -> context.getString(R.string.habit_meditation)
                    23 -> context.getString(R.string.habit_check)
                    24 -> context.getString(R.string.habit_music)
                    25 -> context.getString(R.string.habit_positive)
                    26 -> context.getString(R.string.habit_hobby)
                    27 -> context.getString(R.string.habit_blog)
                    28 -> context.getString(R.string.habit_social)
                    29 -> context.getString(R.string.habit_piano)
                    30 -> context.getString(R.string.habit_warning)
                    31 -> context.getString(R.string.habit_mail)
                    32 -> context.getString(R.string.habit_learning)
                    33 -> context.getString(R.string.habit_block)
                    34 -> context.getString(R.string.habit_youtube)
                    35 -> context.getString(R.string.habit_workspace)
                    36 -> context.getString(R.string.habit_write_book)
                    37 -> context.getString(R.string.habit_write_poems)
                    38 -> context.getString(R.string.habit_podcast)
                    39 -> context.getString(R.string.habit_movie)
                    40 -> context.getString(R.string.habit_show)
                    41 -> context.getString(R.string.habit_todolist)
                    42 -> context.getString(R.string.habit_gym)
                    43 -> context.getString(R.string.habit_targets)
                    44 -> context.getString(R.string.habit_creation)
                    45 -> context.getString(R.string.habit_tomato)
                    46 -> context.getString(R.string.habit_read)
                    47 -> context.getString(R.string.habit_birthday)
                    48 -> context.getString(R.string.habit_mic)
                    49 -> context.getString(R.string.habit_meet)
                    50 -> context.getString(R.string.habit_toxic)
                    51 -> context.getString(R.string.habit_write_mail)
                    52 -> context.getString(R.string.habit_dinner)
                    53 -> context.getString(R.string.habit_embrace)
                    54 -> context.getString(R.string.habit_no_internet)
                    55 -> context.getString(R.string.habit_hard_talking)
                    56 -> context.getString(R.string.habit_interview)
                    57 -> context.getString(R.string.habit_call)
                    58 -> context.getString(R.string.habit_pro)
                    59 -> context.getString(R.string.habit_compliment)
                    60 -> context.getString(R.string.habit_date)
                    61 -> context.getString(R.string.habit_no)
                    62 -> context.getString(R.string.habit_wallet)
                    63 -> context.getString(R.string.habit_invest)
                    64 -> context.getString(R.string.habit_buy_actions)
                    65 -> context.getString(R.string.habit_capital)
                    66 -> context.getString(R.string.habit_money)
                    67 -> context.getString(R.string.habit_actions)
                    68 -> context.getString(R.string.habit_store)
                    69 -> context.getString(R.string.habit_receipt)
                    70 -> context.getString(R.string.habit_home)
                    71 -> context.getString(R.string.habit_baby)
                    72 -> context.getString(R.string.habit_remove)
                    73 -> context.getString(R.string.habit_cook)
                    74 -> context.getString(R.string.habit_hotel)
                    75 -> context.getString(R.string.habit_bed)
                    76 -> context.getString(R.string.habit_household)
                    77 -> context.getString(R.string.habit_no_food)
                    78 -> context.getString(R.string.habit_recycle)
                    79 -> context.getString(R.string.habit_trip)
                    80 -> context.getString(R.string.habit_photo_album)
                    81 -> context.getString(R.string.habit_vacation)
                    82 -> context.getString(R.string.habit_shopping)
                    else -> null
                }
                // For example, id 12 reads R.string.habit_water and shows that text, while id 0,
                // id 83 or a null id produce null here and the habit's own name is shown instead.
                val resolvedName = noBgText ?: habit.name
                // Text colour uses a day/night provider pairing LightColors.text with
                // DarkColors.text. The 3dp start padding keeps the label off the icon.
                Text(
                    text = resolvedName,
                    modifier = GlanceModifier.padding(start = 3.dp),
                    style = TextStyle(
                        color = DayNightColorProvider(LightColors.text, DarkColors.text),
                        // completed habits are shown struck through
                        textDecoration = if (habit.isCompleted) TextDecoration.LineThrough else TextDecoration.None,
                    ),
                )
            }
            else -> {
                // The Row centres the icon and label vertically. The nested instance is created
                // with kind 0, so it takes the first branch and the recursion stops after one
                // level.
                Row(verticalAlignment = Alignment.Vertical.CenterVertically) {
                    HabitItemContent(habit, context, 0)(this)
                }
                // thin divider below the habit row
                Box(
                    modifier = GlanceModifier.fillMaxWidth()
                        .height(1.dp)
                        .background(
                            DayNightColorProvider(
                                LightColors.text.copy(alpha = 0.5f),
                                DarkColors.text.copy(alpha = 0.5f),
                            )
                        ),
                ) {}
            }
        }
    }
}
