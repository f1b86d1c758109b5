/*
 * A stateless, full-screen notice with an image, a large title and body text stacked in the
 * middle.
 */
package app.network.monitor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppText
import io.pelvivia.app.R

/** Shown while the device is offline; the app goes on by itself once the network is back. */
@Composable
fun NoInternetScreen() {
    // System-bar insets keep the content clear of the status and navigation bars before the 16dp
    // margin. Arrangement.Center centers the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so it has no description, and it is fixed at 150dp square
        // whatever the drawable's own size.
        Image(
            painter = painterResource(R.drawable.no_internet),
            contentDescription = null,
            modifier = Modifier.size(150.dp),
        )
        // The spacers set the gaps: 20dp under the image and 12dp between the title and the body.
        Spacer(modifier = Modifier.height(20.dp))
        // The title is set at 24sp so it stands above the body, which keeps AppText's default
        // size.
        AppText(text = stringResource(R.string.no_internet_title), fontSize = 24.sp)
        Spacer(modifier = Modifier.height(12.dp))
        AppText(text = stringResource(R.string.no_internet_text))
    }
}
