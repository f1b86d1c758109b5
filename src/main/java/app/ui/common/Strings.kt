package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's strings as the composables read them. */
object Strings {
    /** The string resource id in the current language. */
    @Composable
    fun get(id: Int): String = stringResource(id)
}
