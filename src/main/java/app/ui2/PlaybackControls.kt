package app.ui2

import androidx.compose.runtime.Composable

/**
 * What the app lock card shows below it in place of the enroll button when the device can't set
 * up authentication at all (no hardware, or the hardware unavailable): there is nothing to offer,
 * so it draws nothing; the card's hint tells why the switch is off.
 */
@Composable
fun PlaybackControls() {
}
