/*
 * Caches one composable content lambda per key in insertion-ordered entries, and resolves content
 * types from the cache first and from the supplied KeyIndexer second.
 */
package app.fade

import androidx.compose.runtime.saveable.SaveableStateHolder

class KeyedContentCache(
    val saveableHolder: SaveableStateHolder,
    val indexSupplier: () -> KeyIndexer,
) {
    val entries = LinkedHashMap<Any?, CacheEntry>()

    fun getContent(slotIndex: Int, key: Any?, keyIndex: Any?): Function2<*, *, *> {
        val existing = entries[key]
        // A cached entry is reused only while both its index and its content type still match. For
        // example, a key cached at index 3 but requested at 4 gets a fresh CacheEntry that
        // replaces it, and that entry's lambda is built on its first request.
        return if (existing == null || existing.index != slotIndex || existing.contentType != keyIndex) {
            CacheEntry(this, slotIndex, key, keyIndex).also { entries[key] = it }.let {
                it.content ?: h0.a_2(
                    1403994769,
                    C.v_2(6, this, it),
                    true,
                ).also { cl -> it.content = cl }
            }
        } else {
            existing.content ?: h0.a_2(
                1403994769,
                C.v_2(6, existing.owner, existing),
                true,
            ).also { existing.content = it }
        }
    }

    fun getCachedKey(keyIndex: Any?): Any? {
        if (keyIndex == null) return null
        val entry = entries[keyIndex]
        return if (entry != null) {
            entry.contentType
        } else {
            indexSupplier().let {
                val index = it.getIndex(keyIndex)
                // When getIndex returns -1 the key is unknown, which yields null rather than a
                // lookup at -1.
                if (index == -1) null else it.getContentType(index)
            }
        }
    }
}
