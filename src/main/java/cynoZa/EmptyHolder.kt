package cynoZa

/**
 * 空 Holder
 */
object EmptyHolder
