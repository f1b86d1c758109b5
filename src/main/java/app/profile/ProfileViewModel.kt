package app.profile

import androidx.lifecycle.ViewModel

/** The profile's view model (app.di9 registers it); nothing in the tree reads a member of it. */
class ProfileViewModel : ViewModel()
