package app.widget.compose

import android.app.Activity
import app.export.LocaleUseCase

/**
 * Flow:
 * 1. If activity is not null, call LocaleUseCase.setLocale(activity).
 */
internal suspend fun setLocaleIfPresent(activity: Activity?, launcher: LocaleUseCase){
    // A null activity is skipped, so setLocale is never called with null.
    activity?.let { launcher.setLocale(it) }
}
