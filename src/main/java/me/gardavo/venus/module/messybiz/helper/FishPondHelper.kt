package me.gardavo.venus.module.messybiz.helper

import me.gardavo.venus.base.system.bus.LiveDataBus

/**
 * Hands what the fish pond's user list and dry dialog decide on to the pond game, over the app's
 * LiveDataBus, as the list page does with a user's card ("fishPondUserCard"): a user taken out of
 * the pond, and the uid the dry dialog sends.
 */
object FishPondHelper {

    const val REMOVE_USER = "fishPondRemoveUser"
    const val DRY_UID = "fishPondDryUid"

    fun removeUser(uid: Int) {
        LiveDataBus.BusHolder.getInstance().with<Int>(REMOVE_USER).setValue(uid)
    }

    fun sendUid(uid: Int) {
        LiveDataBus.BusHolder.getInstance().with<Int>(DRY_UID).setValue(uid)
    }
}
