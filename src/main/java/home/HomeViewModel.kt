package home

import androidx.lifecycle.ViewModel
import app.data.Database

/** The home screen's view model over the settings store (app.di registers it); nothing in the tree reads a member of it. */
class HomeViewModel(val database: Database) : ViewModel()
