/*
 * Turns a raw value from a UI callback into a typed event object picked by caseIndex, passes it to
 * delegate and returns Unit. Most cases cast the value and wrap it directly. Case 2 also logs the
 * Uri, case 14 forwards only the language code, and every index above 28 wraps a language.Language
 * in LocaleSelected. Each branch casts delegate to k before invoking it.
 */
package app.settings2

import V.Y2_2

import android.net.Uri

import logging.Logger

import rc.k

/**
 * delegate is typed as yc.g_2, but every branch casts it to k. If the object does not implement k,
 * the cast throws when invoke runs, not at construction.
 */
class SettingsEventAdapter(
    val delegate: yc.g_2,
    val caseIndex: Int,
) : k {

    /**
     * The suppression is needed for case 5. Because element types are erased at runtime, the cast
     * to List<Nothing> only checks that the value is a List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                (delegate as k).invoke(settings.AnimationToggled(p1 as Boolean))
            }
            1 -> {
                (delegate as k).invoke(settings.FireworksToggled(p1 as Boolean))
            }
            2 -> {
                val uri = p1 as Uri
                // The log line comes before dispatch, so the Uri is recorded even if delegate then
                // throws.
                Logger.debug("ImportDataContent", "uri: $uri")
                (delegate as k).invoke(app.importer.events.ChooseFileClicked(uri))
            }
            3 -> {
                (delegate as k).invoke(preferences.ToggleChanged(p1 as Boolean))
            }
            4 -> {
                (delegate as k).invoke(preferences.ValueChanged(p1 as Float))
            }
            5 -> {
                (delegate as k).invoke(habits.HabitsSelected(p1 as List<Nothing>))
            }
            6 -> {
                (delegate as k).invoke(habit.OnConfirmDatePicker(p1 as Y2_2))
            }
            7 -> {
                (delegate as k).invoke(habit.OnTitleChange(p1 as String))
            }
            8 -> {
                (delegate as k).invoke(habit.OnDescriptionChange(p1 as String))
            }
            9 -> {
                (delegate as k).invoke(habit.OnActiveChange(p1 as Boolean))
            }
            // String? here and in case 23 lets a null value through, while the plain String,
            // Boolean, Long and Int casts elsewhere throw on null.
            10 -> {
                (delegate as k).invoke(habit.OnSetIcon(p1 as String?))
            }
            11 -> {
                (delegate as k).invoke(habit.StartDateChanged(p1 as Long))
            }
            12 -> {
                (delegate as k).invoke(habit.EndDateChanged(p1 as Long))
            }
            13 -> {
                (delegate as k).invoke(habit.TargetDateChanged(p1 as Long))
            }
            14 -> {
                // Only language.code goes into OnLanguageSelected, whereas the default branch
                // passes the whole Language to LocaleSelected.
                val language = p1 as language.Language
                (delegate as k).invoke(onboarding.OnLanguageSelected(language.code))
            }
            15 -> {
                (delegate as k).invoke(reminder.OnActiveChange(p1 as Boolean))
            }
            16 -> {
                (delegate as k).invoke(reminder.OnConfirmDatePicker(p1 as Y2_2))
            }
            17 -> {
                (delegate as k).invoke(reminder.OnDescriptionChange(p1 as String))
            }
            18 -> {
                (delegate as k).invoke(feedback.RatingChanged(p1 as Int))
            }
            19 -> {
                (delegate as k).invoke(feedback.DescriptionChanged(p1 as String))
            }
            20 -> {
                (delegate as k).invoke(goal.OnActiveChange(p1 as Boolean))
            }
            21 -> {
                (delegate as k).invoke(goal.OnConfirmDatePicker(p1 as Y2_2))
            }
            22 -> {
                (delegate as k).invoke(goal.OnDescriptionChange(p1 as String))
            }
            23 -> {
                (delegate as k).invoke(chapter.OnEditorChanged(p1 as String?))
            }
            24 -> {
                (delegate as k).invoke(chapter.StartDateChanged(p1 as Long))
            }
            25 -> {
                (delegate as k).invoke(chapter.EndDateChanged(p1 as Long))
            }
            26 -> {
                (delegate as k).invoke(chapter.TargetDateChanged(p1 as Long))
            }
            27 -> {
                (delegate as k).invoke(chapter.OnTitleChange(p1 as String))
            }
            28 -> {
                (delegate as k).invoke(chapter.OnDescriptionChange(p1 as String))
            }
            else -> {
                (delegate as k).invoke(locale.LocaleSelected(p1 as language.Language))
            }
        }
        // Whatever delegate returns is discarded.
        return Unit
    }
}
