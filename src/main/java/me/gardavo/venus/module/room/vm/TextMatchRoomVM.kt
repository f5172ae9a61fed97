package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.model.chat.TextMatchRoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext

/** The text match page: the room the match led to (none while matching) and whether a match was started. */
class TextMatchRoomVM : BaseDefineViewModel() {

    fun roomInfo(): TextMatchRoomInfo? = WeApplicationContext.getInstance().textMatchManager.currentRoom

    fun hasStartInfo(): Boolean = WeApplicationContext.getInstance().textMatchManager.startInfo() != null
}
