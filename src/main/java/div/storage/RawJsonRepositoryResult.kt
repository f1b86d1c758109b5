/*
 * Pairs the records read from storage with the storage errors met while reading them.
 */
package div.storage

import app.ready.DataRecord

public data class RawJsonRepositoryResult(
    public val resultData: List<DataRecord>,
    public val errors: List<StorageError>,
) {

    public companion object {
        /**
         * Shared result with no records and no errors.
         */
        public val EMPTY: RawJsonRepositoryResult = RawJsonRepositoryResult(emptyList(), emptyList())
    }
}
