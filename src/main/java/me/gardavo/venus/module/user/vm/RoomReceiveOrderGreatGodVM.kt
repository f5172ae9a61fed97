package me.gardavo.venus.module.user.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.base.model.user.GreatGodInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.FollowDialogHelper
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import java.io.Serializable

/**
 * View model of the order page's "接单" tab (RoomReceiveOrderGreatGodFragment): the great gods of the room who take
 * orders ("room.order.great.list"), and what their rows do: open the user, chat, follow, and send the boss's
 * orders of the room that no great god has yet to this one (the order chooser, as the room's user card does); the
 * room's master and admins invite a great god to take the room's orders.
 */
class RoomReceiveOrderGreatGodVM : BaseDefineViewModel() {
    val listData = MutableLiveData<List<GreatGodInfo>>()
    /** The position of a great god just invited, whose row shows it. */
    val invited = MutableLiveData<Int>()
    /** The room of the order page (its "roomId" extra), when the user is in none. */
    var roomId = ""

    fun load() {
        val builder = ApiRequest.RequestBuilder().setMethod("room.order.great.list")
                .addParam("roomId", WeApplicationContext.getInstance().roomManager.roomInfo?.roomId ?: roomId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                listData.value = JSON.parseArray(json?.getString("data") ?: "[]", GreatGodInfo::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun onUserClick(v: View, info: GreatGodInfo?) {
        TheRouter.build("/user/info").withInt("uid", info?.uid ?: 0).navigation(v.context)
    }

    fun onChatClick(v: View, info: GreatGodInfo?) {
        info ?: return
        TheRouter.build("/chat/c2c").withInt("friendUid", info.uid).withString("friendNickname", info.nickname)
                .navigation(v.context)
    }

    fun onFollowClick(v: View, info: GreatGodInfo?) {
        info ?: return
        FollowDialogHelper().apply {
            setFollowListener { AppCommonUtils.showToast("关注成功") }
        }.follow(info.uid.toString(), 0)
    }

    fun onOrderClick(v: View, info: GreatGodInfo?) {
        info ?: return
        val builder = ApiRequest.RequestBuilder().setMethod("boss.send.order.not.assign.list")
                .addParam("roomId", WeApplicationContext.getInstance().roomManager.roomInfo?.roomId ?: roomId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                val orders = JSON.parseObject(json?.getString("data") ?: "[]", object : TypeReference<List<RoomOrder.OrderInfo>>() {})
                if (orders.isNullOrEmpty()) {
                    AppCommonUtils.showToast("暂无可派的订单")
                    return
                }
                TheRouter.build("/room/chooseOrder").withInt("uid", info.uid)
                        .withSerializable("orderList", orders as Serializable).navigation(v.context)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun inviteGreatGod(position: Int, info: GreatGodInfo?) {
        info ?: return
        val builder = ApiRequest.RequestBuilder().setMethod("chatroom.invite.great.receive.order")
                .addParam("roomId", WeApplicationContext.getInstance().roomManager.roomInfo?.roomId ?: roomId)
                .addParam("uid", info.uid.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                info.inviteState = 1
                invited.value = position
                AppCommonUtils.showToast("邀请已发送")
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
