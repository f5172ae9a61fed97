package enums

/**
 * Entries of the reified enum type [T].
 */
@PublishedApi
@SinceKotlin("1.9")
@ExperimentalStdlibApi
internal inline fun <reified T : Enum<T>> emptyEnumEntries(): EnumEntries<T> = enumEntries(enumValues<T>())
