package io.pelvivia.app.solvemex

import android.content.Context

/** The application context GPActivity's store services (review requests) run in. */
class RemoteConfigProvider(val context: Context)
