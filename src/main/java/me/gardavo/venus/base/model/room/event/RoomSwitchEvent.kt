/*
 * Event payload with an autoMin flag fixed at construction and a mutable forceNewFragment flag
 * that starts false.
 */
package me.gardavo.venus.base.model.room.event

import u4e28lu4e28ILiL.BaseData

class RoomSwitchEvent(var autoMin: Boolean) : BaseData {

    var forceNewFragment: Boolean = false

}
