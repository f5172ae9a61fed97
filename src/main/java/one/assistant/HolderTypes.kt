package one.assistant

/** The row kinds of the fleet's lists (the album page): each holder class with its row's layout. */
object HolderTypes {

    /** An item that the rows of a HolderFactory show. */
    interface HolderType {

        /** A row type: its layout (viewType) and holder class, as DataBindingRVAdapter registers them. */
        class HolderFactory(val viewType: Int, val holderClass: Class<*>)
    }
}
