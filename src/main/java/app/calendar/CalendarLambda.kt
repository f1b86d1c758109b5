/*
 * Packs many one-argument functions into one class and picks the branch from caseIndex on every
 * call. The branches step dates, register Koin singletons, indent strings, set flags, log errors
 * and build transitions. The index is fixed at construction, so each instance always runs the same
 * branch. Any index without its own case, including a negative one, falls to the final branch.
 */
package app.calendar

import android.util.Log
import app.definitions.ExportDefinitions
import app.export.ExportDatabaseDataUseCase
import app.export.FileCache
import app.export.LocaleUseCase
import app.export.Logger
import app.export.NotificationScheduler
import app.export.PreferenceHelper
import app.export.SettingsLoader
import app.main.SwitchLambda
import app.navigation.content.ModuleDefinitions
import app.services.CoreHelper
import app.services.CoreService
import ge.i_2
import java.time.YearMonth
import kotlin.reflect.KClass
import org.koin.core.module.Module
import v.F_2
import app.animation.e_2

// Several single-argument lambdas, selected by caseIndex.
class CalendarLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            // YearMonth rolls the year over, so 2023-12 becomes 2024-01.
            0 -> (obj as YearMonth).plusMonths(1)

            1 -> {
                val module = obj as Module
                // Registers seven singletons, each built by ExportDefinitions with an index from 2
                // to 8, in the order of the listed types.
                module.single<NotificationScheduler>(definition = ExportDefinitions(2))
                module.single<Logger>(definition = ExportDefinitions(3))
                module.single<PreferenceHelper>(definition = ExportDefinitions(4))
                module.single<LocaleUseCase>(definition = ExportDefinitions(5))
                module.single<ExportDatabaseDataUseCase>(definition = ExportDefinitions(6))
                module.single<SettingsLoader>(definition = ExportDefinitions(7))
                module.single<FileCache>(definition = ExportDefinitions(8))
                Unit
            }

            2 -> (obj as Sequence<*>).iterator()
            // Returns true only for null and false for any other value.
            3 -> obj == null
            4 -> {
                // Prefixes a line with a two-space indent; blank lines are padded to the indent width.
                val line = obj as String
                // Examples: "" or " " becomes two spaces, a three-space line is returned as is,
                // and "abc" becomes "  abc".
                if (line.isBlank()) {
                    if (line.length < 2) "  " else line
                } else "  ".plus(line)
            }

            5 -> {
                (obj as i_2).a = true
                Unit
            }

            // Identity: returns the argument unchanged.
            6 -> obj
            // Cases 7 to 10, 27, 28 and the default differ only in whether F_2.c or F_2.d is
            // called and which lambda is passed. The second argument is built the same way each
            // time.
            7 -> {
                obj as v.j
                F_2.c(SwitchLambda(1), e_2.p(300, 0, w.B_2.a, 2))
            }

            8 -> {
                obj as v.j
                // CalendarLambda(12) negates an Int, so this transition calls back into this
                // class.
                F_2.d(CalendarLambda(12), e_2.p(300, 0, w.B_2.a, 2))
            }

            9 -> {
                obj as v.j
                // CalendarLambda(11) is the same negation as case 12.
                F_2.c(CalendarLambda(11), e_2.p(300, 0, w.B_2.a, 2))
            }

            10 -> {
                obj as v.j
                F_2.d(SwitchLambda(1), e_2.p(300, 0, w.B_2.a, 2))
            }

            // Int.MIN_VALUE overflows on negation and comes back unchanged.
            11 -> -(obj as Int)
            12 -> -(obj as Int)
            // Yields null when the value is not a Kd.w_2. The first cast still throws for null or
            // for a value that is not an ic.f_2.
            13 -> (obj as ic.f_2) as? Kd.w_2
            14 -> Ue.a_2.a(obj as KClass<*>)
            15 -> {
                // The receiver can never be of the expected type, so this always throws.
                if (obj == null) {
                    throw NullPointerException("\$this\$composed")
                }
                throw ClassCastException()
            }

            16 -> {
                // Cases 16, 17, 21, 22 and 23 only check the argument's type and return Unit. A
                // null or mistyped argument throws.
                obj as String
                Unit
            }

            17 -> {
                obj as String
                Unit
            }

            18 -> {
                val e = obj as Throwable
                // Logs under the tag "error". A null message prints as "null: ".
                Log.e("error", e.message + ": ")
                e.printStackTrace()
                Unit
            }

            19 -> {
                val module = obj as Module
                // Registers CoreService and CoreHelper as singletons from ModuleDefinitions cases
                // 23 and 24.
                module.single<CoreService>(definition = ModuleDefinitions(23))
                module.single<CoreHelper>(definition = ModuleDefinitions(24))
                Unit
            }

            20 -> {
                Q0.t_2.d(obj as Q0.j, "Loader Screen")
                Unit
            }

            21 -> {
                obj as String
                Unit
            }

            22 -> {
                obj as String
                Unit
            }

            23 -> {
                obj as Int
                Unit
            }

            24 -> {
                (obj as i_2).c = true
                Unit
            }

            25 -> {
                (obj as i_2).c = true
                Unit
            }

            26 -> {
                (obj as i_2).c = true
                Unit
            }

            27 -> {
                obj as v.j
                F_2.c(SwitchLambda(1), e_2.p(300, 0, w.B_2.a, 2))
            }

            28 -> {
                obj as v.j
                F_2.d(SwitchLambda(3), e_2.p(300, 0, w.B_2.a, 2))
            }

            else -> {
                obj as v.j
                F_2.c(SwitchLambda(2), e_2.p(300, 0, w.B_2.a, 2))
            }
        }
    }
}
