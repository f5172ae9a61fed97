package me.gardavo.venus.module.room.ui.room

import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment

/** The background of a game room (the room's background picture). */
class RoomCenterBgGameUIHelper(fragment: RoomCenterGameFragment) :
    RoomCenterBgCommonUIHelper<RoomCenterGameFragment>(fragment)
