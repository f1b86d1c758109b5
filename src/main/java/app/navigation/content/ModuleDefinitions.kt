/*
 * Holds many unrelated two-argument function bodies, with kind picking the branch: some build
 * objects from a Koin Scope and ParametersHolder, some call a composable with a Composer, and the
 * rest fold or compare plain values. Callers must pass arguments in the order and types the chosen
 * branch casts them to, or it fails with a cast error before doing any work.
 */
package app.navigation.content

import Kd.w_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.events.AppSettings
import app.appearance.ThemeViewModel
import app.articles.ArticleViewModel
import app.calendar2.DataBaseRepositoryImpl
import app.common.CommonScreens
import app.core.SingletonService
import app.data.Database
import app.domain.models.HabitModel
import app.export.SettingsLoader
import app.flow.FlowController
import app.habit.DayProgressUpdater
import app.habit.HabitReplacementUpdater
import app.habit.HabitRepository
import app.habit.NewHabitCreator
import app.habit.TimeFormatter
import app.habit.scenario.ScenarioViewModel
import app.habit.ui.HabitScreens
import app.json.JsonFactory
import app.more.MoreScreens
import app.network.monitor.NetworkObserver
import app.quickaction.QuickActionViewModel
import app.settings.SettingsViewModel
import app.widget.StateViewModel
import app.theme.ThemeHelpers
import app.ui2.HostActivity
import app.viewmodel.ScreenViewModel
import app.widget.WidgetUpdater
import biometric.BiometricPromptManager
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import preferences.Preferences
import app.util.J_2

