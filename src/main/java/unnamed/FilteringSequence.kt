package unnamed

class FilteringSequence<T> : Sequence<T> {
    private val sequence: Sequence<T>
    private val predicate: (T) -> Boolean

    constructor(sequence: Sequence<T>, predicate: (T) -> Boolean) {
        this.sequence = sequence
        this.predicate = predicate
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator = sequence.iterator()
            var nextItem: T? = null
            var state = -1 // -1 for unknown, 0 for done, 1 for continue
            private fun calculateNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item)) {
                        state = 1
                        nextItem = item
                        return
                    }
                }
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1) calculateNext()
                return state == 1
            }

            override fun next(): T {
                if (state == -1) calculateNext()
                if (state == 0) throw NoSuchElementException()
                val result = nextItem

                // Clean next to avoid keeping reference on yielded instance
                nextItem = null
                state = -1
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
        }
    }
}
