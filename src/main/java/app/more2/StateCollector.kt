/*
 * Each collect call reads the notifications flag from the preferences repository once.
 */
package app.more2

class StateCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {
        viewModel.preferencesRepository.getNotificationsFlag()
    }
}
