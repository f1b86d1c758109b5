/*
 * Identifies a Java class together with an optional ClassId; equality and hashing use only the
 * Java class.
 */
package classes.identity

import kotlin.reflect.jvm.internal.impl.name.ClassId

class ClassKey(
    val javaClass: Class<*>,
    val classId: ClassId?
) {
    /**
     * Maps the binary class name to a resource path, for example a.b.C becomes a/b/C.class.
     */
    fun classFilePath() = javaClass.getName().replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean {
        if (other is ClassKey) return other.javaClass == javaClass
        return false
    }

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "${ClassKey::class.java.getName()}: $javaClass"
}
