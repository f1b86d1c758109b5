/*
 * Renders a text button label from a string resource at the titleMedium font size, picking its
 * color by buttonType. The class implements @Composable (RowScope) -> Unit, so an instance can
 * serve directly as a button's content, and the rowScope argument is never read.
 */
package app.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.StyledTextWithStyle
import theme.ColorType

class TextButtonContent(
    val labelResId: Int,
    // Selects the label color: 0 and 2 use the primary text button color, the rest the secondary one
    val buttonType: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Branches 0 and 2 are identical, as are 1 and else; for example, buttonType 5 ends in
        // else and gets textButtonSecondary.
        when(buttonType){
            0->{
                StyledTextWithStyle(
                    text = stringResource(labelResId),
                    color = ColorType.textButtonPrimary,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )

            }
            1->{
                StyledTextWithStyle(
                    text = stringResource(labelResId),
                    color = ColorType.textButtonSecondary,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )

            }
            2->{
                StyledTextWithStyle(
                    text = stringResource(labelResId),
                    color = ColorType.textButtonPrimary,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )

            }
            else->{
                // Negative values land here too.
                StyledTextWithStyle(
                    text = stringResource(labelResId),
                    color = ColorType.textButtonSecondary,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )

            }

        }

    }
}
