/*
 * Draws a consent screen with four consent switches, links to the privacy policy and terms of use,
 * and legal text at the bottom. Four info dialogs can be drawn over it. The screen keeps no state
 * of its own. Each dialog's visibility comes from a caller flag, each switch's checked value comes
 * from a caller State, and every tap goes back out as a ConsentEvent through onIntent. Nothing
 * changes on screen until the caller updates those flags or states and this function recomposes.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.footer.LegalText
import app.icons.SwitchIcon
import app.items.SettingsItem
import app.orientation.LockScreenOrientation
import app.settings.PolicyIcon
import app.settings.SettingsSwitch
import app.theme.AppColors
import io.pelvivia.app.R

/**
 * Reads each State's value during composition, so this scope recomposes whenever any of the four
 * states changes. fraction sets the divider width as a share of the column width, and
 * paddingValues is applied around the whole screen.
 */
@Composable
fun ConsentScreen(
    showCoppa: Boolean,
    showGdpr: Boolean,
    showAdIdDialog: Boolean,
    showSendDataDialog: Boolean,
    onIntent: (ConsentEvent) -> Unit,
    fraction: Float,
    coppaState: State<Boolean>,
    gdprState: State<Boolean>,
    adsState: State<Boolean>,
    sendDataState: State<Boolean>,
    legalText: String,
    paddingValues: PaddingValues
) {
    // Called first on every composition, before any layout is emitted.
    LockScreenOrientation()
    // The dialogs are composed first and the layout column last. An AlertDialog shows in its own
    // window, so the dialogs sit above the column whatever their order inside this Box.
    Box(
        Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // The four dialog blocks are independent. If several flags are true at once, all of those
        // dialogs are shown together.
        if (showCoppa) {
            // Uses the same title resource as the COPPA switch below, so the dialog and the switch
            // always show the same heading.
            val title = stringResource(R.string.coppa_title)
            val text = stringResource(R.string.coppa_text)
            val buttonText = stringResource(R.string.button)
            // onDismissRequest is empty, so tapping outside the dialog or pressing back does not
            // close it. The dialog stays until the caller sets showCoppa to false.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {},
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Cyan,
                            contentColor = AppColors.Muted
                        )
                    ) {}
                },
                modifier = Modifier.testTag("coppa_dialog"),
                dismissButton = {
                    TextButton(
                        onClick = { onIntent(ConsentEvent.CoppaDialogClosed) },
                        colors = ButtonDefaults.textButtonColors(containerColor = AppColors.Accent)
                    ) {
                        // The dismiss slot holds the only working button. Its click sends
                        // CoppaDialogClosed, and the caller is expected to clear showCoppa in
                        // response.
                        Text(buttonText, color = AppColors.OnAccent)
                    }
                },
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text(title) },
                text = { Text(text) },
                shape = RoundedCornerShape(10),
                containerColor = AppColors.DialogContainer
            )
        }
        // Built the same way as the COPPA dialog but with GDPR strings. Its button sends
        // GdprDialogClosed.
        if (showGdpr) {
            val title = stringResource(R.string.gdpr_title)
            val text = stringResource(R.string.gdpr_text)
            val buttonText = stringResource(R.string.button)
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {},
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Cyan,
                            contentColor = AppColors.Muted
                        )
                    ) {}
                },
                modifier = Modifier.testTag("gdpr_dialog"),
                dismissButton = {
                    TextButton(
                        onClick = { onIntent(ConsentEvent.GdprDialogClosed) },
                        colors = ButtonDefaults.textButtonColors(containerColor = AppColors.Accent)
                    ) {
                        Text(buttonText, color = AppColors.OnAccent)
                    }
                },
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text(title) },
                text = { Text(text) },
                shape = RoundedCornerShape(10),
                containerColor = AppColors.DialogContainer
            )
        }
        // The title reuses ad_id_text, which is also the advertising switch's label. The body
        // comes from ad_id_info_desc.
        if (showAdIdDialog) {
            val title = stringResource(R.string.ad_id_text)
            val text = stringResource(R.string.ad_id_info_desc)
            val buttonText = stringResource(R.string.button)
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {},
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Cyan,
                            contentColor = AppColors.Muted
                        )
                    ) {}
                },
                modifier = Modifier.testTag("adv_id_dialog"),
                dismissButton = {
                    TextButton(
                        onClick = { onIntent(ConsentEvent.AdIdDialogClosed) },
                        colors = ButtonDefaults.textButtonColors(containerColor = AppColors.Accent)
                    ) {
                        Text(buttonText, color = AppColors.OnAccent)
                    }
                },
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text(title) },
                text = { Text(text) },
                shape = RoundedCornerShape(10),
                containerColor = AppColors.DialogContainer
            )
        }
        // Unlike the other dialogs, this body is an annotated string that holds a clickable span.
        if (showSendDataDialog) {
            val title = stringResource(R.string.send_stat_title)
            // The URI handler is read from composition here because the click listener runs
            // outside composition and cannot read CompositionLocals itself.
            val uriHandler = LocalUriHandler.current
            // Keyed on onIntent and uriHandler, so one listener instance survives recompositions
            // and is rebuilt only when either key changes. A click sends MetricaTermsClicked
            // carrying the handler, which lets the event's receiver open the link.
            val termsListener = remember(onIntent, uriHandler) {
                LinkInteractionListener { onIntent(ConsentEvent.MetricaTermsClicked(uriHandler)) }
            }
            // The second part is an underlined, clickable link to the metrics terms
            val sendDataText = buildAnnotatedString {
                // The four text parts are appended back to back with no separator, so any spacing
                // must already be in the resources.
                append(stringResource(R.string.appmetrica_terms_part_one))
                // The link starts here and stays open until the matching pop(). Each part appended
                // in between becomes clickable.
                pushLink(LinkAnnotation.Clickable("metrica_terms", null, termsListener))
                // withStyle pushes and pops its own style, so the accent colour and underline
                // apply only to part two.
                withStyle(SpanStyle(color = AppColors.Accent, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.appmetrica_terms_part_two))
                }
                // Closes the link. Without it, parts three and four would also be clickable and
                // would fire the terms listener.
                pop()
                // Parts three and four are plain text that follows the link.
                append(stringResource(R.string.appmetrica_terms_part_three))
                append(stringResource(R.string.appmetrica_terms_part_four))
            }
            val buttonText = stringResource(R.string.button)
            // Same dialog shape as the others, except the text slot shows the annotated string so
            // its link span can be clicked. Its button sends SendDataDialogClosed.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {},
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Cyan,
                            contentColor = AppColors.Muted
                        )
                    ) {}
                },
                modifier = Modifier.testTag("send_data_dialog"),
                dismissButton = {
                    TextButton(
                        onClick = { onIntent(ConsentEvent.SendDataDialogClosed) },
                        colors = ButtonDefaults.textButtonColors(containerColor = AppColors.Accent)
                    ) {
                        Text(buttonText, color = AppColors.OnAccent)
                    }
                },
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text(title) },
                text = { Text(sendDataText) },
                shape = RoundedCornerShape(10),
                containerColor = AppColors.DialogContainer
            )
        }
        // Stacks the settings area and the legal footer vertically across the full width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Takes 85% of the height available inside the padded outer Box. For example, with 800
            // dp available, this box gets 680 dp and the footer Box gets the remaining 120 dp.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.85f)
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // Scrolls vertically, so the switches and links stay reachable when they do not
                // fit in the 85% area. The scroll position is remembered across recompositions.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Every switch has two callbacks. onClick sends the matching InfoClicked
                    // event, and onCheckedChange wraps the new boolean in the matching Changed
                    // event. The checked value shown always comes from the caller's State, so a
                    // toggle is only reflected once the caller updates that State.
                    SettingsSwitch(
                        title = stringResource(R.string.coppa_title),
                        checked = coppaState.value,
                        modifier = Modifier.testTag("coppa_switch"),
                        icon = SwitchIcon,
                        iconTint = AppColors.Accent,
                        onClick = { onIntent(ConsentEvent.CoppaInfoClicked) },
                        onCheckedChange = { onIntent(ConsentEvent.CoppaChanged(it)) }
                    )
                    // GDPR switch. It reads gdprState and sends GdprInfoClicked or GdprChanged.
                    SettingsSwitch(
                        title = stringResource(R.string.gdpr_title),
                        checked = gdprState.value,
                        modifier = Modifier.testTag("gdpr_switch"),
                        icon = SwitchIcon,
                        iconTint = AppColors.Accent,
                        onClick = { onIntent(ConsentEvent.GdprInfoClicked) },
                        onCheckedChange = { onIntent(ConsentEvent.GdprChanged(it)) }
                    )
                    // Advertising ID switch. Its label matches the advertising dialog title.
                    SettingsSwitch(
                        title = stringResource(R.string.ad_id_text),
                        checked = adsState.value,
                        modifier = Modifier.testTag("advertising_switch"),
                        icon = SwitchIcon,
                        iconTint = AppColors.Accent,
                        onClick = { onIntent(ConsentEvent.AdIdInfoClicked) },
                        onCheckedChange = { onIntent(ConsentEvent.AdIdChanged(it)) }
                    )
                    // Data-sending switch. It reads sendDataState, and its label matches the
                    // send-data dialog title.
                    SettingsSwitch(
                        title = stringResource(R.string.send_stat_title),
                        checked = sendDataState.value,
                        modifier = Modifier.testTag("sending_data_switch"),
                        icon = SwitchIcon,
                        iconTint = AppColors.Accent,
                        onClick = { onIntent(ConsentEvent.SendDataInfoClicked) },
                        onCheckedChange = { onIntent(ConsentEvent.SendDataChanged(it)) }
                    )
                    // The width is a fraction of the column, and 4 dp padding sits outside the 0.5
                    // dp height. For example, with fraction 0.9 in a 400 dp column, the divider
                    // spans 360 dp minus padding and takes 8.5 dp of vertical space.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth(fraction)
                            .padding(4.dp)
                            .height(0.5.dp),
                        color = Color.Gray.copy(alpha = 0.2f)
                    )
                    // Plain navigation rows with no state. Each click only sends its event, either
                    // PrivacyPolicyClicked or TermsOfUseClicked.
                    SettingsItem(
                        title = stringResource(R.string.policy_settings_title),
                        icon = PolicyIcon,
                        modifier = Modifier.testTag("privacy policy"),
                        onClick = { onIntent(ConsentEvent.PrivacyPolicyClicked) }
                    )
                    // Tests can find this row by its termsOfUse test tag. Unlike the other rows,
                    // it uses the Material menu icon.
                    SettingsItem(
                        title = stringResource(R.string.terms_of_use_setting_title),
                        icon = Icons.Filled.Menu,
                        modifier = Modifier.testTag("termsOfUse"),
                        onClick = { onIntent(ConsentEvent.TermsOfUseClicked) }
                    )
                }
            }
            // fillMaxHeight(1f) here means all the height left after the 85% box, because a Column
            // measures its children one after another against the remaining space.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Shows the caller-supplied legal string across the full width with 10 dp padding,
                // centred in the footer area.
                LegalText(
                    legalText,
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                )
            }
        }
    }
}
