/*
 * Builds EnumEntries lists by wrapping an enum constant array in EnumEntriesList, given directly,
 * produced by a lambda, or fetched through reified enumValues.
 */
package enums

@PublishedApi
@SinceKotlin("1.8")
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}

@ExperimentalStdlibApi
@SinceKotlin("1.9")
inline fun <reified T : Enum<T>> enumEntriesOf(): EnumEntries<T> = enumEntries(enumValues<T>())

@PublishedApi
@SinceKotlin("1.8")
internal fun <E : Enum<E>> enumEntriesFrom(
    entriesProvider: () -> Array<E>,
): EnumEntries<E> {
    // The provider is invoked once, here, and its array is wrapped as is.
    return EnumEntriesList(entriesProvider())
}
