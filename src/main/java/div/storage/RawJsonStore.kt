/*
 * Holds a DatabaseOpenHelper and an insertion-ordered map of entries, and turns storage exceptions
 * into StorageError values.
 */
package div.storage

import java.util.ArrayList
import java.util.LinkedHashMap

public class RawJsonStore internal constructor(
    internal val helper: DatabaseOpenHelper,
) {

    internal val entries = LinkedHashMap<Any, Any>()

    public companion object {

        @JvmStatic
        public fun mapPersistenceErrors(errors: ArrayList<StorageException>): ArrayList<StorageError> {
            // Keeps order and size: each exception becomes one error carrying its message and the
            // exception itself.
            return ArrayList(errors.map { StorageError(it.message, it) })
        }
    }
}
