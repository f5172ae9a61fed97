package one.assistant

/** A row kind of a data-binding list; its HolderFactory names the row's layout and holder class for the adapter. */
open class HolderType {
    class HolderFactory(val layoutId: Int, val holderClass: Class<*>)
}
