package app.ui.habitevent

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

/**
 * Every field has a default, so CreateNewHabitState() yields a complete initial state.
 */
data class CreateNewHabitState(
    val settings: SettingsModel = SettingsModel(),
    val editingHabit: HabitModel = HabitModel(),
    val isTimePickerShow: Boolean = false,
    val isPermissionDialogShown: Boolean = false,
    val isSaveButtonReadyToSubmit: Boolean = false,
    val topLevelAction: String = "4",
) {
    companion object {
        /**
         * The copy the Java view model (app.viewmodel.ScreenViewModel) calls: a set bit i in mask
         * keeps field i (declaration order) of current; a clear bit takes the value passed for it.
         */
        @JvmStatic
        fun copy(
            current: CreateNewHabitState, settings: SettingsModel?, editingHabit: HabitModel?, isTimePickerShow: Boolean,
            isPermissionDialogShown: Boolean, isSaveButtonReadyToSubmit: Boolean, topLevelAction: String?, mask: Int,
        ): CreateNewHabitState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return CreateNewHabitState(
                if (keep(0)) current.settings else settings!!,
                if (keep(1)) current.editingHabit else editingHabit!!,
                if (keep(2)) current.isTimePickerShow else isTimePickerShow,
                if (keep(3)) current.isPermissionDialogShown else isPermissionDialogShown,
                if (keep(4)) current.isSaveButtonReadyToSubmit else isSaveButtonReadyToSubmit,
                if (keep(5)) current.topLevelAction else topLevelAction!!,
            )
        }
    }
}
