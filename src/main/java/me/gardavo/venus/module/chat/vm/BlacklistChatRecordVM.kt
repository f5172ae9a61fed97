package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.chat.MessageUserInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.lib.im.common.IMCommonHelper

/**
 * View model of BlacklistChatRecordActivity (its layout binding holds it as its vm variable): the chat records kept on
 * this phone with a user (extra "friendUid"), oldest first, and who the user is (the chat list's entry).
 */
class BlacklistChatRecordVM : BaseDefineViewModel() {

    private val chatRecords = MutableLiveData<List<MsgHistory>?>()
    private val historyList: MutableList<MsgHistory> = ArrayList()
    private var friendUid: String? = null
    private var userInfo: MessageUserInfo? = null

    fun chatRecords(): MutableLiveData<List<MsgHistory>?> = chatRecords

    fun historyList(): MutableList<MsgHistory> = historyList

    fun userInfo(): MessageUserInfo? = userInfo

    /** The list position of the record with this id (the last one when it is not there). */
    fun findPosition(id: Int?): Int {
        val index = historyList.indexOfFirst { it.id == id }
        return if (index >= 0) index else historyList.size - 1
    }

    override fun handleIntent(bundle: Bundle?) {
        friendUid = bundle?.get("friendUid")?.toString()
    }

    override fun init() {
        val uid = friendUid ?: return
        userInfo = MessageUserInfo().fromWELoversUserInfo(IMCommonHelper.getInstance().getLoversUserInfo(uid)).also {
            it.friendUid = uid
        }
        val records = ChatDbManager.findHistories(uid, -1, 0)
        historyList.clear()
        historyList.addAll(records)
        chatRecords.value = records
    }
}
