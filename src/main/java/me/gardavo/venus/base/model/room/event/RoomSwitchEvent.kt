package me.gardavo.venus.base.model.room.event

import u4e28lu4e28ILiL.ILil_2

class RoomSwitchEvent(var autoMin: Boolean) : ILil_2 {

    /**
     * This is not a constructor parameter, so it stays false unless set after construction.
     */
    var forceNewFragment: Boolean = false

}
