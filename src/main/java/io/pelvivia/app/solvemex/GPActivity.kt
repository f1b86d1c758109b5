/*
 * Main activity. In onCreate it first starts the Play in-app update check, then collects
 * FeedViewModel events while the activity is at least STARTED and passes each one to
 * AppSettingsProvider.onGlobalEvent, and then starts the edge-to-edge setup coroutine.
 * Dependencies come lazily from Koin, and view models are resolved through getViewModel so they
 * are scoped to this activity. A configuration change runs activityInitCoroutine again.
 */
package io.pelvivia.app.solvemex

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.export.LocaleUseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.content.res.Configuration
import android.os.Bundle
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import logging.LogUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import playupdater.PlayAppUpdater
import solvemex.ui.activityInitCoroutine
import solvemex.ui.edgeToEdgeSetupCoroutine
import solvemex.ui.FeedViewModel
import updater.AppUpdater

class GPActivity : AppCompatActivity() {

    private val updateManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppUpdater>()
    }

    private val scopeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RemoteConfigProvider>()
    }

    private val remoteLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppSettingsProvider>()
    }

    private val pushLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PushActionDispatcher>()
    }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeedViewModel>()
    }

    /** Applies the saved language; read by the UI start in solvemex.ui. */
    val lazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocaleUseCase>()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            activityInitCoroutine()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run in onCreate, because registerForActivityResult inside it has to be called
        // before the activity reaches STARTED.
        initDynamicFeatures()

        val viewModel = viewModelLazy.value
        val eventFlow = viewModel.events

        // Подписываемся на события
        lifecycleScope.launch {
            // Collection stops when the activity goes to STOPPED and restarts on STARTED, so
            // events emitted in the background reach onGlobalEvent only if the flow keeps them.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    remoteLazy.value.onGlobalEvent(event, this@GPActivity)
                }
            }
        }
        lifecycleScope.launch {
            edgeToEdgeSetupCoroutine()
        }
    }

    // App update
    private fun initDynamicFeatures() {
        val appUpdateManager = updateManagerLazy.value
        // The result callback is empty, so this activity ignores the outcome of the update flow.
        val resultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

        // The bound AppUpdater is expected to be a PlayAppUpdater; any other type throws
        // ClassCastException here.
        val playUpdater = appUpdateManager as PlayAppUpdater
        if (resultLauncher == null) {
            LogUtil.logError("AppUpdateManagerBuilder", "Launcher must be an instance of ActivityResultLauncher")
        } else {
            // Registers the updater's install-state listener, then fetches update info
            // asynchronously and passes it, together with the launcher, to onUpdateInfo. Only the
            // success path is handled.
            playUpdater.appUpdateManager.registerListener(playUpdater.installStateListener)
            playUpdater.appUpdateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
                playUpdater.onUpdateInfo(updateInfo, resultLauncher)
            }
        }
    }
}
