package enums

/**
 * Serialized form of the entries list: keeps only the enum class and rebuilds the list from its constants.
 */
internal class EnumEntriesSerialized<E : Enum<E>>(
    entries: Array<E>,
) : java.io.Serializable {

    /**
     * The class is read from the array's component type, so the stored entries themselves are not
     * serialized.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        // The list is rebuilt from the constants of the class loaded at read time.
        return enumEntries<E>(enumClass.enumConstants)
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
