package me.gardavo.venus.module.room.vm

/** The model of a KTV grab-the-mic room. */
class RoomCenterKTVGrabVM : RoomCenterKTVVM()
