package app.ui.mainmenu

/** The main menu's item event that ui.transition.NavigationClickAction sends. */
object OnRateClick
