/*
 * Renders one of six layouts for a settings prompt, chosen by uiIndex, and wires every one of them
 * to the same callback. Index 0 is a full-screen column with a title, an image and a button.
 * Indexes 1, 3 and 4 are single buttons labelled with the title string, and 2 is a clickable
 * image. Any other value falls back to a button with a different label.
 */
package app.settings.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppText
import app.components.appClickable
import app.theme.AppColors
import io.pelvivia.app.R

@Composable
internal fun SettingsScreenContent(uiIndex: Int, callback: () -> Unit) {
    // Only 0 to 4 have their own branch; negative numbers and anything above 4 reach the else
    // branch, so a new layout needs its own index placed before else.
    when (uiIndex) {
        0 -> {
            // fillMaxSize gives Arrangement.Center room to center the content vertically, and the
            // systemBars insets keep that content clear of the status and navigation bars.
            Column(
                modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The horizontal padding keeps a long, wrapping title off the screen edges.
                AppText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.bad_time_settings_screen_title),
                    fontSize = 24.sp
                )

                // The Column has no spacedBy, so spacers of 20dp and 30dp separate the title,
                // image and button.
                Spacer(modifier = Modifier.height(20.dp))

                // The full-width Box centers the 150dp image across the whole row width.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // contentDescription is null, so accessibility services skip the image and the
                    // title carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.datetimesettings),
                        contentDescription = null,
                        modifier = Modifier.size(150.dp)
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                // RoundedCornerShape(10) is a percentage of the shorter side, so a 40dp tall
                // button gets 4dp corners. The lambda only forwards to callback.
                Button(
                    onClick = { callback() },
                    modifier = Modifier,
                    enabled = true,
                    shape = RoundedCornerShape(10),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
                ) {
                    // Only this branch uses the separate button-text string; the other
                    // title-labelled branches reuse the screen title.
                    Text(stringResource(R.string.bad_time_settings_screen_button_text))
                }
            }
        }

        // This bare Button has no insets padding and no size, so the caller's layout decides where
        // it sits.
        1 -> Button(
            onClick = { callback() },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) {
            Text(stringResource(R.string.bad_time_settings_screen_title))
        }

        2 -> Box(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            contentAlignment = Alignment.Center
        ) {
            // appClickable covers only the image's own bounds, so taps on the rest of the
            // full-screen Box do nothing.
            Image(
                painter = painterResource(R.drawable.locked_logo),
                contentDescription = null,
                modifier = Modifier.appClickable(onClick = { callback() })
            )
        }

        // clip comes before background, so the rectangular fill is cut to the 10 percent rounded
        // corners; in the reverse order the fill would keep square corners.
        3 -> TextButton(
            onClick = { callback() },
            modifier = Modifier
                .clip(RoundedCornerShape(10))
                .background(AppColors.Primary, RectangleShape)
        ) {
            Text(stringResource(R.string.bad_time_settings_screen_title))
        }

        // This is the only button branch without an AppColors.Primary fill; it keeps the default
        // TextButton colors and shape.
        4 -> TextButton(
            onClick = { callback() }
        ) {
            Text(stringResource(R.string.bad_time_settings_screen_title))
        }

        else -> TextButton(
            onClick = { callback() },
            shape = RoundedCornerShape(10),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) {
            // The fallback label is the delete dialog's negative-button string, not the title, so
            // an unexpected index shows different text.
            Text(stringResource(R.string.delete_dialog_activity_negative_button))
        }
    }
}
