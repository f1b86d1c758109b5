/*
 * Serves as both a class-parts provider and a platform-dependent declaration filter for
 * kotlin-reflect descriptor deserialization. It adds no constructors, supertypes, functions or
 * function names to any class. It decides whether a function is available from its mode and the
 * function's annotations only. The companion object holds four shared instances built with modes 0
 * to 3.
 */
package reflect.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Mode 1 includes every class. Every other mode excludes functions annotated PlatformDependent.
 */
class DescriptorFilter(private val mode: Int) : AdditionalClassPartsProvider, PlatformDependentDeclarationFilter {
    /**
     * The class descriptor is ignored, so one function gets the same answer whatever class it
     * belongs to.
     */
    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, scope: SimpleFunctionDescriptor): Boolean {
        return when (mode) {
            // This skips the annotation check. For a function marked platform-dependent,
            // ACCEPT_ALL answers true and ANNOTATION_FILTER_A answers false.
            1 -> true
            else -> !scope.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }
    }

    /**
     * This override and the three below return an empty list for any input, so nothing is added to
     * the deserialized class.
     */
    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Nothing> {
        return emptyList()
    }

    override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<Nothing> {
        return emptyList()
    }

    override fun getFunctions(
        name: Name,
        classDescriptor: ClassDescriptor
    ): Collection<Nothing> {
        return emptyList()
    }

    override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Nothing> {
        return emptyList()
    }

    /**
     * Modes 0, 2 and 3 behave the same in isFunctionAvailable.
     */
    companion object {
        @JvmField
        val ANNOTATION_FILTER_A: DescriptorFilter = DescriptorFilter(0)
        @JvmField
        val ACCEPT_ALL: DescriptorFilter = DescriptorFilter(1)

        @JvmField
        val ANNOTATION_FILTER_B: DescriptorFilter = DescriptorFilter(2)

        @JvmField
        val ANNOTATION_FILTER_C: DescriptorFilter = DescriptorFilter(3)
    }
}
