package app.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.NotificationCardContent
import io.pelvivia.app.R
import ui.device.DeviceConfiguration

/**
 * The two halves of the loader screen (ui.lambda.DeviceLayoutVariant lays them out side by side in
 * landscape, one above the other in portrait): the app's logo and name, and a progress circle.
 */
object EncoderUtils {

    /** The logo with the app's name under it; the layout, not the device, places it. */
    @JvmStatic
    @Composable
    fun LoaderScreen(deviceConfig: DeviceConfiguration) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(96.dp),
            )
            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }

    /** The indeterminate progress circle shown while the app finds where to start. */
    @JvmStatic
    @Composable
    fun ProgressIndicator(deviceConfig: DeviceConfiguration) {
        CircularProgressIndicator()
    }

    /**
     * The reminder row (app/compose/DialogContentLambda.java replays it, variant 0): the tree's
     * notification card header (app.compose.NotificationCardContent) with text as its time chip
     * (a tap runs onClick), the switch showing checked, and the warning icon that runs action
     * while the row is not enabled.
     */
    @JvmStatic
    @Composable
    fun ReminderItem(
        checked: Boolean,
        enabled: Boolean,
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
        onCheckedChange: (Boolean) -> Unit,
        action: () -> Unit,
    ) {
        Column(modifier = modifier) {
            NotificationCardContent(enabled, onClick, text, action, checked, onCheckedChange)
        }
    }
}
