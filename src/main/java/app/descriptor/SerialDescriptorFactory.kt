package app.descriptor

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The input surface that app/compose/PickerSurfaceLambda.java replays. */
object SerialDescriptorFactory {
    /**
     * An outlined field holding text in color, with the given keyboard options (its IME action),
     * colours and trailing content; typing goes to onValueChange.
     */
    @JvmStatic
    @JvmName("PickerSurface")
    @Composable
    fun PickerSurface(
        color: Color,
        keyboardOptions: KeyboardOptions,
        enabled: Boolean,
        text: String,
        modifier: Modifier = Modifier,
        singleLine: Boolean = true,
        colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
        content: @Composable () -> Unit,
        onValueChange: (String) -> Unit,
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = LocalTextStyle.current.copy(color = color),
            trailingIcon = content,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            colors = colors,
        )
    }
}
