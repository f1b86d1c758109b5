/*
 * Wraps a reference to DatabaseOpenHelper.onCreate, bound to one helper and taking one argument,
 * as a FunctionAdapter. Two wrappers compare equal, and hash alike, exactly when their function
 * delegates do.
 */
package div.storage

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnCreateRef(private val helper: DatabaseOpenHelper) : FunctionAdapter {

    /**
     * A new delegate is built on each call, so equality and hashing rest on the reference objects'
     * own equals and hashCode rather than on identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, helper, DatabaseOpenHelper::class.java, "onCreate", "onCreate(Lcom/yandex/div/storage/database/DatabaseOpenHelper\$Database;)V", 0)

    override fun equals(other: Any?): Boolean =
        if (other is OnCreateRef && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
