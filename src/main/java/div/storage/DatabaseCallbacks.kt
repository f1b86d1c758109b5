/*
 * When the database is first created, runs a schema operation inside a transaction and then lets
 * DatabaseOpenHelper initialise the database.
 */
package div.storage

import database.Database
import database.DatabaseCallback
import database.DatabaseTransaction
import database.SchemaOperation

internal class DatabaseCallbacks(private val owner: DatabaseOpenHelper) : DatabaseCallback {

    override fun onCreate(db: Database) {
        DatabaseTransaction(TransactionAction(db, 0)).execute(1, SchemaOperation())
        DatabaseOpenHelper.initDatabase(db)
    }
}
