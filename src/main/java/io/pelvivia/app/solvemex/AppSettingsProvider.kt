package io.pelvivia.app.solvemex

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import logging.LogUtil

/**
 * Handles the app-wide UI events that GPActivity collects from its FeedViewModel: the one there is,
 * the review being due, asks Google Play for the in-app review flow over the activity.
 */
class AppSettingsProvider(private val reviewManager: ReviewManager) {
    fun onGlobalEvent(event: Any, activity: Activity) {
        LogUtil.logInfo("SolveMexReviewManager", "Requesting review flow")
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Play decides whether the review card shows; the result says nothing about it.
                reviewManager.launchReviewFlow(activity, task.result)
            } else {
                LogUtil.logError("SolveMexReviewManager", "Review flow unavailable: ${task.exception}")
            }
        }
    }
}
