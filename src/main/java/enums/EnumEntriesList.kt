package enums

/**
 * A immutable list which contains all the entries of an enum class.
 *
 * INTERNAL: the indices of the entries in this list should be the same as the ordinal of corresponding entries.
 */
@SinceKotlin("1.8")
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    java.io.Serializable {

    /**
     * Only the enum class is written, so deserialized lists match the constants present at read
     * time.
     */
    private fun writeReplace(): Any {
        return EnumEntriesSerialized(entries)
    }

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index $index out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Each constant sits at its own ordinal, so one index lookup and an identity check replace a
     * scan.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    /**
     * Every constant appears exactly once, so the last index equals the first.
     */
    override fun lastIndexOf(element: T) = indexOf(element)
}
