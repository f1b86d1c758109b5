package app.ui.settings

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * UI model for a card representing a specific screen.
 *
 * @param text The description text displayed on the card.
 * @param offsetX State holding the card's horizontal offset.
 * @param padding The card's padding.
 * @param image The drawable resource ID of the card's image.
 * @param answer The [Answer] model for this screen.
 */
data class ScreenCardModelUi(
    val text:String,
    val offsetX:State<Float>,
    val padding:Dp = 0.dp,
    val image:Int,
    val answer:Answer
)
