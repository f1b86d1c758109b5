/*
 * Declares a Koin module whose factory builds a new ProfileMenuViewModel on each request.
 */
package app.di5

import org.koin.dsl.module
import profile.ProfileMenuViewModel

object ModuleHolder {
    val koin = module {

        factory {
            ProfileMenuViewModel()
        }
    }
}
