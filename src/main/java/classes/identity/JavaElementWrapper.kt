/*
 * Adapts a JavaElement into a JavaSourceElement. It hands back the wrapped element, reports
 * NO_SOURCE_FILE as its file, and includes the element in its toString.
 */
package classes.identity

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

class JavaElementWrapper(
    private val javaElement: JavaElement
) : JavaSourceElement {
    override fun getJavaElement(): JavaElement = javaElement
    override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE

    override fun toString() = "${JavaElementWrapper::class.java.getName()}: $javaElement"
}
