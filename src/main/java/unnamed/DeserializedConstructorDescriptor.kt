package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class DeserializedConstructorDescriptor(
    containingDeclaration: ClassDescriptor,
    original: CallableDescriptor?,
    annotations: Annotations,
    isFromSource: Boolean,
    kind: CallableMemberDescriptor.Kind,
    override val proto: ProtoBuf.Constructor,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    override val containerSource: ContainerSource?,
    source: SourceElement? = null
    ) : DeserializedCallableMemberDescriptor(
        containingDeclaration, original, annotations, isFromSource, kind, source ?: SourceElement.NO_SOURCE), ConstructorDescriptor {

    override val isExternal: Boolean get() = false
    override val isInline: Boolean get() = false
    override val isHiddenToOvercomeSignatureClash: Boolean get() = false
    override val isSuspend get() = false

    override fun createSubstitutedCopy(
        newOwner: Descriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedConstructorDescriptor {
        return DeserializedConstructorDescriptor(
            newOwner as ClassDescriptor,
            original as CallableDescriptor?,
            annotations,
            isFromSource,
            kind, proto, nameResolver, typeTable, versionRequirementTable,
            containerSource,
            source
        ).also {
            it.setHasSynthesizedParameterNames(hasSynthesizedParameterNames())
        }
    }
}
