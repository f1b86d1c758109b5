/*
 * Draws a screen body as a composable function of the scaffold padding: a back icon first, then
 * either an empty state with an image and a button wired to onRetry, or ScaffoldContent wrapping
 * an ItemListContent built from the constructor fields. Because the class itself implements
 * @Composable (PaddingValues) -> Unit, an instance can be handed wherever such a content lambda is
 * expected. The list branch memoizes the ItemListContent with remember, so recomposition reuses it
 * until one of the keyed fields changes.
 */
package app.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.UiHelpers
import app.common.BackIcon
import app.habit.ui.HabitSaveCallback
import app.habit.ui.NewHabitAction
import app.widget.habit.ScreenViewModel
import app.ui.common2.ScaffoldContent
import io.pelvivia.app.R
import theme.ColorType

class HabitListContent (
    val habits: List<HabitWithStats>,
    val itemSpacing: Dp,
    val onHabitClick: HabitSaveCallback,
    val listState: v.f_2,
    val contentPadding: v.e0_2,
    val onHabitLongClick: HabitSaveCallback,
    val coroutineScope: X8.f0_2,
    val habitCardState: ScreenViewModel,
    val onAddHabit: NewHabitAction,
    val swipeState: MutableState<String?>,
    val onRetry: NewHabitAction
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // BackIcon is emitted in both branches, before the empty check.
        BackIcon()
        // An empty list shows the empty state, and paddingValues is applied only in the non-empty
        // branch.
        if (habits.isEmpty()) {
            // Empty state: image plus a button to create the first habit
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center

            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // A fixed 150 dp image with no content description, centered horizontally
                        // by the full-width Box.
                        UiHelpers.drawLabeledImage(
                            modifier = Modifier.size(150.dp),
                            imageVector = painterResource(R.drawable.blocknote),
                            contentDescription = null,
                        )
                    }

                    // Leaves a 20 dp gap between the image and the button.
                    Spacer(modifier = Modifier.height(20.dp))
                    // Taps go to onRetry, and ButtonContent(1) falls into its non-zero branch,
                    // showing the create-first-own-habit label.
                    Button(
                        onClick = { onRetry() },
                        modifier = Modifier,
                        enabled = true,
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorType.buttonContainer),
                        content = { ButtonContent(1)(this) }
                    )
                }
            }

        } else {
            // remember rebuilds ItemListContent only when one of its nine keys changes; swipeState
            // is not a key, so the MutableState captured first is kept until another key changes.
            ScaffoldContent(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                bodyContent = remember(
                    habits, itemSpacing,
                    onHabitClick, listState, contentPadding, onHabitLongClick,
                    coroutineScope, habitCardState, onAddHabit
                ) {
                    ItemListContent(
                        habits, swipeState, itemSpacing,
                        onHabitClick, listState, contentPadding,
                        onHabitLongClick, coroutineScope, habitCardState, onAddHabit
                    )

                }
            )

        }


    }
}
