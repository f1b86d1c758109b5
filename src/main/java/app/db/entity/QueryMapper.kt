/*
 * Supplies one function object per kind for the query classes in this package. PagedHabitsQuery,
 * CategorizedHabitsQuery and DayByDateQuery pass QueryMapper(21 to 24, this) to executeQuery as
 * their binders, so each binder reads limit, offset, categoryId or date back from the query that
 * made it. Row kinds read cursor columns by fixed index, and the RecordFactory kinds follow the
 * eleven-column HabitEntity SELECT lists of those queries. A QueryMapper keeps no state beyond
 * kind and owner, so one instance can be invoked once per row or per execution without reset.
 */
package app.db.entity

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import cursors.CursorReaders
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Dispatches on kind. Row kinds turn a cursor row into an object through owner. Kinds 21 to 24
 * bind owner's fields to a SqlPreparedStatement, and every other kind formats a KTypeProjection.
 * Each branch casts owner unchecked, so owner's type must match the kind or the cast throws
 * ClassCastException.
 */
class QueryMapper(val kind: Int, val owner: Any) : (Any?) -> Any {

    // Each kind either maps a cursor row through the owner or binds the owner's query parameters.
    override fun invoke(input: Any?): Any {
        // input is cast per branch, so callers must pass a SqlCursor for row kinds, a
        // SqlPreparedStatement for kinds 21 to 24 and a KTypeProjection for any other kind.
        return when (kind) {
            // Kinds 0–6, 8–11, 14 and 16–20 repeat this branch line for line. If the column order
            // of the HabitEntity SELECT lists changes, each of them needs the same change, or
            // shifted indexes hand create the wrong values.
            0 -> {
                val cursor = input as SqlCursor
                // Column 0 goes through CursorReaders.readLong with the label "cursor" instead of
                // cursor.getLong, and its result becomes create's first argument.
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                // A SQL NULL in column 1 makes !! throw NullPointerException, which propagates out
                // of invoke.
                val nameMapped = cursor.getString(1)!!
                // Column 2, like column 4, stays nullable and reaches create as read.
                val descriptMapped = cursor.getString(2)
                // Index 3 is isCompleted in the HabitEntity SELECT lists. A NULL there throws
                // NullPointerException just as a NULL name does.
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                // getLong returns a nullable Long, so a NULL in column 5 reaches both create and
                // the mapLong call below as null.
                val imgColorMapped = cursor.getLong(5)
                // Column 6 is never read by a getter here. Its value is whatever
                // CursorReaders.mapLong returns for the column-5 value, the cursor and index 6.
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                // Columns 8 and 10 follow the same pattern as column 6, each taking the value read
                // just before it plus the cursor and its own index.
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                // The cast happens only when a row is mapped. An owner that is not a RecordFactory
                // goes unnoticed on an empty result and throws ClassCastException on the first
                // row.
                val factory = owner as RecordFactory
                // Arguments follow column order 0 to 10. Since columns 5, 7 and 9 are all read
                // with getLong, swapping two of them would still compile but put each value in the
                // wrong slot.
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // A row whose description and imgPath are NULL still maps, with null passed for both.
            // Among the direct getters, only a NULL at index 1 or 3 throws.
            1 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // The reads span indexes 0 to 10, one per column of the eleven-column HabitEntity
            // SELECT lists in this package.
            2 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // The create call is the branch's last expression, so whatever create returns becomes
            // invoke's result for this kind.
            3 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Index 3 is read with getBoolean, so the cursor, not this code, turns the stored
            // column value into a Boolean.
            4 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Row kinds accept three owner shapes: RecordFactory for these eleven columns,
            // ItemFactory for the six-column kinds 7 and 15, and a two-argument function for kinds
            // 12 and 13.
            5 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Every getter reads by position without checking a column name. The SELECT must keep
            // name at index 1, isCompleted at 3 and pushTime at 10 for this branch to map
            // correctly.
            6 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Maps a six-column row through ItemFactory. The getter types at indexes 1 to 5
            // (String, Double, String, Boolean, Boolean) line up with the DayEntityNew SELECT
            // lists shown: date, progress, dailyHabits, isEditable and isAllHabitsDone.
            7 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                // No !! appears in this branch, so a NULL in any of columns 1 to 5 reaches create
                // as null instead of throwing.
                val nameEntityMapped = cursor.getString(1)
                val typeMapped = cursor.getDouble(2)
                val dateMapped = cursor.getString(3)
                val chartsMapped = cursor.getBoolean(4)
                val chartsGiantMapped = cursor.getBoolean(5)
                // As with RecordFactory, a wrong owner type is caught only when the first row is
                // mapped.
                val factory = owner as ItemFactory
                factory.create(idMapped, nameEntityMapped, typeMapped, dateMapped, chartsMapped, chartsGiantMapped)
            }

            // Getters read columns 1 to 5, 7 and 9 here. The other four come through
            // CursorReaders: column 0 by readLong, and 6, 8 and 10 by the map* calls.
            8 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Columns 5, 7 and 9 go into locals first because each value is used twice: once as
            // its own create argument and once as the first argument of the next
            // CursorReaders.map* call.
            9 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // For a HabitEntity row with category 3, column 9 yields 3. That 3 is passed both as
            // create's tenth argument and to mapString with the cursor and index 10.
            10 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // An imgColor of 255 in column 5 is passed to create as its sixth argument and to
            // mapLong with index 6. A NULL there sends null to both.
            11 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Reads a Long from column 0 and a nullable String from column 1 and hands both to the
            // (Long, String?) lambda owner, which builds the UserTemplateEntity.
            12 -> {
                val cursor = input as SqlCursor
                val anyMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val sqlQueryField = cursor.getString(1)
                // Function types are erased at runtime, so this cast only checks that owner is
                // some two-argument function. A lambda whose parameters cannot take the values
                // read here fails with ClassCastException when invoked.
                val mapper = owner as (Any?, Any?) -> Any
                // The lambda's return value becomes invoke's result.
                mapper.invoke(anyMapped, sqlQueryField)
            }

            // Same two-column read as kind 12. Column 1 is not asserted non-null, so a NULL there
            // is passed to the lambda as null.
            13 -> {
                val cursor = input as SqlCursor
                val anyMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val sqlQueryField = cursor.getString(1)
                val mapper = owner as (Any?, Any?) -> Any
                mapper.invoke(anyMapped, sqlQueryField)
            }

            // create is called positionally with eleven arguments, so its parameter order, not the
            // local names here, decides which field receives which column.
            14 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Same six reads and ItemFactory call as kind 7, with columns 1 to 5 equally nullable.
            15 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameEntityMapped = cursor.getString(1)
                val typeMapped = cursor.getDouble(2)
                val dateMapped = cursor.getString(3)
                val chartsMapped = cursor.getBoolean(4)
                val chartsGiantMapped = cursor.getBoolean(5)
                val factory = owner as ItemFactory
                factory.create(idMapped, nameEntityMapped, typeMapped, dateMapped, chartsMapped, chartsGiantMapped)
            }

            // A NULL name throws at index 1 before any CursorReaders.map* call runs, so no later
            // column of that row is read.
            16 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // A row with NULL category makes categoryMapped null, and mapString is then called
            // with null, the cursor and index 10.
            17 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Apart from its kind number this branch matches kind 0, so both map the same row to
            // the same create call.
            18 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // All values live in locals and nothing is written to the QueryMapper, so invoking it
            // again for the next row starts with fresh reads.
            19 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // This is the last RecordFactory kind. The binder kinds after it cast input to
            // SqlPreparedStatement, so passing them a cursor throws at that first cast.
            20 -> {
                val cursor = input as SqlCursor
                val idMapped = CursorReaders.readLong(cursor, "cursor", 0)
                val nameMapped = cursor.getString(1)!!
                val descriptMapped = cursor.getString(2)
                val checkedMapped = cursor.getBoolean(3)!!
                val imgPathMapped = cursor.getString(4)
                val imgColorMapped = cursor.getLong(5)
                val bgColorMapped = CursorReaders.mapLong(imgColorMapped, cursor, 6)
                val textColorMapped = cursor.getLong(7)
                val needNotifyMapped = CursorReaders.mapBoolean(textColorMapped, cursor, 8)
                val categoryMapped = cursor.getLong(9)
                val pushTimeMapped = CursorReaders.mapString(categoryMapped, cursor, 10)
                val factory = owner as RecordFactory
                factory.create(idMapped, nameMapped, descriptMapped, checkedMapped, imgPathMapped, imgColorMapped, bgColorMapped, textColorMapped, needNotifyMapped, categoryMapped, pushTimeMapped)
            }

            // Binder that PagedHabitsQuery uses for DayEntityNew: limit goes to index 0 and offset
            // to index 1, in the order of LIMIT ? OFFSET ?. An offset of 1000 runs the query as
            // LIMIT 500 OFFSET 1000.
            21 -> {
                val stmt = input as SqlPreparedStatement
                val query = owner as PagedHabitsQuery
                stmt.bindLong(0, query.limit)
                stmt.bindLong(1, query.offset)
                // Binder kinds return Unit. Only row kinds and the KTypeProjection kind produce a
                // value.
                Unit
            }

            // Same binding as kind 21, used by PagedHabitsQuery's HabitEntity branch. Swapping the
            // two indexes would make limit the offset and offset the limit.
            22 -> {
                val stmt = input as SqlPreparedStatement
                val query = owner as PagedHabitsQuery
                stmt.bindLong(0, query.limit)
                stmt.bindLong(1, query.offset)
                Unit
            }

            // categoryId fills index 0, the only placeholder in CategorizedHabitsQuery's WHERE
            // category = ?.
            23 -> {
                val stmt = input as SqlPreparedStatement
                val query = owner as CategorizedHabitsQuery
                stmt.bindLong(0, query.categoryId)
                Unit
            }

            // date may be null here. In SQL a null bound against = ? matches no row, so
            // DayByDateQuery ends its SQL in IS ?, which lets a null match rows whose date is
            // NULL.
            24 -> {
                val stmt = input as SqlPreparedStatement
                val query = owner as DayByDateQuery
                stmt.bindString(0, query.date)
                Unit
            }

            else -> {
                // Any kind outside 0 to 24, negative ones included, lands here. A row or binder
                // mapper built with such a kind throws ClassCastException on its cursor or
                // statement input.
                val valueWithSign = input as KTypeProjection
                // A null variance (the star projection) returns "*" without reading the type.
                val sign = valueWithSign.variance ?: return "*"
                // KTypeProjection pairs a null variance only with a null type, so once the star
                // case has returned, type is set and its text seeds the builder.
                val s = StringBuilder(valueWithSign.type.toString())
                // For INVARIANT the 0 is only the branch result and is discarded, so the text is
                // left unprefixed. A type printing as 5 gives "5" for INVARIANT, "in 5" for IN and
                // "out 5" for OUT.
                when (sign) {
                    KVariance.INVARIANT -> 0
                    KVariance.IN -> s.insert(0, "in ")
                    KVariance.OUT -> s.insert(0, "out ")
                    else -> throw NoWhenBranchMatchedException()
                }
                return s.toString()
            }
        }
    }

}
