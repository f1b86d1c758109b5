@file:JvmName("ActionComposables")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The app's action composables, replayed by app/compose/ActionLambda.java (TitledEntry),
 * ButtonLambda.java (LabelledButton) and TripleActionLambda.java (TextAction, FilledAction,
 * OutlinedAction). @JvmName keeps the names the Java lines call (their Color and Dp parameters
 * would mangle them).
 */

/** A tappable entry: its title in tint above its subtitle; a tap runs onAction. */
@JvmName("TitledEntry")
@Composable
fun TitledEntry(tint: Color, onAction: () -> Unit, title: String, subtitle: String) {
    Column(Modifier.clickable(onClick = onAction).padding(16.dp)) {
        Text(text = title, color = tint)
        Text(text = subtitle)
    }
}

/**
 * A button: text over label on containerColor in contentColor, its corners rounded by
 * cornerRadius, raised by elevation, with a contentColor border borderWidth wide; tap, long tap
 * and double tap run their callbacks. disabledColor and onDisabled: the tree does not show what
 * they do.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("LabelledButton")
@Composable
fun LabelledButton(
    containerColor: Color,
    onClick: () -> Unit,
    text: String,
    label: String,
    onLongClick: () -> Unit,
    contentColor: Color,
    onDoubleClick: () -> Unit,
    disabledColor: Color,
    onDisabled: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    borderWidth: Dp = 0.dp,
    cornerRadius: Dp = 12.dp,
) {
    Surface(
        modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick, onDoubleClick = onDoubleClick),
        shape = RoundedCornerShape(cornerRadius),
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = elevation,
        border = if (borderWidth > 0.dp) BorderStroke(borderWidth, contentColor) else null,
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = text)
            Text(text = label)
        }
    }
}

/** A text button: label in tint; a tap runs onAction. */
@JvmName("TextAction")
@Composable
fun TextAction(tint: Color, onAction: () -> Unit, label: String) {
    TextButton(onClick = onAction) { Text(text = label, color = tint) }
}

/** A filled button on tint with label; a tap runs onAction. */
@JvmName("FilledAction")
@Composable
fun FilledAction(tint: Color, onAction: () -> Unit, label: String) {
    Button(onClick = onAction, colors = ButtonDefaults.buttonColors(containerColor = tint)) { Text(text = label) }
}

/** An outlined button with label in tint; a tap runs onAction. */
@JvmName("OutlinedAction")
@Composable
fun OutlinedAction(tint: Color, onAction: () -> Unit, label: String) {
    OutlinedButton(onClick = onAction) { Text(text = label, color = tint) }
}
