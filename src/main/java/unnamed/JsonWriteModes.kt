package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.WriteMode

internal fun JsonFormat.selectMode(desc: SerialDescriptor): WriteMode {
	return when (desc.kind) {
		is PolymorphicDescriptorKind -> WriteMode.POLY_OBJ
		StructureDescriptorKind.LIST -> WriteMode.LIST
		StructureDescriptorKind.MAP -> {
			val keyDescriptor = desc.getElementDescriptor(0).unwrapDescriptor(serializersModule())
			when (keyDescriptor.kind) {
				is PrimitiveDescriptorKind, DescriptorKind.ENUM -> WriteMode.MAP
				else -> if (configuration().allowStructuredMapKeys()) WriteMode.LIST else throw JsonErrors.invalidKeyKindException(keyDescriptor)
			}
		}
		else -> WriteMode.OBJ
	}
}

internal fun SerialDescriptor.unwrapDescriptor(module: SerialModule): SerialDescriptor {
	return when {
		kind == DescriptorKind.CONTEXTUAL -> (ContextualDescriptors.find(module, this))?.unwrapDescriptor(module) ?: this
		isInline -> getElementDescriptor(0)
		else -> this
	}
}

internal inline fun <T, R1 : T, R2 : T> JsonFormat.selectMapOrList(
	mapDescriptor: SerialDescriptor,
	ifMap: () -> R1,
	ifList: () -> R2
): T {
	val keyDescriptor = mapDescriptor.getElementDescriptor(0).unwrapDescriptor(serializersModule())
	return when (keyDescriptor.kind) {
		is PrimitiveDescriptorKind, DescriptorKind.ENUM -> ifMap()
		else -> if (configuration().allowStructuredMapKeys()) ifList() else throw JsonErrors.invalidKeyKindException(keyDescriptor)
	}
}
