package app.json

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The labelled text field that app/compose/LabelLambda.java replays. */
object JsonFactory {
    /**
     * The title in color above an outlined field holding value (hint while empty); typing goes to
     * onValueChange, a tap on the title to onClick.
     */
    @JvmStatic
    @JvmName("Label")
    @Composable
    fun Label(title: String, value: String, hint: String, onValueChange: (String) -> Unit, onClick: () -> Unit, modifier: Modifier, color: Color) {
        Column(modifier = modifier) {
            Text(text = title, color = color, modifier = Modifier.clickable(onClick = onClick))
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(hint) },
            )
        }
    }
}
