package home

import kotlinx.serialization.Serializable

/** The days page in the tracker's navigation (app.habit.ui.NavHostContent2): compose.screens.PagerItemContent. */
@Serializable
object HomeRoute
