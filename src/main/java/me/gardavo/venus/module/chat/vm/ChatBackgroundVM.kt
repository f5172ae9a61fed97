/*
 * Loads the background list for the friend on init and keeps one MutableList inside the
 * backgrounds LiveData, cleared and refilled rather than replaced, so an adapter holding that list
 * sees the change once the value is set again. selectBackground sends the pick and, only on
 * success, marks the matching item as in use, notifies observers and posts the picture URL on the
 * bus. Both calls go through request, which adds friendUid and toasts failures.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ChatBackground
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.AppConfig

/**
 * The chat backgrounds of the chat with one friend ("user.chat.bg.list"), one list filled in place; the picked
 * one is put in use ("user.chat.bg.use") and the open chat is told its picture ("chatBgSetSuccess").
 */
class ChatBackgroundVM : BaseDefineViewModel() {
    private var friendUid = 0
    private val backgrounds = MutableLiveData<MutableList<ChatBackground>>(ArrayList())
    private val selectedBackground = MutableLiveData<ChatBackground?>()

    fun backgrounds(): MutableLiveData<MutableList<ChatBackground>> = backgrounds

    fun selectedBackground(): MutableLiveData<ChatBackground?> = selectedBackground

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // 0 when the bundle or the extra is absent; requests then carry friendUid 0.
        friendUid = bundle?.getInt("friendUid", 0) ?: 0
    }

    override fun init() {
        super.init()
        request("user.chat.bg.list", null) { json ->
            val list = backgrounds.value!!
            list.clear()
            json?.getJSONObject("data")?.getJSONArray("list")?.let {
                list.addAll(JSON.parseArray(it.toJSONString(), ChatBackground::class.java))
            }
            backgrounds.value = list
        }
    }

    fun selectBackground(background: ChatBackground) {
        request("user.chat.bg.use", background.bgId) {
            // Every item's flag is rewritten, so picking bgId 3 while 1 was in use sets 3 to 1 and
            // clears 1 to 0.
            backgrounds.value!!.forEach { it.inUse = if (it.bgId == background.bgId) 1 else 0 }
            backgrounds.value = backgrounds.value
            LiveDataBus.getInstance().with<Any>("chatBgSetSuccess").postValue(background.bgUrl)
            ToastUtil.showToast("设置成功")
        }
    }

    private fun request(method: String, bgId: Int?, done: (JSONObject?) -> Unit) {
        val builder = RequestBuilder()
        builder.setMethod(method).setHost(AppConfig.ApiEndpoints.apiHost)
        builder.put("friendUid", friendUid)
        bgId?.let { builder.put("bgId", it) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                done(json)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
