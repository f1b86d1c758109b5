package app.db.entity

/** A row of a key-value table: SwitchingCollector (kind 16) turns the rows into a map, dropping those with a null key or value. */
data class KeyValueEntity(val key: String?, val value: String?)
