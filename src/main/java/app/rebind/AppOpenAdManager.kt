package app.rebind

/** The state RebindListener switches: whether the view is active, and the item it currently holds. */
class AppOpenAdManager {
    @JvmField
    var active: Boolean = false

    @JvmField
    var current: Any? = null
}
