package me.gardavo.venus.module.room.helper

import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

/** What a room fragment hands to helpers outside it: the fragment and its model. */
class RoomCenterHelper(val fragment: RoomCenterBaseFragment<*>) {
    fun getViewModel() = fragment.viewModel
}
