package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class DelegatingMemberScope : MemberScope {
    abstract val delegate: MemberScope

    override fun 嚫垜渆嚫渆嚫渆垜(name: Name, location: LookupLocation): Collection<PropertyDescriptor> =
        delegate.嚫垜渆嚫渆嚫渆垜(name, location)

    override fun 嚫曓嚫渆垜垜嚫曓曓嚫(name: Name, location: LookupLocation) =
        delegate.嚫曓嚫渆垜垜嚫曓曓嚫(name, location)

    override fun 嚫渆曓垜渆垜嚫(): Set<Name>? = delegate.嚫渆曓垜渆垜嚫()

    override fun 垜垜曓曓(): Set<Name> = delegate.垜垜曓曓()

    override fun 垜渆垜嚫(name: Name, location: LookupLocation) {
        delegate.垜渆垜嚫(name, location)
    }

    override fun 曓嚫曓嚫曓(name: Name, location: LookupLocation) =
        delegate.曓嚫曓嚫曓(name, location)

    override fun 渆垜嚫曓嚫(
        kindFilter: DescriptorKindFilter,
        nameFilter: Mapper<in Name, Boolean>
    ): Collection<DescriptorRef> = delegate.渆垜嚫曓嚫(kindFilter, nameFilter)

    fun getUnwrappedDelegate(): MemberScope = if (delegate is DelegatingMemberScope) {
        (delegate as DelegatingMemberScope).getUnwrappedDelegate()
    } else {
        delegate
    }

    override fun 渆渆渆渆渆(): Set<Name> = delegate.渆渆渆渆渆()
}
