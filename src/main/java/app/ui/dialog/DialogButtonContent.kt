/*
 * Defines the two dialog button labels, decline and accept, as fixed instances. Each draws padded,
 * themed text inside a row.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common2.AppScreens
import app.ui2.ComposeUtils
import theme.ColorScheme
import io.pelvivia.app.R

/**
 * The private constructor limits the class to the two companion instances. type 0 means decline,
 * and any other value means accept.
 */
class DialogButtonContent private constructor(private val type: Int) {
    companion object {
        val decline = DialogButtonContent(0)
        val accept = DialogButtonContent(1)
    }

    @Composable
    operator fun RowScope.invoke() {
        val text = if (type == 0) R.string.dialog_decline else R.string.dialog_accept
        // The ColorScheme tone is turned into a Compose Color through its packed ULong value, so
        // decline and accept get different colors.
        val color = if (type == 0) ColorScheme.tone7 else ColorScheme.tone3

        Text(
            text = stringResource(id = text),
            modifier = Modifier.padding(8.dp),
            color = Color(color.toULong()),
            fontFamily = AppScreens.buildContextProvider(ComposeUtils.defaultSpec())
        )
    }

}
