package io.pelvivia.app.solvemex

import logging.LogUtil
import ui.AppUiViewModel

/** Handles the app-wide UI events that GPActivity collects from AppUiViewModel. */
class AppSettingsProvider {
    fun onGlobalEvent(event: Any, viewModel: AppUiViewModel) {
        LogUtil.logInfo("AppSettingsProvider", "global event $event")
    }
}
