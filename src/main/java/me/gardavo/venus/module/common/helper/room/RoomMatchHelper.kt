package me.gardavo.venus.module.common.helper.room

/** The room matches' shared steps. */
object RoomMatchHelper {

    /** Matching again after a failed text match. */
    object Retry {
        /** Opens the text match page again, which starts a new match. */
        @JvmStatic
        fun retry() {
            AnonymousRoomHelper.startMatch()
        }
    }
}
