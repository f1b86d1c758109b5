package app.network.service

import android.content.Context

/** The network service (app.network.di registers it); nothing in the tree reads a member of it. */
class NetworkService(val context: Context)
