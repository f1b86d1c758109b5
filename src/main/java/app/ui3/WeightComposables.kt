@file:JvmName("WeightComposables")

package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* The piece that app/habit/ui4/ModifierContent.java replays (WeightComposables.WeightedModifier). */
/** An empty space as wide as weight (a fraction of the width it is given); none without a weight. */
@Composable
fun WeightedModifier(weight: Double?, modifier: Modifier = Modifier) {
    Spacer(modifier = if (weight != null) modifier.fillMaxWidth(weight.toFloat()) else modifier)
}
