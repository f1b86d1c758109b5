package app.di.screen

import biometric.BiometricPromptManager
import org.koin.core.module.Module

abstract class ScreenModule {
    object Companion {
        /**
         * Registers BiometricPromptManager as a Koin factory in the root scope, so each lookup
         * builds a new instance over the activity given as the parameter.
         */
        val module = Module().apply {
            factory { params -> BiometricPromptManager(params.get()) }
        }
    }
}
