@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATED_SINCE_KOTLIN_OUTSIDE_KOTLIN_SUBPACKAGE")

package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.DeprecatedSinceKotlin
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly
import kotlin.jvm.JvmName

public open class StringNumberParser : StringNumberBase() {
    public companion object {
        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun String.toShort(radix: Int): Short =
            java.lang.Short.parseShort(this, checkRadix(radix))

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun Long.toString(radix: Int): String =
            java.lang.Long.toString(this, checkRadix(radix))

        @InlineOnly
        @JvmStatic
        private inline fun String.toLong(): Long = java.lang.Long.parseLong(this)

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun String.toInt(radix: Int): Int =
            java.lang.Integer.parseInt(this, checkRadix(radix))

        @SinceKotlin("1.2")
        @JvmStatic
        public fun String.toBigIntegerOrNull(): BigInteger? = toBigIntegerOrNull(10)

        /**
         * Parses the string as a [Float] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         */
        @SinceKotlin("1.1")
        @JvmStatic
        public fun String.toFloatOrNull(): Float? = parseIfValid(this) { it.toFloat() }

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun Int.toString(radix: Int): String =
            java.lang.Integer.toString(this, checkRadix(radix))

        @SinceKotlin("1.2")
        @JvmStatic
        public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? =
            parseIfValid(this) { it.toBigDecimal(mathContext) }

        /**
         * Parses the string as a [BigInteger] number using the specified [radix]
         * or `null` if the string is not a valid representation of a number.
         */
        @SinceKotlin("1.2")
        @JvmStatic
        public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
            checkRadix(radix)
            val length = this.length
            when (length) {
                0 -> return null
                1 -> if (digitOf(this[0], radix) < 0) return null
                else -> {
                    val start = if (this[0] == '-') 1 else 0
                    for (index in start until length) {
                        if (digitOf(this[index], radix) < 0)
                            return null
                    }
                }
            }
            return toBigInteger(radix)
        }

        @InlineOnly
        @JvmStatic
        private inline fun String.toShort(): Short = java.lang.Short.parseShort(this)

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun Short.toString(radix: Int): String =
            this.toInt().toString(checkRadix(radix))

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun String.toLong(radix: Int): Long =
            java.lang.Long.parseLong(this, checkRadix(radix))

        @InlineOnly
        @JvmStatic
        private inline fun String.toInt(): Int = java.lang.Integer.parseInt(this)

        @kotlin.Deprecated(message = "Use Kotlin compiler 1.4 to avoid deprecation warning.")
        @DeprecatedSinceKotlin(hiddenSince = "1.4")
        @InlineOnly
        @JvmStatic
        private inline fun String.toBoolean(): Boolean = java.lang.Boolean.parseBoolean(this)

        @SinceKotlin("1.2")
        @InlineOnly
        @JvmStatic
        private inline fun String.toBigDecimal(): BigDecimal = BigDecimal(this)

        @SinceKotlin("1.2")
        @InlineOnly
        @JvmStatic
        private inline fun String.toBigInteger(): BigInteger = BigInteger(this)

        @SinceKotlin("1.2")
        @InlineOnly
        @JvmStatic
        private inline fun String.toBigDecimal(mathContext: MathContext): BigDecimal =
            BigDecimal(this, mathContext)

        // Parses only when the text matches the number format; otherwise, or on a parse failure, yields null
        @JvmStatic
        private inline fun <T> parseIfValid(str: String, parse: (String) -> T): T? {
            return try {
                if (FloatFormatRegex.value.matches(str))
                    parse(str)
                else
                    null
            } catch (e: NumberFormatException) {
                null
            }
        }

        @InlineOnly
        @JvmStatic
        private inline fun String.toFloat(): Float = java.lang.Float.parseFloat(this)

        @InlineOnly
        @JvmStatic
        private inline fun String.toByte(): Byte = java.lang.Byte.parseByte(this)

        /**
         * Parses the string as a [BigDecimal] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         *
         * Valid string representation is the same as for [Double] number.
         */
        @SinceKotlin("1.2")
        @JvmStatic
        public fun String.toBigDecimalOrNull(): BigDecimal? = parseIfValid(this) { it.toBigDecimal() }

        @SinceKotlin("1.4")
        @InlineOnly
        @JvmStatic
        @JvmName("toBooleanNullable")
        private inline fun String?.toBooleanNullable(): Boolean = java.lang.Boolean.parseBoolean(this)

        /**
         * Parses the string as [Double] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         */
        @SinceKotlin("1.1")
        @JvmStatic
        public fun String.toDoubleOrNull(): Double? = parseIfValid(this) { it.toDouble() }

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun Byte.toString(radix: Int): String =
            this.toInt().toString(checkRadix(radix))

        @SinceKotlin("1.1")
        @InlineOnly
        @JvmStatic
        private inline fun String.toByte(radix: Int): Byte =
            java.lang.Byte.parseByte(this, checkRadix(radix))

        @InlineOnly
        @JvmStatic
        private inline fun String.toDouble(): Double = java.lang.Double.parseDouble(this)

        @SinceKotlin("1.2")
        @InlineOnly
        @JvmStatic
        private inline fun String.toBigInteger(radix: Int): BigInteger =
            BigInteger(this, checkRadix(radix))
    }
}
