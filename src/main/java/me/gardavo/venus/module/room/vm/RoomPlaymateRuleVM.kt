/*
 * Backs a rules panel for playmate intimacy awards. init runs the base init and then requests the
 * award list, which is appended into awards. showRule only raises the ruleVisible flag.
 */
package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomPlaymateIntimacyAward
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppConfig

class RoomPlaymateRuleVM : BaseDefineViewModel() {
    var ruleVisible: MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            field = value
        }

    var awards: MutableLiveData<MutableList<RoomPlaymateIntimacyAward>> = MutableLiveData(mutableListOf())
        set(value) {
            field = value
        }

    /**
     * Only ever sets the flag to true; nothing in this class hides the panel again.
     */
    fun showRule() {
        ruleVisible.value = true
    }

    fun loadAwards() {
        val req = RequestBuilder()
        req.method("playmate.chatroom.intimacy.award").baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        req.addParam("v", "3.25")

        HttpClient.getInstance().send(req, object : ResponseCallback<MutableList<RoomPlaymateIntimacyAward>>() {
            override fun onSuccess(resp: JSONObject?, obj: MutableList<RoomPlaymateIntimacyAward>?) {
                // A null body appends nothing, but the list is still re-posted below, so observers
                // fire on every successful response.
                if (obj != null) {
                    awards.value?.addAll(obj)
                }
                // Re-post the same list so observers are notified
                awards.value = awards.value
            }

            // Failures are ignored with no toast, and awards keeps whatever it held.
            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
            }
        }.useDependLifecycleOwner(true, this.getLifecycleOwner()))
    }


    override fun init() {
        // The base setup runs before the award request is sent.
        super.init()
        loadAwards()
    }
}
