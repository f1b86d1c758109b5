package app.compose

/**
 * The content type of the item at an index of a lazy list or grid made from list (kind 0: none,
 * the default of LazyGridScope.items over a list).
 */
class IndexAccessor(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
