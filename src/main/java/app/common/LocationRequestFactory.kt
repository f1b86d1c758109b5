package app.common

import app.ads.loader.AdLoader
import app.domain.models.SettingsModel
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.flow.FlowCollector

/**
 * Settings collectors by kind; the tree uses kind 5 (AdStateObserver, owner an AdLoader): each
 * settings value becomes the ad SDK's consent: the GDPR consent, age-restricted ads until the user
 * has confirmed being 13 or older (COPPA), and the location permission.
 */
class LocationRequestFactory(private val kind: Int, private val owner: Any) : FlowCollector<SettingsModel> {
    override suspend fun emit(value: SettingsModel) {
        when (kind) {
            5 -> {
                val loader = owner as AdLoader
                MobileAds.setUserConsent(value.isGdprAccepted)
                MobileAds.setAgeRestrictedUser(!value.isAgeCoppaAccepted)
                MobileAds.setLocationConsent(loader.permissionChecker.hasLocationPermission(loader.context))
            }
        }
    }
}
