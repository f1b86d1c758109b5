package intro

import kotlinx.serialization.Serializable

/** The first onboarding screen. */
@Serializable
object IntroRoute
