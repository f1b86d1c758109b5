/*
 * Lays out EncoderUtils' LoaderScreen and ProgressIndicator, both given the same
 * DeviceConfiguration, either side by side or stacked. Because the constructor is private, the two
 * companion instances are the only ones, and invoking one as a composable picks the arrangement
 * from its stored integer. In both arrangements the two children get equal weight, so each takes
 * an even share of the space along the main axis.
 */
package ui.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import app.util.EncoderUtils
import ui.device.DeviceConfiguration

class DeviceLayoutVariant private constructor(private val variant: Int) {

    @Composable
    operator fun invoke(deviceConfig: DeviceConfiguration) {
        // Only 0 selects the row, and every other value, including COLUMN_VARIANT's 1, falls
        // through to the column branch.
        when (variant) {
            0 -> Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 on both boxes splits the full-width row evenly, so a 400 dp row gives
                // each box 200 dp.
                Box(
                    modifier = Modifier.weight(1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    EncoderUtils.LoaderScreen(deviceConfig)
                }
                Box(
                    modifier = Modifier.weight(1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    EncoderUtils.ProgressIndicator(deviceConfig)
                }
            }
            else -> {
                // remember keeps the same semantics lambda across recompositions, so the modifier
                // gets an identical properties block each time.
                val semanticsProperties = remember<androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit> { { contentDescription = "Loader Screen" } }
                // Unlike the row, the column is padded by the system bar insets and carries a
                // content description. mergeDescendants set to false keeps its children as
                // separate accessibility nodes.
                Column(
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = semanticsProperties
                    ).fillMaxWidth(1.0f)
                    .windowInsetsPadding(WindowInsets.systemBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Equal weights share the column's remaining height evenly between the two
                    // boxes.
                    Box(
                        modifier = Modifier.weight(1.0f),
                        contentAlignment = Alignment.Center
                    ) {
                        EncoderUtils.LoaderScreen(deviceConfig)
                    }
                    Box(
                        modifier = Modifier.weight(1.0f),
                        contentAlignment = Alignment.Center
                    ) {
                        EncoderUtils.ProgressIndicator(deviceConfig)
                    }
                }
            }
        }
    }

    /**
     * Since the constructor is private, these are the only instances: ROW_VARIANT stores 0 and
     * COLUMN_VARIANT stores 1.
     */
    companion object {
        val ROW_VARIANT = DeviceLayoutVariant(0)
        val COLUMN_VARIANT = DeviceLayoutVariant(1)
    }
}
