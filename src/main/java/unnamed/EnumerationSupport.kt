@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Enumeration

import kotlin.internal.InlineOnly

/**
 * Supports `Enumeration` functionality.
 */
open class EnumerationSupport : EnumerationBase() {

    @InlineOnly
    private inline fun <T : Any> Enumeration<T>.asSequence(): Sequence<T> = asIterator().asSequence()
}
