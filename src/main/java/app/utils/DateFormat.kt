package app.utils

import app.habit.DateConstants

/** The app's date text, "yyyy.MM.dd" (DateConstants.dateFormatter): the form days are stored and shown under. */
val dateFormat = DateConstants.dateFormatter
