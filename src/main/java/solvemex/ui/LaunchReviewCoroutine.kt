/*
 * Decides on each launch whether to request an in-app review, using a stored shown flag and a
 * launch counter.
 */
package solvemex.ui

import app.preferences.DataStoreProvider
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.LogUtil.logInfo

suspend fun FeedViewModel.launchReviewCoroutine() {

    val settings = database.observeData().first()
    logInfo("SolveMexViewModel", "Settings loaded: reviewApiWasShown = ${settings.reviewApiWasShown}")

    if (!settings.reviewApiWasShown) {
        // Read launch counter
        val launchCount = DataStoreProvider.get(database.context).data.map { prefs ->
            prefs.launchCounter
        }.first()
        logInfo("SolveMexViewModel", "Launch counter = $launchCount")

        // At a count of 10 or more the flag is stored and the counter is left alone; below 10 only
        // the increment call runs. For example, a count of 7 calls incrementLaunchCounter, and a
        // count of 10 saves the flag.
        if (launchCount >= 10) {
            DataStoreProvider.get(database.context).updateData {
                it.copy(reviewApiWasShown = true)
            }
            logInfo("SolveMexViewModel", "Review API flag saved as shown")
        } else {
            database.incrementLaunchCounter()
            logInfo("SolveMexViewModel", "Incremented launch counter")
        }

        // The event fires only at exactly 10, and only after the flag is saved; once the flag is
        // true, later launches skip this whole block.
        if (launchCount == 10) {
            logInfo("SolveMexViewModel", "Emitting launchReviewEvent")
            events.emit(Unit)
        }
    }
}
