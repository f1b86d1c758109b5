package app.calendar2

import app.db.entity.DayEntityNew
import app.db.entity.HabitEntity
import app.db.entity.UserTemplateEntity
import app.domain.DayKind
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.domain.models.UserTemplateModelNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** Null columns take DayModelNew's defaults; dailyHabits holds a HabitModelObject as JSON. */
fun DayEntityNew.toDayModelNew() = DayModelNew(
    id = id,
    date = date ?: "",
    progress = progress ?: 0.0,
    dailyHabits = dailyHabits.toHabits(),
    isEditable = isEditable ?: true,
    isAllHabitsCompleted = isAllHabitsDone ?: false
)

fun HabitEntity.toHabitModel() = HabitModel(
    id = id,
    name = name,
    description = description ?: "",
    imgPath = imgPath,
    isCompleted = isCompleted,
    imgColor = imgColor,
    backgroundColor = backgroundColor,
    textColor = textColor,
    needNotify = needNotify,
    category = category,
    pushTime = pushTime
)

fun UserTemplateEntity.toUserTemplateModelNew() = UserTemplateModelNew(id, habits.toHabits())

/**
 * The selected day's row as a DayModelNew, on every change of the rows. Today without a row gives
 * null, so the caller can create it; an earlier day without a row gives an empty day.
 */
fun Flow<List<DayEntityNew>>.emitHabitAlways(currentDayDate: DayKind): Flow<DayModelNew?> = map { days ->
    val day = days.firstOrNull()?.toDayModelNew()
    if (currentDayDate == DayKind.PREVIOUSLY) day ?: DayModelNew() else day
}

private fun String?.toHabits() =
    this?.let { Json.decodeFromString(HabitModelObject.serializer(), it) } ?: HabitModelObject(emptyList())
