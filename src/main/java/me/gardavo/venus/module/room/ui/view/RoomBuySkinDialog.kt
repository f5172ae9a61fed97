/*
 * Shows a confirm dialog quoting the skin's name and price from the fragment arguments, and its
 * right button sends a chat.room.skin.buy request with the room id and skin id. On success it
 * toasts, closes itself and posts true on the LiveDataBus channel "roomBuyBackground" for whatever
 * observes it. On failure it only toasts the server's message and stays open.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomSkin
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.base.view.WeAlertDialog
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * Buys a room skin (arguments "data", the skin, and "roomId"): asks with its price, and once bought
 * the skin is among the room's own backgrounds, which the background page then shows
 * ("roomBuyBackground").
 */
class RoomBuySkinDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no "data" argument the skin is null: the text then shows an empty name and a price
        // of 0, and the buy button does nothing.
        val skin = arguments?.getSerializable("data") as RoomSkin?
        val roomId = arguments?.getString("roomId") ?: ""
        val dialog = WeAlertDialog(requireContext(), true)
        dialog.setContent("购买「${skin?.skinName ?: ""}」需要${skin?.price ?: 0}爱豆")
        dialog.setLeftButton("取消")
        dialog.setRightButton("购买") {
            if (skin != null) buy(skin, roomId)
        }
        return dialog
    }

    private fun buy(skin: RoomSkin, roomId: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.method("chat.room.skin.buy").host(AppConfig.ApiEndpoints.chatRoomHost)
        builder.param("room_id", roomId)
        builder.param("skinId", skin.skinId.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("购买成功")
                // The state-loss variant is used because the reply can arrive after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
                // postValue hands the value to the main thread, so observers get it after this
                // callback returns.
                LiveDataBus.getInstance().with<Boolean>("roomBuyBackground").postValue(true)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
