package ui.firework

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

class FireworkCounterLoop(private val delayMillis: Long) : suspend (ProduceStateScope<Int>) -> Unit {

    // Advances the stage once per delay until the sixth stage is reached
    override suspend operator fun invoke(produceScope: ProduceStateScope<Int>) {
        // The value is raised before each delay, so stage 1 starts at once. One last delay follows
        // stage 6.
        while (produceScope.value < 6) {
            produceScope.value++
            delay(delayMillis)
        }
    }

}
