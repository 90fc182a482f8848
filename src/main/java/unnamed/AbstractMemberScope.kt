package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.alwaysTrue

abstract class AbstractMemberScope : MemberScope {
    override fun getClassifierNames(): Set<Name>? = null

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? = null

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return emptyList()
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        return emptyList()
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DescriptorRef> {
        return emptyList()
    }

    override fun getVariableNames(): Set<Name> {
        val set = mutableSetOf<Name>()
        getContributedDescriptors(DescriptorKindFilter.VARIABLES, alwaysTrue()).forEach { ref ->
            if (ref is PropertyDescriptor) {
                set.add(ref.name)
            }
        }
        return set
    }

    override fun getFunctionNames(): Set<Name> {
        val set = mutableSetOf<Name>()
        getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, alwaysTrue()).forEach { ref ->
            if (ref is SimpleFunctionDescriptor) {
                set.add(ref.name)
            }
        }
        return set
    }
}
