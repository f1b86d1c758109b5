/*
 * Pairs a reference key with a function. Equality and hashing use only the key, so two instances
 * with equal keys match whatever their functions.
 */
package app.keys

internal class FunctionKey(val key: ReferenceKey, val function: () -> Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FunctionKey

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
