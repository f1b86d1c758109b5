/*
 * One function object whose behaviour is fixed by a tag set at construction: tags 0 and 1 bind
 * four values into a SQLDelight prepared statement, and tag 2 adds icon-preset cells to a lazy
 * grid. The public constructors forward to the private one, which stores the arguments in shared
 * untyped slots that invoke casts back to the types each tag expects. An argument of the wrong
 * type makes those casts throw ClassCastException.
 */
package app.db.entity

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.cash.sqldelight.db.SqlPreparedStatement
import app.compose.IndexAccessor
import app.icons.IconCatalog
import griditems.GridItemContent

class HabitStatementLambda : (Any) -> Any? {

    val errorSet: Int

    val name: String

    val userId: Any?

    val day: Any?

    val screenPublicationId: Any?

    constructor(
        id: String,
        description: Double?,
        uuid: String?,
        accountId: Boolean?
    ) : this(0, id, description, accountId, uuid)

    /**
     * Tag 1 binds its Boolean at index 2 and its String at index 3, the reverse of tag 0.
     */
    constructor(
        indexOfText: String,
        description: Double?,
        isSticker: Boolean?,
        index: String?
    ) : this(1, indexOfText, description, isSticker, index)

    /**
     * The arguments are reordered here: listener goes to day, period to userId and block to
     * screenPublicationId.
     */
    constructor(
        name: String,
        block: Function1<*, *>,
        listener: Function1<*, *>,
        period: Function1<*, *>
    ) : this(2, name, listener, period, block)

    private constructor(
        i: Int,
        name: String,
        fileSize: Any?,
        helperContext: Any?,
        textLayoutHelper: Any?
    ) {
        this.errorSet = i
        this.name = name
        this.day = fileSize
        this.userId = helperContext
        this.screenPublicationId = textLayoutHelper
    }

    override fun invoke(arg: Any): Any? {
        when (this.errorSet) {
            0 -> {
                // Tag 0 binds in this order: name, the Double, the uuid String, then the accountId
                // Boolean.
                val stmt = arg as SqlPreparedStatement
                stmt.bindString(0, this.name)
                stmt.bindDouble(1, this.day as Double?)
                stmt.bindString(2, this.screenPublicationId as String?)
                stmt.bindBoolean(3, this.userId as Boolean?)
            }

            1 -> {
                val stmt = arg as SqlPreparedStatement
                stmt.bindString(0, this.name)
                stmt.bindDouble(1, this.day as Double?)
                stmt.bindBoolean(2, this.userId as Boolean?)
                stmt.bindString(3, this.screenPublicationId as String?)
            }

            else -> {
                val stmt = arg as LazyGridScope
                val presets = IconCatalog.presets
                // One cell per colour preset, each drawn by the same GridItemContent.
                val cell = GridItemContent(
                    presets,
                    this.name,
                    this.screenPublicationId as Function1<*, *>,
                    this.day as Function1<*, *>,
                    this.userId as Function1<*, *>,
                    1
                )
                // The count equals the preset count and no key is given, so cells are identified
                // by position.
                stmt.items(
                    presets.size,
                    null,
                    contentType = IndexAccessor(presets, 0),
                    itemContent = { index -> cell(this, index) }
                )
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
