package tracker

import actions.DismissAction

/** Told to the tracker after it opened one of its screens: the same event as a screen's dismissal. */
typealias NavigatedEvent = DismissAction
