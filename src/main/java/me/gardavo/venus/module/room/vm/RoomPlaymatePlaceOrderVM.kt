/*
 * Drives the sheet where a chat-room user picks a playmate service and price option and places an
 * order. init copies the current room from the application's room state, derives master from it,
 * and then loads the service list, so roomInfo must be set before any request is made. The UI
 * reports its choices through updateSelectedService and then updateSelectedConfig, which together
 * build orderSummary and selectionText. A click passes through the fast-click guard into
 * placeOrder. placeOrder sends the chosen configId, shows a toast that depends on master, and on
 * success sets submitting to true.
 */
package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import ShushuEvent.DirectOrderEvent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.model.chat.RoomPlaymateQuickSendOrderInfo
import me.gardavo.venus.base.model.chat.RoomPlaymateServicePriceInfo
import me.gardavo.venus.base.model.chat.RoomPlaymateServicePriceInfoConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.room.RoomResources

class RoomPlaymatePlaceOrderVM : BaseDefineViewModel() {
    var selectedIndex: Int = 0

    /**
     * Set by handleIntent from the "type" argument, and 0 when that argument is missing.
     */
    var orderType: Int = 0

    /**
     * Becomes true only after a successful order response, whether or not the user is master.
     */
    var submitting: MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            field = value
        }

    /**
     * Starts as an empty list, and each successful loadServicePrices appends to its contents
     * rather than replacing them.
     */
    var services: MutableLiveData<MutableList<RoomPlaymateServicePriceInfo>> = MutableLiveData(mutableListOf())
        set(value) {
            field = value
        }

    var roomInfo: MutableLiveData<RoomInfoPlaymate> = MutableLiveData()
        set(value) {
            field = value
        }

    /**
     * Mirrors roomInfo.isMaster at init; a null there leaves this null, which placeOrder's == true
     * check treats as not master.
     */
    var master: MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            field = value
        }

    var selectedService: MutableLiveData<RoomPlaymateServicePriceInfo> = MutableLiveData()
        set(value) {
            field = value
        }

    var selectedConfig: MutableLiveData<RoomPlaymateServicePriceInfoConfig> = MutableLiveData()
        set(value) {
            field = value
        }

    var selectionText: MutableLiveData<String> = MutableLiveData()
        set(value) {
            field = value
        }

    /**
     * Count followed by the type label, for example num 2 gives "2" plus getTypeStr(type); it is
     * reused as a field of the analytics event.
     */
    var orderSummary: String? = null

    fun updateSelectedService(service: RoomPlaymateServicePriceInfo?) {
        this.selectedService.value = service
    }

    fun onPlaceOrderClick(view: View) {
        // Only go on when the click guard lets this click through
        if (!DensityUtil.isFastClick(view)) {
            return
        }
        placeOrder()
    }

    fun updateSelectedConfig(config: RoomPlaymateServicePriceInfoConfig?) {
        this.selectedConfig.value = config
        // A null config still yields a summary of "0" plus getTypeStr(0) rather than failing.
        val summary = "${config?.num ?: 0}${RoomPlaymateQuickSendOrderInfo.getTypeStr(config?.type ?: 0)}"
        this.orderSummary = summary
        // Reads the service's skillName, so updateSelectedService must run first or the text shows
        // a stale or null name; with a null config the price reads 0.
        this.selectionText.value = "已选：${this.selectedService.value?.skillName}${summary}${config?.price ?: 0}豆"
    }

    fun placeOrder() {
        // No request is sent without a room id, whether it is null or empty.
        if (TextUtils.isEmpty(this.roomInfo.value?.roomId)) {
            return
        }

        val req = RequestBuilder()
        req.method("playmate.chatroom.place.order").baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        // With no selected config, configId goes out as "0".
        req.addParam("configId", "${this.selectedConfig.value?.configId ?: 0}")
        req.addParam("roomId", "${this.roomInfo.value?.roomId ?: null}")
        req.addParam("v", "3.25")

        HttpClient.getInstance().send(req, object : ResponseCallback<WEUserInfo>() {
            override fun onSuccess(resp: JSONObject?, obj: WEUserInfo?) {
                // The master only gets the submitting tip; the analytics event and the
                // recommend-stop signal are sent for other users only.
                if (this@RoomPlaymatePlaceOrderVM.master.value == true) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.SUBMITTING_TIP)
                } else {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.ORDER_SUBMIT_TIP)

                    // 数数
                    val shushuEvent = DirectOrderEvent(
                            this@RoomPlaymatePlaceOrderVM.selectedService.value?.skillName,
                            "直接下单",
                            this@RoomPlaymatePlaceOrderVM.orderSummary ?: "",
                            this@RoomPlaymatePlaceOrderVM.selectedConfig.value?.price ?: 0,
                            "${this@RoomPlaymatePlaceOrderVM.roomInfo.value?.uid ?: 0}",
                    )
                    EventBus.post(shushuEvent)

                    // Posts true under this key for any observer subscribed to it through
                    // LiveDataBus.
                    LiveDataBus.get().with("roomPlaymateStopPlaymateOrderRecommend").value = true
                }
                // Runs after either branch, so observers see a successful submit in both cases.
                this@RoomPlaymatePlaceOrderVM.submitting.value = true
            }

            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                // Only the server message is shown, and submitting keeps its previous value.
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this.getLifecycleOwner()))


    }

    fun loadServicePrices() {
        if (TextUtils.isEmpty(this.roomInfo.value?.roomId)) {
            return
        }

        val req = RequestBuilder()
        req.method("playmate.chatroom.service.price").baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        req.addParam("roomId", "${this.roomInfo.value?.roomId ?: null}")
        req.addParam("v", "3.28")

        HttpClient.getInstance().send(req, object : ResponseCallback<MutableList<RoomPlaymateServicePriceInfo>>() {
            override fun onSuccess(resp: JSONObject?, obj: MutableList<RoomPlaymateServicePriceInfo>?) {
                // A null body leaves both the list and its observers untouched.
                if (obj != null) {
                    this@RoomPlaymatePlaceOrderVM.services.value?.addAll(obj)
                    // Re-post the same list so observers are notified
                    this@RoomPlaymatePlaceOrderVM.services.value = this@RoomPlaymatePlaceOrderVM.services.value
                }
            }

            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this.getLifecycleOwner()))
    }

    override fun handleIntent(arguments: Bundle?) {
        // A missing bundle or key both give 0.
        orderType = arguments?.getInt("type", 0) ?: 0
    }

    override fun init() {
        // Must precede loadServicePrices, whose guard reads roomId from this value.
        this.roomInfo.value = WeApplicationContext.getInstance().roomState.roomInfo
        this.master.value = this.roomInfo.value?.isMaster
        loadServicePrices()
    }
}
