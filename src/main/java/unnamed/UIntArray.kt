package unnamed

/**
 * An array of [UInt].
 * When targeting the JVM, instances of this class are represented as `int[]`.
 */
@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
public value class UIntArray
@PublishedApi
internal constructor(@PublishedApi internal val storage: IntArray) : Collection<UInt> {

    /**
     * Creates a new array of the specified [size], with all elements initialized to zero.
     */
    public constructor(size: Int) : this(IntArray(size))

    /**
     * Returns the array element at the given [index].
     * This method can be called using the index operator.
     * If the [index] is out of bounds of this array, throws an [IndexOutOfBoundsException].
     */
    public operator fun get(index: Int): UInt = storage[index].toUInt()

    /**
     * Sets the element at the given [index] to the given [value].
     *
     * If the [index] is out of bounds of this array, throws an [IndexOutOfBoundsException].
     */
    public operator fun set(index: Int, value: UInt) {storage[index] = value.toInt()}

    /**
     * Returns the number of elements in the array.
     */
    override val size: Int get() = storage.size

    /**
     * Creates an iterator over the elements of the array.
     */
    override fun iterator(): Iterator<UInt> = StorageIterator(storage)

    override fun containsAll(elements: Collection<UInt>): Boolean {
        return (elements as Collection<*>).all { it is UInt && contains(it) }
    }

    // Methods from Collection
    public override fun isEmpty(): Boolean = this.size<=0

    override fun contains(element: UInt): Boolean {
        return storage.contains(element.toInt())
    }

    public override fun toString(): String {
        return "UIntArray(storage=${storage.contentToString()})"
    }

    class StorageIterator(private val array: IntArray) : Iterator<UInt> {
        private var position: Int = 0

        override fun hasNext():Boolean {
            return position < array.size
        }

        override fun next(): UInt {
            if (this.position >= array.size)
                throw NoSuchElementException(position.toString())
            return array[position++].toUInt()
        }
    }
}
