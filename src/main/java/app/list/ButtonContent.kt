/*
 * Renders a button label inside a RowScope from one of two string resources chosen by buttonType,
 * and the companion offers a ready lambda for type 0.
 */
package app.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui2.StyledTextWithStyle
import io.pelvivia.app.R

class ButtonContent(
    // 0: "add new habit" label, any other value: "create first own habit" label
    val buttonType: Int
) {
    companion object{
        /**
         * Wraps ButtonContent(0) as a RowScope receiver lambda, the shape a Button content slot
         * takes.
         */
        val ADD_NEW_HABIT : @Composable RowScope.() -> Unit = { ButtonContent(0).invoke(this) }
    }
    @Composable
    operator fun invoke(rowScope: RowScope) {

        when(buttonType){
            0->{
                StyledTextWithStyle(
                    text = stringResource(R.string.own_category_list_add_new_habit_button),
                    textAlign = TextAlign.Center,
                )
            }
            else->{
                // Unlike the 0 branch, this label keeps StyledTextWithStyle's default alignment.
                StyledTextWithStyle(
                    text = stringResource(R.string.create_first_own_habbit),

                    )
            }
        }

    }
}
