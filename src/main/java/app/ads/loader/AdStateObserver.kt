/*
 * Casts the owner's preferences to PreferencesRepository and collects its observed data into a
 * LocationRequestFactory built from 5 and the owner.
 */
package app.ads.loader

import app.common.LocationRequestFactory
import app.preferences.PreferencesRepository

class AdStateObserver(
    private val owner: AdLoader
) {

    suspend fun observeState() {
        val state = (owner.preferences as PreferencesRepository).observeData()
        val request = LocationRequestFactory(5, owner)
        state.collect(request)
    }
}
