package me.gardavo.venus.module.room.ui.room

import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment

/** The message layer of a game room (a short strip over the bottom bar). */
class RoomCenterIMGameUIHelper(fragment: RoomCenterGameFragment) :
    RoomCenterIMCommonUIHelper<RoomCenterGameFragment>(fragment)
