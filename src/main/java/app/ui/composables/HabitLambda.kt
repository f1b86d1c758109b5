/*
 * Holds fixed Compose slot contents for the habit-choice screen: a spacer as tall as the bottom
 * system-bar inset, for the end of a lazy list, and the label content for a RowScope slot.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.ComposeLayout
import app.ui.common.Strings
import io.pelvivia.app.R
import theme.MaterialColors

/** Last list item; keeps the content clear of the system bars at the bottom. */
val HabitListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier
            .height(WindowInsets.systemBars.asPaddingValues().calculateBottomPadding())
            .fillMaxWidth()
    )
}

/**
 * Row content showing the continue label at titleMedium size; its colour is built from the raw
 * ULong bits of MaterialColors.shade28.
 */
val HabitLambda: @Composable RowScope.() -> Unit = {
    ComposeLayout.TextCard(
        text = Strings.get(R.string.chose_prefer_habit_screen_button_continue),
        color = Color(MaterialColors.shade28.toULong()),
        fontSize = MaterialTheme.typography.titleMedium.fontSize
    )
}
