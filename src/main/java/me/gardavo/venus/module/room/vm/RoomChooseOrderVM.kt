/*
 * Keeps the orders and the target uid that the page hands in, then asks chatroom.sendorder.assign
 * to give the chosen order to that uid. On success a toast shows and close turns true so the page
 * can finish. On failure only the server's message shows. uid stays 0 until updateUid is called.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The boss's orders not yet sent to anyone: the chosen one goes to the user (uid), then the page closes. */
class RoomChooseOrderVM : BaseDefineViewModel() {

    private var orders: MutableList<RoomOrder.OrderInfo> = ArrayList()
    private var uid = 0
    private val close = MutableLiveData<Boolean>()

    fun updateOrderList(list: MutableList<RoomOrder.OrderInfo>?) {
        // A null list is replaced by an empty one, so orderList never returns null.
        orders = list ?: ArrayList()
    }

    fun updateUid(uid: Int) {
        this.uid = uid
    }

    fun orderList(): MutableList<RoomOrder.OrderInfo> = orders

    fun closeEvent(): MutableLiveData<Boolean> = close

    fun chooseOrder(orderId: Int) {
        val request = ApiRequest.RequestBuilder("chatroom.sendorder.assign")
        request.addParam("orderId", orderId)
        request.addParam("uidList", uid)
        // A loading indicator shows during the call, and the callback is tied to the page's
        // lifecycle owner.
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("派单成功")
                close.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
