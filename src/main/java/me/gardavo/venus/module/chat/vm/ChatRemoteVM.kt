package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ChatRemoteBean
import me.gardavo.venus.base.model.user.UserInfoSetting
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppConfig

/**
 * View model of ChatRemoteActivity (its layout binding holds it as its vm variable): the chat's roamed messages with a
 * friend (extras "friendUid" and the chat settings' "data"), loaded a page older at a time, oldest first.
 */
class ChatRemoteVM : BaseDefineViewModel() {
    private var friendUid: Int = 0
    private var userInfoSetting: UserInfoSetting? = null
    private val messageList: MutableList<MsgHistory> = ArrayList()
    private val remoteMessages = MutableLiveData<List<ChatRemoteBean>>()
    private val loadingDone = MutableLiveData<Boolean>()
    private var maxViewableTime: Long = 0
    private var lastLoadedId: String? = null
    private var lastLoadedTime: Long? = null

    fun friendUid(): Int = friendUid

    fun userInfoSetting(): UserInfoSetting? = userInfoSetting

    fun messageList(): MutableList<MsgHistory> = messageList

    /** Each page as it comes (an empty one when all are loaded). */
    fun remoteMessages(): MutableLiveData<List<ChatRemoteBean>> = remoteMessages

    fun maxViewableTime(): Long = maxViewableTime

    fun lastLoadedId(): String? = lastLoadedId

    fun lastLoadedTime(): Long? = lastLoadedTime

    /** The list position of the message with this id (the last one when it is not there). */
    fun positionOf(id: String?): Int {
        val index = messageList.indexOfFirst { it.msgId == id }
        return if (index >= 0) index else messageList.size - 1
    }

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        friendUid = bundle?.getInt("friendUid", 0) ?: 0
        userInfoSetting = bundle?.getSerializable("data") as? UserInfoSetting
    }

    override fun init() {
        super.init()
        loadRemoteMessages(null, null)
    }

    /** The page older than the message of lastId at lastTime (the newest page when both are null). */
    fun loadRemoteMessages(lastId: String?, lastTime: Long?) {
        val builder = RequestBuilder()
        builder.setMethod("userinfo.chat.roam.message.list")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        lastId?.let { builder.put("lastId", it) }
        lastTime?.let { builder.put("lastTime", it) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                val page = json?.getJSONObject("data")
                maxViewableTime = page?.getLongValue("maxViewableTime") ?: 0
                val list = JSON.parseArray(page?.getString("list") ?: "[]", ChatRemoteBean::class.java)
                messageList.addAll(0, list.map { toHistory(it) })
                list.firstOrNull()?.let {
                    lastLoadedId = it.id
                    lastLoadedTime = it.sendTime
                }
                remoteMessages.value = list
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                loadingDone.value = true
                ToastUtil.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun toHistory(bean: ChatRemoteBean): MsgHistory {
        val history = MsgHistory()
        val myUid = UserSessionHelper.getUidString()
        history.msgId = bean.id
        history.friendJid = friendUid.toString()
        history.myJid = myUid
        history.content = bean.content
        history.meta = bean.meta
        history.itemType = bean.itemType
        history.timestamp = bean.sendTime
        history.isOut = if (bean.fromUid == myUid) 1 else 0
        history.unread = "0"
        return history
    }
}
