package app.habit.edit

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

/* ------------------------
 * State
 * ------------------------ */

data class EditHabitFromCategoriesState(
    val settings: SettingsModel = SettingsModel(),
    val editingHabit: HabitModel = HabitModel(),
    val isTimePickerShow: Boolean = false,
    val isPermissionDialogShown: Boolean = false
) {
    companion object {
        /**
         * The copy the Java view model (app.widget.StateViewModel) calls: a set bit i in mask keeps
         * field i (declaration order) of current; a clear bit takes the value passed for it.
         */
        @JvmStatic
        fun copy(
            current: EditHabitFromCategoriesState, settings: SettingsModel?, editingHabit: HabitModel?,
            isTimePickerShow: Boolean, isPermissionDialogShown: Boolean, mask: Int,
        ): EditHabitFromCategoriesState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return EditHabitFromCategoriesState(
                if (keep(0)) current.settings else settings!!,
                if (keep(1)) current.editingHabit else editingHabit!!,
                if (keep(2)) current.isTimePickerShow else isTimePickerShow,
                if (keep(3)) current.isPermissionDialogShown else isPermissionDialogShown,
            )
        }
    }
}
