package app.profile

import androidx.lifecycle.ViewModel

/** The view model app.di9.ServiceModule registers; nothing in the tree reads a member of it. */
class ProfileViewModel : ViewModel()
