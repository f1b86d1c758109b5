/*
 * Draws a back arrow and caller-supplied content in one vertically centred row, callable as a
 * static method from Java; the arrow handles no tap itself, so any click comes from the modifier
 * passed in.
 */
package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.pelvivia.app.R

/** Composables that app/compose/RowLambda.java replays. */
object AppHelpers {
    /** A back arrow followed by content in one row, padded by padding dp. */
    @JvmStatic
    @Composable
    fun BackButton(modifier: Modifier = Modifier, padding: Int = 0, content: @Composable () -> Unit) {
        // Padding is added after the caller's modifier, so it sits inside any size or click that
        // modifier set; the default of 0 adds none.
        Row(modifier = modifier.padding(padding.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            content()
        }
    }
}
