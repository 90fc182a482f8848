@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun Long.longToUShort()
	: UShort
{
	return this.toShort().toUShort()
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun Short.shortToUShort()
	: UShort
{
	return this.toUShort()
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun Byte.byteToUShort()
	: UShort
{
	return this.toShort().toUShort()
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun Int.intToUShort()
	: UShort
{
	return this.toShort().toUShort()
}
