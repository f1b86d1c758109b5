package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A settings card's title. */
@Composable
fun TitleText(text: String, color: Color) {
    Text(text = text, color = color)
}

/** The icon that offers an explanation beside a setting that can't be changed. */
fun hintIcon(): ImageVector = Icons.Filled.Info
