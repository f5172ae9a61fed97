/*
 * Holds an entry callback whose run step asks MyFollowRoomFragment2's view model to create a room.
 */
package me.gardavo.one.module.app.ui.fragment.room

import me.gardavo.venus.module.common.helper.room.RoomEnterCallback
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper

class EnterRoomTask(private val fragment: MyFollowRoomFragment2,roomIntoHelper: RoomIntoHelper?) :
    RoomEnterCallback(roomIntoHelper) {
    override fun run() {
        fragment.viewModel.createRoom()
    }
}
