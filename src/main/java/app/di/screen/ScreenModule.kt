package app.di.screen

import org.koin.core.module.Module
import biometric.BiometricPromptManager as ScreenProvider

abstract class ScreenModule {
    object Companion {
        /**
         * Registers ScreenProvider as a Koin factory in the root scope, so each lookup builds a
         * new instance.
         */
        val module = Module().apply {
            factory<ScreenProvider> { params -> ScreenProvider(params.get()) }
        }
    }
}
