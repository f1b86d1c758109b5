/*
 * Acts as a no-argument function on one Database: action 0 returns that database, and any other
 * action closes it quietly and returns Unit.
 */
package div.storage

import app.habit.util.closeQuietly
import database.Database

internal class TransactionAction(
    private val transaction: Database,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> transaction
            else -> {
                transaction.closeQuietly()
                Unit
            }
        }
    }
}
