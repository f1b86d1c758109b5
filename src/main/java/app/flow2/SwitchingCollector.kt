/*
 * Adapts values from several upstream flows into the shapes their consumers expect, and each
 * collector instance serves one pipeline with a fixed kind. Each call to emit casts the incoming
 * value by kind, converts it, and forwards the result to the wrapped downstream collector. Inputs
 * include database entities, window layout info, settings, query results or page state. Depending
 * on kind, a null input is either passed on as null or replaced by a default model. No state is
 * kept between calls.
 */
package app.flow2

import app.db.entity.DayEntityNew
import app.db.entity.HabitEntity
import app.db.entity.KeyValueEntity
import app.db.entity.UserTemplateEntity
import app.calendar2.toDayModelNew as toDomainModel
import app.calendar2.toHabitModel as toHabit
import app.domain.models.DayModelNew
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.domain.models.SettingsModel
import app.domain.models.UserTemplateModelNew
import app.domain.models.UserTemplateModelNewBackup
import app.habits.event.ActivityPageState
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.serialization.json.Json

/**
 * Collector shared by several flow pipelines; [kind] selects how an incoming value
 * is transformed before it is passed on to [downstream].
 */
class SwitchingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Casts to non-generic types such as WindowLayoutInfo throw if the value has another type,
     * while casts to List types are unchecked, so a mismatch only surfaces when elements are read.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // emitAll collects the inner flow to completion before returning, so the next upstream
            // value waits until that inner flow ends.
            0 -> { val flow = value as Flow<Any?>; downstream.emitAll(flow) }
            1 -> {
                val items = (value as WindowLayoutInfo).displayFeatures
                // Only folding features are kept, and an empty list is still emitted when none
                // exist.
                downstream.emit(items.filterIsInstance<FoldingFeature>())
            }
            3 -> {
                val list = value as List<DayEntityNew>
                // Null columns become defaults: empty date and habits strings, zero progress and
                // editable true.
                downstream.emit(list.map { DayModelNewBackup(it.id, it.date ?: "", it.progress ?: 0.0, it.dailyHabits ?: "", it.isEditable ?: true) })
            }
            4 -> {
                val list = value as List<HabitEntity>
                downstream.emit(list.map { it.toHabit() })
            }
            5 -> {
                val list = value as List<HabitEntity>
                downstream.emit(list.map { it.toHabit() })
            }
            6 -> {
                val entity = value as UserTemplateEntity?
                downstream.emit(entity?.let { UserTemplateModelNewBackup(it.id, it.habits ?: "") })
            }
            7 -> {
                val list = value as List<HabitEntity>
                downstream.emit(list.map { it.toHabit() })
            }
            8 -> {
                val entity = value as DayEntityNew?
                downstream.emit(entity?.toDomainModel())
            }
            9 -> {
                val model = value as DayModelNew?
                downstream.emit(model ?: DayModelNew())
            }
            10 -> {
                val list = value as List<DayEntityNew>
                downstream.emit(list.map { it.toDomainModel() })
            }
            11 -> {
                val entity = value as HabitEntity?
                downstream.emit(entity?.toHabit())
            }
            12 -> {
                val model = value as HabitModel?
                downstream.emit(model ?: HabitModel())
            }
            13 -> {
                val entity = value as UserTemplateEntity?
                downstream.emit(entity?.let { UserTemplateModelNew(it.id, it.habits?.let { h -> Json.decodeFromString(HabitModelObject.serializer(), h) } ?: HabitModelObject(emptyList())) })
            }
            14 -> {
                val model = value as UserTemplateModelNew?
                downstream.emit(model ?: UserTemplateModelNew(0, HabitModelObject(emptyList())))
            }
            15 -> {
                val entity = value as DayEntityNew?
                downstream.emit(entity?.toDomainModel())
            }
            16 -> {
                val dataMap = value as Query<*>
                // The query runs synchronously on the collecting coroutine.
                val entities = dataMap.executeAsList() as Iterable<KeyValueEntity>
                // Rows with a null key or value are dropped, and for duplicate keys toMap keeps
                // the last row, so rows (a,1) and (a,2) give {a=2}.
                downstream.emit(entities.mapNotNull { entity -> if (entity.key != null && entity.value != null) entity.key!! to entity.value!! else null }.toMap())
            }
            17 -> {
                val settings = value as SettingsModel
                downstream.emit(settings.launchCounter)
            }
            else -> {
                val state = value as ActivityPageState
                // An empty selectedDate emits nothing, and kind 2 and every unlisted kind also
                // land in this branch.
                state.selectedDate.takeIf { it.isNotEmpty() }?.let { downstream.emit(it) }
            }
        }
    }
}
