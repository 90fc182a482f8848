package unnamed

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability

class BinaryClassSourceElement(
    val binaryClass: BinaryClass,
    private val incompatibleData: IncompatibleDataHolder<ProtobufClassData>?,
    private val useLegacyFlag: Boolean,
    private val abiStability: DeserializedContainerAbiStability
) : SourceElement {
    override val source: SourceFile
        get() = SourceFile.NO_SOURCE_FILE

    override fun toString(): String = this.javaClass.simpleName + ": $binaryClass"

    override val presentableString: String
        get() = "Class '${binaryClass.getClassId().getPackageName().asString()}'"
}
