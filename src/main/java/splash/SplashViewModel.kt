package splash

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.data.Database

/** The splash screen's view model (app.di11 registers it); nothing in the tree reads a member of it. */
class SplashViewModel(val database: Database, val analytics: AnalyticsTracker) : ViewModel()
