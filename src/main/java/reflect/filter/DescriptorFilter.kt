package reflect.filter

import descriptors.DescribedClass
import functions.DescribedFunction
import names.DeclarationName

/**
 * Mode 1 includes every class. Every other mode excludes scopes annotated EXCLUDED.
 */
class DescriptorFilter(private val mode: Int) : ClassMemberFilter, DeclarationFilter {
    override fun shouldIncludeClass(classDescriptor: DescribedClass, scope: DescribedFunction): Boolean {
        return when (mode) {
            1 -> true
            else -> !scope.getAnnotations().contains(FilterAnnotations.EXCLUDED)
        }
    }

    /**
     * Every member lookup returns an empty collection, whatever the mode.
     */
    override fun getConstructors(classDescriptor: DescribedClass): Collection<Nothing> {
        return emptyList()
    }

    override fun getSupertypes(classDescriptor: DescribedClass): Collection<Nothing> {
        return emptyList()
    }

    override fun getContributedFunctions(
        name: DeclarationName,
        classDescriptor: DescribedClass
    ): Collection<Nothing> {
        return emptyList()
    }

    override fun getNestedClassifiers(classDescriptor: DescribedClass): Collection<Nothing> {
        return emptyList()
    }

    /**
     * Modes 0, 2 and 3 behave the same in shouldIncludeClass.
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