// Several two-argument lambdas in one class; kind selects the body.
class ModuleDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = o as Composer
                // Composer branches, here and in kinds 7, 11, 12, 22, 25, 26 and else, call a
                // composable with this composer and the changed flags that updateChangedFlags
                // derives from 1. They ignore the second argument and return Unit.
                J_2.B(updateChangedFlags(1), p)
                return Unit
            }
            1 -> {
                val scope = o as Scope
                // Scope branches resolve each dependency with scope.get, so a missing binding
                // fails here rather than inside the built object.
                val j1 = scope.get<SettingsLoader>()
                val a3 = scope.get<Database>()
                // named("IO") selects the w_2 binding registered under that qualifier, not an
                // unqualified one. Kinds 3, 4, 13 and 15 resolve it the same way.
                val w = scope.get<w_2>(named("IO"))
                return FlowController(j1, a3, w)
            }
            2 -> {
                val scope = o as Scope
                val context = scope.get<Context>()
                val a3 = scope.get<Database>()
                return SettingsViewModel(context, a3)
            }
            3 -> {
                val scope = o as Scope
                val context = scope.get<Context>()
                val w = scope.get<w_2>(named("IO"))
                return NetworkObserver(context, w)
            }
            4 -> {
                val scope = o as Scope
                val y = scope.get<DataBaseRepositoryImpl>()
                val a3 = scope.get<Database>()
                val w = scope.get<w_2>(named("IO"))
                val f0 = scope.get<AppSettings>()
                return ScenarioViewModel(y, a3, w, f0)
            }
            5 -> {
                val params = o1 as ParametersHolder
                // Destructuring takes the first parameter as the HostActivity. The Scope argument
                // is not used, so this branch builds the manager from the parameters alone.
                val (activity: HostActivity) = params
                return BiometricPromptManager(activity)
            }
            6 -> {
                val scope = o as Scope
                val a3 = scope.get<Database>()
                val a4 = scope.get<TimeFormatter>()
                val g = scope.get<NewHabitCreator>()
                val l = scope.get<HabitRepository>()
                val f0 = scope.get<AppSettings>()
                return ScreenViewModel(a3, a4, g, l, f0)
            }
            7 -> {
                val p = o as Composer
                HabitScreens.Content(updateChangedFlags(1), p)
                return Unit
            }
            8 -> {
                // A first argument that is null or not a Boolean fails the cast; any other value
                // is returned unchanged.
                val b = o as Boolean
                return b
            }
            // CoroutineContext.plus replaces any element with the same key, so the second
            // argument's element wins over an existing one. Kind 10 does the same.
            9 -> return (o as CoroutineContext).plus(o1 as CoroutineContext.Element)
            10 -> return (o as CoroutineContext).plus(o1 as CoroutineContext.Element)
            11 -> {
                val p = o as Composer
                JsonFactory.Screen(updateChangedFlags(1), p)
                return Unit
            }
            12 -> {
                val p = o as Composer
                ThemeHelpers.Content(updateChangedFlags(1), p)
                return Unit
            }
            13 -> {
                val scope = o as Scope
                val params = o1 as ParametersHolder
                val (activity: HostActivity) = params
                val a3 = scope.get<Database>()
                // The activity taken from the parameters is passed on when resolving
                // BiometricPromptManager, so that resolution receives the same activity.
                val k1 = scope.get<BiometricPromptManager>(
                    parameters = { parametersOf(activity) }
                )
                val w = scope.get<w_2>(named("IO"))
                val f0 = scope.get<AppSettings>()
                return QuickActionViewModel(a3, k1, w, f0)
            }
            14 -> {
                // Compares with equals, so two nulls give true, and a null against a non-null
                // gives false.
                return o == o1
            }
            15 -> {
                val scope = o as Scope
                val a3 = scope.get<Database>()
                val w = scope.get<w_2>(named("IO"))
                val f0 = scope.get<AppSettings>()
                return ArticleViewModel(a3, w, f0)
            }
            16 -> {
                val intValue = o as Int
                // Adds one, so 4 gives 5, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
                return intValue + 1
            }
            17 -> {
                // Counts thread context elements; a count of 0 is replaced by the element itself.
                val element = o1
                // An argument that is not a ThreadContextElement leaves the running value as it
                // is.
                if (element !is ThreadContextElement<*>) return o
                // A first value that is not an Int counts as 1, so null with an element gives 2,
                // and 2 with an element gives 3.
                val intValue = (o as? Int) ?: 1
                return if (intValue == 0) element
                else intValue + 1
            }
            18 -> {
                // Keeps the first thread context element found.
                val b = o as? ThreadContextElement<*>
                // The first argument wins when it is an element, so (null, element) gives that
                // element, and if neither is one the result is null.
                return b ?: (o1 as? ThreadContextElement<*>)
            }
            19 -> {
                // Returns the first argument as is and ignores the second.
                return o
            }
            20 -> {
                val scope = o as Scope
                val params = o1 as ParametersHolder
                // The HabitModel is found by type among the parameters, not by position. If none
                // is present, J6.a_2 is thrown with a message naming the type's full name. Kind 27
                // does the same lookup.
                val o2 = params.getOrNull<HabitModel>(HabitModel::class)
                if (o2 == null) {
                    val s = "No value found for type '" + HabitModel::class.getFullName() + "'"
                    throw J6.a_2(s)
                }
                val j1: HabitModel = o2
                val a3 = scope.get<Database>()
                val a4 = scope.get<TimeFormatter>()
                val e = scope.get<DayProgressUpdater>()
                return StateViewModel(j1, a3, a4, e)
            }
            21 -> {
                val scope = o as Scope
                val a3 = scope.get<Database>()
                val a4 = scope.get<Preferences>()
                val f0 = scope.get<AppSettings>()
                return ThemeViewModel(a3, a4, f0)
            }
            22 -> {
                val p = o as Composer
                JsonFactory.Panel(updateChangedFlags(1), p)
                return Unit
            }
            // Each call makes a new SingletonService and ignores both arguments. Kind 24 does the
            // same.
            23 -> return SingletonService()
            24 -> return SingletonService()
            25 -> {
                val p = o as Composer
                CommonScreens.Content(updateChangedFlags(1), p)
                return Unit
            }
            26 -> {
                val p = o as Composer
                J_2.z(updateChangedFlags(1), p)
                return Unit
            }
            27 -> {
                val scope = o as Scope
                val params = o1 as ParametersHolder
                val o2 = params.getOrNull<HabitModel>(HabitModel::class)
                if (o2 == null) {
                    val s = "No value found for type '" + HabitModel::class.getFullName() + "'"
                    throw J6.a_2(s)
                }
                val j1: HabitModel = o2
                val a3 = scope.get<Database>()
                val a4 = scope.get<TimeFormatter>()
                // Unlike kind 20, this branch resolves HabitReplacementUpdater and returns a
                // WidgetUpdater.
                val c = scope.get<HabitReplacementUpdater>()
                return WidgetUpdater(j1, a3, a4, c)
            }
            28 -> {
                val intValue = o as Int
                // Joins the epoch day and the number with a dash: 3 with a date ten days after the
                // epoch gives "10-3", and a null date gives "0-3".
                val date = o1 as LocalDate?
                return (date?.toEpochDay() ?: 0L).toString() + "-" + intValue
            }
            else -> {
                // Kind 29 and any other unlisted value, negative ones included, end here.
                val p = o as Composer
                MoreScreens.Content(updateChangedFlags(1), p)
                return Unit
            }
        }
    }
}
