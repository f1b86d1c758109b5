package ui.firework

import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ReferenceSpec

/**
 * Equality and copy cover all eight properties.
 */
data class Firework(
	val firstFireWorkColor: Color,
	val secondFireWorkColor: Color,
	val lineColor: Color,
	val constraintPair: Pair<*, *>,
	val reference: ReferenceSpec,
	val durationTimeMillis: Int,
	val innerRadius: Float,
	val outerRadius: Float,
)
