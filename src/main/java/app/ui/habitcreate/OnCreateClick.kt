package app.ui.habitcreate

/**
 * The create button's event of the habit form (ui.transition.TransitionActionCallback sends it, as
 * it sends app.ui.habitevent.OnSaveClick for the save button): the date and the daily list.
 */
class OnCreateClick(val date: String, val dailyList: List<Any?>)
