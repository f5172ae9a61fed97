package enums

/**
 * A immutable list which contains all the entries of an enum class.
 * The order of enum entries is defined in the enum and is preserved by this list.
 *
 * INTERNAL: the indices of the entries in this list should be the same as the ordinal of corresponding entries.
 */
@SinceKotlin("1.9")
sealed interface EnumEntries<E : Enum<E>> : List<E>
