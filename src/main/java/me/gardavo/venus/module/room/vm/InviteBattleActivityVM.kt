package me.gardavo.venus.module.room.vm

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.InviteBattleBeanBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.R
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The invite battle page (邀请对战, the room guard game): the rooms the user's room may challenge
 * (chatroom.homedefensive.list), or those a search finds (chatroom.homedefensive.search, 20 a page); choosing one
 * sends it the invitation (chatroom.homedefensive.invite) and closes the page. The room is the extra "roomId", else
 * the room the user is in.
 */
class InviteBattleActivityVM : BaseDefineViewModel() {

    private val inviteList = MutableLiveData<List<InviteBattleBeanBean>>()
    private var currentPage = 1
    private var roomId: String? = null

    override fun handleIntent(bundle: Bundle?) {
        roomId = bundle?.get("roomId")?.toString()
    }

    override fun init() {
        super.init()
        loadInviteList()
    }

    fun inviteList(): MutableLiveData<List<InviteBattleBeanBean>> = inviteList

    fun currentPage(): Int = currentPage

    private fun roomId(): String =
        roomId ?: WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()?.roomId ?: ""

    fun loadInviteList() {
        val request = ApiRequest.RequestBuilder("chatroom.homedefensive.list").addParam("roomId", roomId())
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", InviteBattleBeanBean::class.java)
                currentPage = 1
                inviteList.value = rows
                // The whole list comes at once: a load more ends with no more.
                updateRefreshLoadState(1, true, false)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(1)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun searchInviteList(key: String, page: Int) {
        val request = ApiRequest.RequestBuilder("chatroom.homedefensive.search")
            .addParam("roomId", roomId()).addParam("key", key).addParam("page", page)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", InviteBattleBeanBean::class.java)
                val list = ArrayList<InviteBattleBeanBean>()
                if (page > 1) {
                    list.addAll(inviteList.value ?: emptyList())
                }
                list.addAll(rows)
                currentPage = page
                inviteList.value = list
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(page)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The row's 邀请: the room is invited to battle; the page closes once the invitation is sent. */
    fun invite(bean: InviteBattleBeanBean) {
        val request = ApiRequest.RequestBuilder("chatroom.homedefensive.invite")
            .addParam("roomId", roomId()).addParam("targetRoomId", bean.roomId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToastRes(R.string.invite_battle_sent)
                (this@InviteBattleActivityVM.lifecycleOwner as? Activity)?.finish()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
