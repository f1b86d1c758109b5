/*
 * Wraps a reference to DatabaseOpenHelper.onUpgrade, bound to one helper and taking three
 * arguments (a database and two ints), as a FunctionAdapter that compares and hashes by its
 * delegate.
 */
package div.storage

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnUpgradeRef(private val helper: DatabaseOpenHelper) : FunctionAdapter {

    /**
     * A new delegate is built on each call, so two wrappers over the same helper still compare
     * equal through the delegates' own equals.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(3, helper, DatabaseOpenHelper::class.java, "onUpgrade", "onUpgrade(Lcom/yandex/div/storage/database/DatabaseOpenHelper\$Database;II)V", 0)

    override fun equals(other: Any?): Boolean =
        if (other is OnUpgradeRef && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
