package theme

import androidx.compose.ui.graphics.Color

/** Colours by role for the labels of text buttons (app.list.TextButtonContent), from ColorScheme. */
object ColorType {
    /** The label of the main choice: text on the background. */
    val textButtonPrimary = TextPrimary

    /** The label of the other choice: text of lesser weight. */
    val textButtonSecondary = TextSecondary
}
