package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

fun <T> ArrayList<T>.toReadOnlyList(): List<T> {
    return when (this.size) {
        0 -> emptyList()
        1 -> ListFactory.listOf(first())
        else -> {
            trimToSize()
            this
        }
    }
}

fun <E : Any> newHashSetWithExpectedSize(expectedSize: Int): HashSet<E> =
    HashSet<E>(calculateInitialCapacity(expectedSize))

fun <K : Any, V : Any> newHashMapWithExpectedSize(expectedSize: Int): HashMap<K, V> =
    HashMap<K, V>(calculateInitialCapacity(expectedSize))

fun <K : Any> Iterable<K>.associateWithIndex(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var index = 0
    for (element in this) map[element] = index++
    return map
}

fun <T : Any> MutableCollection<T>.addIfNotNull(value: T?) {
    if (value != null) add(value)
}

fun <E : Any> newLinkedHashSetWithExpectedSize(expectedSize: Int): LinkedHashSet<E> =
    LinkedHashSet(calculateInitialCapacity(expectedSize))

private fun calculateInitialCapacity(expectedSize: Int) =
    if (expectedSize < 3) 3 else expectedSize + expectedSize / 3 + 1
