package classes.identity

import classes.source.JavaNode
import classes.elements.JavaElement

/**
 * There is no equals override, so two wrappers are equal only when they are the same instance.
 */
class JavaElementWrapper(
    val javaElement: JavaElement
) : JavaNode {

    override fun toString() = "${JavaElementWrapper::class.java.getName()}: $javaElement"
}
