@file:JvmName("FieldComponents")

package app.field

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/* The labelled field that app/compose/ComposableDelegateLambda.java replays (FieldComponents.LabeledField). */
/**
 * text in textColor above an outlined field holding value, framed by border (its outline in
 * borderColor when given); typing goes to onValueChange unless readOnly, a tap on the label
 * runs onClick.
 */
@JvmName("LabeledField")
@Composable
fun LabeledField(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    textColor: Color,
    border: BorderStroke,
    value: Any?,
    borderColor: Color? = null,
    onClick: () -> Unit = {},
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(text = text, color = textColor, modifier = Modifier.clickable(enabled = enabled, onClick = onClick))
        OutlinedTextField(
            value = value?.toString() ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().border(border, OutlinedTextFieldDefaults.shape),
            enabled = enabled,
            readOnly = readOnly,
            colors = if (borderColor != null) {
                OutlinedTextFieldDefaults.colors(focusedBorderColor = borderColor, unfocusedBorderColor = borderColor)
            } else {
                OutlinedTextFieldDefaults.colors()
            },
        )
    }
}
