package app.descriptor

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color

/** The input surface that app/compose/PickerSurfaceLambda.java replays, and the picker that app/compose/PickerDelegateLambda.java replays. */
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

    /**
     * While visible: title in color, faded in by state (an alpha from 0 to 1), beside the selected
     * index, which the arrows step down (not below 0) and up through onValueChange.
     */
    @JvmStatic
    @JvmName("Picker")
    @Composable
    fun Picker(
        visible: Boolean,
        state: Animatable<Float, AnimationVector1D>,
        selectedIndex: Int,
        title: String,
        onValueChange: (Int) -> Unit,
        color: Color,
    ) {
        if (!visible) return
        Row(Modifier.graphicsLayer { alpha = state.value }, verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, color = color)
            IconButton(onClick = { if (selectedIndex > 0) onValueChange(selectedIndex - 1) }) {
                Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null, tint = color)
            }
            Text(text = selectedIndex.toString(), color = color)
            IconButton(onClick = { onValueChange(selectedIndex + 1) }) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = color)
            }
        }
    }
}
