package biometric

import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import app.common.SnackbarPresenter
import app.common.UiHelpers
import app.flow2.DispatcherContext
import app.flow2.FlowUtils
import authprompt.BiometricFeatures
import authprompt.FingerprintFeature
import authprompt.PromptFragment
import authprompt.PromptViewModel
import authprompt.ShowPromptTask
import concurrency.Channels
import crypto.CryptoObjects
import fragments.FragmentHost
import fragments.PendingTransaction
import host.HostActivity
import inject.ContextInjector
import io.pelvivia.app.R
import launcher.Navigator
import prompt.PromptSettings
import results.ResultContract
import support.BiometricContext
import support.ModelProvider

/**
 * Manages biometric and/or device-credential authentication.
 *
 * Exposes the prompt's results as a [DispatcherContext] ([promptFlow])
 * for the UI layer to collect.
 */
class BiometricPromptManager(val activity: HostActivity) {

    val resultChannel = Channels.create(0, 7, null)

    /** Observes prompt results as they arrive. */
    val promptFlow: DispatcherContext = FlowUtils.asFlow(resultChannel)

    /** Bitmask of allowed authenticator types for the running API level. */
    val authenticators: Int = if (Build.VERSION.SDK_INT >= 30) 32783 else 15

    val authenticatorInternal = BiometricContext(ContextInjector(activity))

    companion object {
        @JvmStatic
        @Composable
        fun rememberBiometricPrompt(
            biometricPromptManager: BiometricPromptManager,
        ): Navigator = a_2.F(ResultContract(3)) { biometricPromptManager.showPrompt() }
    }

    fun showPrompt() {
        val title = activity.getString(R.string.bio_title)
        val body = activity.getString(R.string.bio_body)

        // The checks below require exactly one of negative text or device credential. Below API 30
        // the mask is 15 (BIOMETRIC_STRONG), which excludes device credential, so a cancel label
        // is needed. From API 30 the mask is 32783, which includes it, so no label may be set.
        val negativeText = if (Build.VERSION.SDK_INT < 30) {
            activity.getString(R.string.cancel)
        } else {
            null
        }

        val authCallback = AuthCallback(this)

        val internalImpl = activity.fragments.host as FragmentHost
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        val vmProvider = ModelProvider(store, factory, extras)
        val clazz = PromptViewModel::class.java
        val modelClass = SnackbarPresenter.classRef(clazz)
        val name = modelClass.canonicalName()
        require(name != null) { "Local and anonymous classes can not be ViewModels" }
        // Same key format as the default ViewModelProvider lookup, so repeated calls get the one
        // PromptViewModel held in this activity's store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
        val model = vmProvider.getModel(key, modelClass) as PromptViewModel
        // The callback is assigned before validation, so it is replaced even when a require below
        // throws.
        model.callback = authCallback

        require(!TextUtils.isEmpty(title)) { "Title must be set and non-empty." }

        val authFlags = authenticators
        if (!UiHelpers.isCapabilitySupported(authFlags)) {
            val allowedString = when (authFlags) {
                33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                32768 -> "DEVICE_CREDENTIAL"
                255 -> "BIOMETRIC_WEAK"
                32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                15 -> "BIOMETRIC_STRONG"
                else -> authFlags.toString()
            }
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: $allowedString",
            )
        }

        val deviceCredentialAllowed = authFlags != 0 && UiHelpers.hasHighFlag(authFlags)
        require(!(TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed)) { "Negative text must be set and non-empty." }

        require(TextUtils.isEmpty(negativeText) || !deviceCredentialAllowed) { "Negative text must not be set if device credential authentication is allowed." }

        val promptInfo = PromptSettings()
        promptInfo.title = title
        promptInfo.subtitle = body
        promptInfo.negativeText = negativeText
        promptInfo.authenticators = authFlags

        val fragmentManager = internalImpl.fragmentManager

        // Both early returns only log; nothing is sent to resultChannel, so promptFlow stays
        // silent.
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }

        // Committing a fragment transaction after onSaveInstanceState() throws, so the prompt is
        // not shown.
        if (fragmentManager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }

        // An existing fragment under this tag is reused, so repeated calls never add a second one.
        val authFragment =
            fragmentManager.findByTag("androidx.biometric.BiometricFragment") as PromptFragment?
                ?: PromptFragment().also { fragment ->
                    val args = Bundle()
                    args.putBoolean("host_activity", true)
                    fragment.putArguments(args)
                    val transaction = PendingTransaction(fragmentManager)
                    transaction.addFragment(0, fragment, "androidx.biometric.BiometricFragment", 1)
                    transaction.commitTransaction(true, true)
                    // Pending transactions run now so the new fragment is attached before its
                    // viewModel is used below.
                    fragmentManager.runPending(true)
                    fragmentManager.completePending()
                }

        authFragment.viewModel.promptInfo = promptInfo
        // A mask of 0 is treated as 255 (BIOMETRIC_WEAK). Only BIOMETRIC_STRONG alone below API 30
        // gets a fake crypto object, matching the crypto probe in canAuthenticate.
        val effectiveAuthFlags = if (authFlags == 0) 255 else authFlags
        authFragment.viewModel.cryptoObject =
            if (Build.VERSION.SDK_INT < 30 && effectiveAuthFlags == 15) CryptoObjects.createFake() else null

        // Values in the fragment's arguments override the package manager; with no host context
        // each feature counts as absent.
        if (Build.VERSION.SDK_INT == 29 &&
            !authFragment.args.getBoolean(
                "has_fingerprint",
                authFragment.hostContext()?.packageManager?.let { FingerprintFeature.isAvailable(it) } == true,
            ) &&
            !authFragment.args.getBoolean(
                "has_face",
                authFragment.hostContext()?.packageManager?.let { BiometricFeatures.hasFace(it) } == true,
            ) &&
            !authFragment.args.getBoolean(
                "has_iris",
                authFragment.hostContext()?.packageManager?.let { BiometricFeatures.hasIris(it) } == true,
            )
        ) {
            // No biometric feature reported: fall back to device credential
            authFragment.viewModel.credentialFallback = true
            authFragment.launchCredentialFallback()
            return
        }

        // With delayPrompt set, the prompt starts after 600 ms instead of immediately.
        if (authFragment.viewModel.delayPrompt) {
            authFragment.handler.postDelayed(ShowPromptTask(authFragment), 600L)
        } else {
            authFragment.startAuthentication()
        }
    }

}
