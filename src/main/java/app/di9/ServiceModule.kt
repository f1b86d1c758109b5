package app.di9

import org.koin.core.module.Module
import app.profile.ProfileViewModel

object ServiceModule {

    /**
     * Registered as a factory in the root scope, so each lookup builds a new ProfileViewModel.
     */
    val module = Module().apply {
        factory<ProfileViewModel> { ProfileViewModel() }
    }
}
