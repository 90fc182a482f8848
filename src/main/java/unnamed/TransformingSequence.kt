package unnamed

internal class TransformingSequence<T, R, E>
constructor(private val sequence: Sequence<T>, private val transformer: ResultCallback<T, R>, private val iterator: ResultCallback<R, Iterator<E>>) : Sequence<E> {
    override fun iterator(): Iterator<E> {
        return object : Iterator<E> {
            val sourceIterator: Iterator<T> = sequence.iterator()

            var currentIterator: Iterator<E>? = null // Null means no current non-empty item iterator
            private fun advance(): Boolean {
                // advance through the transformed iterators
                if (currentIterator != null && !currentIterator!!.hasNext()) {
                    currentIterator = null
                }
                while (currentIterator == null) {
                    if (!sourceIterator.hasNext()) return false
                    val value = sourceIterator.next()
                    currentIterator = iterator.invoke(transformer.invoke(value))
                    if (currentIterator!!.hasNext()) {
                        return true
                    } else {
                        currentIterator = null
                    }
                }
                return true
            }

            override fun hasNext(): Boolean {
                return advance()
            }

            override fun next(): E {
                if (!advance()) throw NoSuchElementException()
                return currentIterator!!.next()
            }
        }
    }

}
