package model

/** One colour preset offered for a habit (IconCatalog.presets). */
data class HabitsDatabase(val color: Long)
