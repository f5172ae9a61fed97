package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.BusMediatorLiveData
import me.venus.WeApplicationContext

/**
 * The playmate room fragment's model: the playmate room shown, and the room's custom messages
 * (mic changes the sound level helper posts) for the fragment to show.
 */
class RoomCenterPlaymateFgVM : BaseDefineViewModel() {
    val playmateInfo = MutableLiveData<RoomInfoPlaymate?>()
    private val playmateMessageLiveData = BusMediatorLiveData<Any?>()

    fun getPlaymateMessageLiveData(): BusMediatorLiveData<Any?> = playmateMessageLiveData

    /** Shows the playmate room as the room session holds it now. */
    fun refresh() {
        playmateInfo.value = WeApplicationContext.getInstance().roomSession.playmateInfo
    }

    override fun init() {
        super.init()
        refresh()
    }
}
