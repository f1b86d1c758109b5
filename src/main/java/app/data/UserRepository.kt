package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The user's profile as the root page reads it: the name only. */
data class User(val profile: Profile = Profile())

data class Profile(val name: String = "")

/**
 * The user of the root page (app.activitypage.ActivityPageViewModel). The tree stores no profile,
 * so the user is kept for the app's run: no name until one is given.
 */
class UserRepository {
    private val user = MutableStateFlow(User())

    fun getUser(): Flow<User> = user

    fun updateName(name: String) = user.update { it.copy(profile = it.profile.copy(name = name)) }
}
