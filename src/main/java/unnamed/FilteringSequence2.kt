package unnamed

class FilteringSequence2<T>(
        private val sequence: Sequence<out T>,
        private val matchValue: Boolean = true,
        private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val sourceIterator: Iterator<T>
        var nextValue: T? = null
        var state: Int
        init {
            sourceIterator = sequence.iterator()
            state = -1 // -1 for unknown, 0 for done, 1 for continue
		}
        
        private fun advance() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate.invoke(item) == matchValue) {
                    nextValue = item
                    state = 1
                    return
				}
			}
            state = 0
		}
        override fun hasNext(): Boolean {
            if (state == -1) advance()
            return state == 1
		}
        @Suppress("UNCHECKED_CAST")
        override fun next(): T {
            if (state == -1) advance()
            if (state == 0) throw NoSuchElementException()
            val result = nextValue
            nextValue = null
            state = -1
            return result as T
		}
	}
}
