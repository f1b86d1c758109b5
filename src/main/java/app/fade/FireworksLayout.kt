package app.fade

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlinx.coroutines.delay
import ui.firework.Firework
import ui.firework.FireworkBox

/**
 * The congratulation's fireworks, laid out as app/fade/MultiLambda.kt's fireworks branch (kind 3,
 * a constraintlayout-compose layout written there as decompiled composer calls) lays them out,
 * through constraintlayout-compose's public API: ten fireworks placed at guidelines given as
 * fractions of the width (from the start) and height (from the top), each a ui.firework
 * FireworkBox with its colours at 60 % alpha, its delay and its inner and outer radius. The
 * longest delay times six after it started, it calls [onFinished] (the branch's FireworkTimer).
 * The tree's colour constants are obfuscated: plain colours stand for them.
 */
@Composable
fun FireworksLayout(onFinished: () -> Unit, modifier: Modifier = Modifier) {
    val finished by rememberUpdatedState(onFinished)
    ConstraintLayout(modifier.fillMaxSize().testTag("fireworks")) {
        val refs = List(10) { createRef() }
        val starts = listOf(0.06f, 0.22f, 0.3f, 0.4f, 0.52f, 0.6f, 0.68f, 0.76f, 0.84f, 0.42f).map { createGuidelineFromStart(it) }
        val tops = listOf(0.05f, 0.4f, 0.4f, 0.45f, 0.23f, 0.23f, 0.13f, 0.3f, 0.7f).map { createGuidelineFromTop(it) }
        val fireworks = listOf(
            Firework(Color.Magenta, Color.Yellow, Color.Red, starts[0] to tops[1], refs[0], 150, 100f, 150f),
            Firework(Color.Cyan, Color.Yellow, Color.Magenta, starts[1] to tops[0], refs[1], 180, 30f, 60f),
            Firework(Color.Red, Color.Blue, Color.Blue, starts[2] to tops[2], refs[2], 190, 100f, 160f),
            Firework(Color.Cyan, Color.White, Color.Green, starts[3] to tops[3], refs[3], 210, 30f, 60f),
            Firework(Color.Blue, Color.Magenta, Color.Yellow, starts[4] to tops[4], refs[4], 230, 120f, 200f),
            Firework(Color.Blue, Color.Red, Color.Yellow, starts[5] to tops[4], refs[5], 250, 80f, 120f),
            Firework(Color.Cyan, Color.Green, Color.White, starts[6] to tops[5], refs[6], 270, 80f, 120f),
            Firework(Color.White, Color.Magenta, Color.Red, starts[7] to tops[6], refs[7], 290, 30f, 60f),
            Firework(Color.Blue, Color.Cyan, Color.Yellow, starts[8] to tops[7], refs[8], 310, 40f, 100f),
            Firework(Color.Green, Color.Red, Color.Cyan, starts[9] to tops[8], refs[9], 325, 30f, 60f),
        )
        val interval = fireworks.maxOf { it.durationTimeMillis } * 6L
        LaunchedEffect(interval) {
            delay(interval)
            finished()
        }
        val density = LocalDensity.current
        for (firework in fireworks) {
            val size = with(density) { (firework.outerRadius * 2).toDp() }
            BoxWithConstraints(
                Modifier.constrainAs(firework.reference) {
                    start.linkTo(firework.constraintPair.first as ConstraintLayoutBaseScope.VerticalAnchor)
                    top.linkTo(firework.constraintPair.second as ConstraintLayoutBaseScope.HorizontalAnchor)
                }.size(size)
            ) {
                FireworkBox(
                    firework.durationTimeMillis,
                    firework.firstFireWorkColor.copy(alpha = 0.6f),
                    firework.innerRadius,
                    firework.secondFireWorkColor.copy(alpha = 0.6f),
                    firework.outerRadius,
                    firework.lineColor.copy(alpha = 0.6f),
                )
            }
        }
    }
}
