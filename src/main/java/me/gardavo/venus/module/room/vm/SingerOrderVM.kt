package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.SingerOrderBean
import me.venus.base.util.AppCommonUtils

/** The room's song orders (chat.room.singer.order.list), a page at a time; a waiting order is started, a sung one ended. */
class SingerOrderVM : BaseDefineViewModel() {

    /** One list for the page's life: the page submits it once and redraws when it changes. */
    val orderList = MutableLiveData<MutableList<SingerOrderBean>>(ArrayList())
    /** A waiting order tapped: the page asks to start it. */
    val itemClick = MutableLiveData<SingerOrderBean?>()
    /** An order being sung tapped: the page asks to end it. */
    val orderSelect = MutableLiveData<SingerOrderBean?>()
    var currentPage: Int? = 0
    var initialPage: Int? = 1
    private var roomId = ""
    private var started: SingerOrderBean? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        roomId = bundle?.get("roomId")?.toString() ?: ""
    }

    /** mode 0 loads the first page again, 1 the page after [page]. */
    fun loadOrders(page: Int, mode: Int) {
        val next = if (mode == 0) initialPage ?: 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHAT_ROOM_SINGER_ORDER_LIST)
            .addParam("roomId", roomId).addParam("page", next)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", SingerOrderBean::class.java)
                val list = orderList.value ?: ArrayList()
                if (mode == 0) {
                    list.clear()
                }
                list.addAll(rows)
                currentPage = next
                orderList.value = list
                updateRefreshLoadSuccess(next, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(next)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun markStarted(bean: SingerOrderBean) {
        started = bean
    }

    /** Asks the server to start the order marked for singer [uid]; the row shows it singing once the server agrees. */
    fun startSinging(uid: Int) {
        val order = started ?: return
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHAT_ROOM_SINGER_ORDER_START)
            .addParam("roomId", roomId).addParam("uid", uid).addParam("orderId", order.orderId ?: "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                order.status = 1
                orderList.value = orderList.value
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Ends the order: it is done and leaves the list. */
    fun endOrder(bean: SingerOrderBean) {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHAT_ROOM_SINGER_ORDER_END)
            .addParam("roomId", roomId).addParam("orderId", bean.orderId ?: "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val list = orderList.value ?: return
                list.remove(bean)
                orderList.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
