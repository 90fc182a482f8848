@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * 由字符编码创建 Char, 编码不在 0..65535 范围内时抛出 IllegalArgumentException
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
inline fun charFromCode(code: Int)
	: Char
{
	if (code < 0 || code > 65535) {
		throw IllegalArgumentException("Invalid Char code: $code")
	}
	return code.toChar()
}

/**
 * Char 的字符编码
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
@kotlin.internal.IntrinsicConstEvaluation
val Char.charCode: Int
	inline get() = this.code
