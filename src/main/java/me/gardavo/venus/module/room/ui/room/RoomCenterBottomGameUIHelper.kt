package me.gardavo.venus.module.room.ui.room

import android.view.View
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

/** The bottom bar of a game room: the common bottom bar, its input area given to the game view. */
class RoomCenterBottomGameUIHelper(fragment: RoomCenterBaseFragment<*>) :
    RoomCenterBottomCommonUIHelper<RoomCenterBaseFragment<*>>(fragment) {

    fun getInputView(): View? = getInputAreaView()

    fun isEnterBlocked(): Boolean = isEnterRoomBlocked()
}
