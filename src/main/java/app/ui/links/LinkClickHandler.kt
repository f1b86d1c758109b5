/*
 * Reacts only to a Clickable link tagged "metrica_terms", first calling the callback and then
 * opening the terms page through the UriHandler. Any other link is ignored.
 */
package app.ui.links

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import app.consent.ConsentEvent.MetricaTermsClicked

class LinkClickHandler(
    val callback: Function<Unit>,
    val navigator: UriHandler,
    val kind: Int,
) {

    @Suppress("UNCHECKED_CAST")
    fun onClick(link: LinkAnnotation) {
        // Kind 0 calls the callback with no arguments, while any other kind passes a
        // MetricaTermsClicked wrapping the navigator. The callback must take the arguments that
        // match its kind.
        when (kind) {
            0 -> {
                if (link is LinkAnnotation.Clickable && link.tag == "metrica_terms") {
                    (callback as () -> Unit).invoke()
                    navigator.openUri("https://yandex.ru/legal/metrica_termsofuse/ru/")
                }
            }
            else -> {
                if (link is LinkAnnotation.Clickable && link.tag == "metrica_terms") {
                    val a0 = MetricaTermsClicked(navigator)
                    (callback as (MetricaTermsClicked) -> Unit).invoke(a0)
                    navigator.openUri("https://yandex.ru/legal/metrica_termsofuse/ru/")
                }
            }
        }
    }
}
