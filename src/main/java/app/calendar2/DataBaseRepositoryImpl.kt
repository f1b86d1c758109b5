package app.calendar2

import android.util.Log
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.db.DatabaseComponents
import app.db.entity.DayEntityNew
import app.db.entity.HabitEntity
import app.db.entity.ItemFactory
import app.db.entity.PagedHabitsQuery
import app.db.entity.QueryMapper
import app.db.entity.RecordFactory
import app.db.entity.ValueHolder
import app.domain.DayKind
import app.domain.models.DayModelNew
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.domain.models.UserTemplateModelNewBackup
import app.habit.DateConstants.todayText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DataBaseRepositoryImpl(
    dataBaseProvider: DatabaseComponents,
    val dispatcher: CoroutineDispatcher
) {
    val dao: ValueHolder = dataBaseProvider.dataBaseQueries

    /**
     * todayText is the date string for today's row, matched again in getSelectedDayByDate and
     * syncDayWithLastTemplate.
     */
    fun insertToday() {
        dao.insertToday(todayText)
    }

    /**
     * Empty template tables produce no emission at all, so first() on this flow waits until a
     * template row exists.
     */
    fun getLastUserTemplate() =
        dao.getLastFromUserTemplate().asFlow().mapToList(dispatcher).map { dayModelEntities ->
            dayModelEntities.firstOrNull()?.toUserTemplateModelNew()
        }.filterNotNull().flowOn(dispatcher)

    /**
     * A template is stored as one JSON string of a HabitModelObject wrapping the whole habit list.
     */
    fun updateUserTemplate(userTemplateList: List<HabitModel>) =
        dao.updateUserTemplate(
            Json.encodeToString(HabitModelObject(userTemplateList))
        )

    /**
     * Unlike getLastUserTemplate, an empty table emits an empty list. The templates come in their
     * export form (habits as the stored JSON text), as the export writes them to template.json.
     */
    fun getAllUserTemplates() =
        dao.getAllFromUserTemplateEntityNewPaged().asFlow().mapToList(dispatcher).map { dayModelEntities ->
            dayModelEntities.map { UserTemplateModelNewBackup(it.id, it.habits ?: "") }
        }.flowOn(dispatcher)

    /** The export's page of the user's own habits (id 83 on; 500 a page) from offset. */
    fun habitsChunk(offset: Long): Flow<List<HabitModel>> =
        PagedHabitsQuery(dao, offset, QueryMapper(4, RecordFactory(4)), 1).asFlow().mapToList(dispatcher).map { rows ->
            rows.map { (it as HabitEntity).toHabitModel() }
        }.flowOn(dispatcher)

    /** The export's page of the days (500 a page) from offset; null columns take the backup's defaults. */
    fun daysChunk(offset: Long): Flow<List<DayModelNewBackup>> =
        PagedHabitsQuery(dao, offset, QueryMapper(7, ItemFactory(2)), 0).asFlow().mapToList(dispatcher).map { rows ->
            rows.map { it as DayEntityNew }.map { DayModelNewBackup(it.id, it.date ?: "", it.progress ?: 0.0, it.dailyHabits ?: "", it.isEditable ?: true) }
        }.flowOn(dispatcher)

    fun insertUserTemplate(userTemplateModelNew: List<HabitModel>) =
        dao.insertUserTemplate(Json.encodeToString(HabitModelObject(userTemplateModelNew)))

    fun insertHabit(habitModel: HabitModel) =
        dao.insertToHabit(
            habitModel.name,
            habitModel.description,
            habitModel.imgPath,
            habitModel.imgColor,
            habitModel.backgroundColor,
            habitModel.textColor,
            habitModel.needNotify,
            habitModel.pushTime
        )

    /**
     * Emits null when no row has this id.
     */
    fun getDayById(dayModelId: Long) =
        dao.getDayById(dayModelId).asFlow().mapToOneOrNull(dispatcher).map { it?.toDayModelNew() }.flowOn(dispatcher)

    fun getHabitById(dayModelId: Long) =
        dao.getHabitById(dayModelId).asFlow().mapToOneOrNull(dispatcher).map { it?.toHabitModel() }.flowOn(dispatcher)

    fun getSelectedDayByDate(date: String): Flow<DayModelNew?> {
        Log.d("DataBaseRepositoryImpl", "getSelectedDayByDate: date-> $date")
        // Only a date equal to todayText counts as the current day; any other date string is
        // treated as a previous day.
        return dao.getDayByDate(date).asFlow().mapToList(dispatcher).emitHabitAlways(
            currentDayDate = if (date == todayText)
                DayKind.CURRENT else DayKind.PREVIOUSLY
        ).flowOn(dispatcher)
    }

    fun insertDay(dayModelNew: DayModelNewBackup) =
        dao.insertDay(
            dayModelNew.date,
            dayModelNew.progress.toDouble(),
            dayModelNew.dailyHabits,
            dayModelNew.isEditable
        )

    /**
     * Suspends until both a user template and today's day row exist, then replaces today's habits
     * with the last template, resetting progress to 0.0 and making the day editable.
     */
    suspend fun syncDayWithLastTemplate() {
        val lastFromUserTemplates =
            getLastUserTemplate().first()
        Log.d("DataBaseRepositoryImpl", "lastFromUserTemplates: $lastFromUserTemplates}")
        val model = lastFromUserTemplates.habits
        Log.d("DataBaseRepositoryImpl", "model: $model}")
        // Today's day row, read without the logging and fallback of getSelectedDayByDate
        val emittedDayModel =
            dao.getDayByDate(todayText).asFlow().mapToList(dispatcher).map { dayEntities ->
                dayEntities.firstOrNull()?.toDayModelNew()
            }.filterNotNull().flowOn(dispatcher).first()

        Log.d("DataBaseRepositoryImpl", "day: $emittedDayModel}")

        val es = Json.encodeToString<HabitModelObject>(model)
        dao.updateDayByIdAndUserTemplate(
            es,
            0.0,
            true,
            emittedDayModel.date
        )
    }
}
