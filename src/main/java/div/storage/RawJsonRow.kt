/*
 * Presents one cursor row as a DataRecord. The id is read from the raw_json_id column when the
 * object is built. The JSON is built later by RowDataLoader, on first access to data.
 */
package div.storage

import android.database.Cursor
import org.json.JSONObject
import app.ready.DataRecord
import rowdata.RowDataLoader
import java.io.Closeable

internal class RawJsonRow(
    helper: DatabaseOpenHelper,
    internal val cursor: Cursor,
) : DataRecord, Closeable {

    internal var closed: Boolean = false

    /**
     * Read eagerly, so the cursor must already be positioned on a valid row when this object is
     * constructed.
     */
    private val rawJsonId: String =
        cursor.getString(helper.columnIndexOf(cursor, "raw_json_id"))

    // The JSON of the row is only built when it is first read.
    private val jsonData = lazy(LazyThreadSafetyMode.NONE, RowDataLoader(7, this, helper))

    override val id: String
        get() = rawJsonId

    override val data: JSONObject
        get() = jsonData.value as JSONObject

    override fun close() {
        closed = true
    }
}
