package app.consent

import androidx.compose.ui.platform.UriHandler

/** What the user does on the privacy screen (ConsentScreen). */
sealed class ConsentEvent {
    object CoppaDialogClosed : ConsentEvent()
    object GdprDialogClosed : ConsentEvent()
    object AdIdDialogClosed : ConsentEvent()
    object SendDataDialogClosed : ConsentEvent()

    /** The AppMetrica terms link in the statistics explanation; uriHandler can open them. */
    class MetricaTermsClicked(val uriHandler: UriHandler) : ConsentEvent()

    object CoppaInfoClicked : ConsentEvent()
    data class CoppaChanged(val checked: Boolean) : ConsentEvent()
    object GdprInfoClicked : ConsentEvent()
    data class GdprChanged(val checked: Boolean) : ConsentEvent()
    object AdIdInfoClicked : ConsentEvent()
    data class AdIdChanged(val checked: Boolean) : ConsentEvent()
    object SendDataInfoClicked : ConsentEvent()
    data class SendDataChanged(val checked: Boolean) : ConsentEvent()
    object PrivacyPolicyClicked : ConsentEvent()
    object TermsOfUseClicked : ConsentEvent()
}
