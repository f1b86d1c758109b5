package app.domain.usecase

import app.habit.DateConstants
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.format
import kotlinx.datetime.plus

/** The date text (DateConstants.dateFormatter) of the day [dayOffset] days from today. */
internal fun dayDate(dayOffset: Int): String =
    DateConstants.today.plus(dayOffset, DateTimeUnit.DAY).format(DateConstants.dateFormatter)
