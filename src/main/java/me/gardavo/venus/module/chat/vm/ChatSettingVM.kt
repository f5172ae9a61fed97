/*
 * Loads the friend's settings on init into settingData, and one request helper adds friendUid to
 * every call and toasts the server message on failure. Each setter waits for the server's success
 * before it writes the new status into the loaded settings object, so local state changes only
 * after success. Pin and do-not-disturb change that object in place and signal through their own
 * result LiveData, while blocking sets settingData again to wake its observers.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserInfoSetting
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.AppConfig

/**
 * The chat settings of one friend ("friend.chat.setting.info"): the friend's card, pin, do-not-disturb,
 * block, roaming, and the friend invitation; each change goes to the server and then to the page.
 */
class ChatSettingVM : BaseDefineViewModel() {
    private var friendUid = 0
    private val settingData = MutableLiveData<UserInfoSetting>()
    private val chatTopResult = MutableLiveData<Boolean>()
    private val disturbResult = MutableLiveData<Boolean>()
    private val inviteResult = MutableLiveData<Boolean>()
    private val specialCareResult = MutableLiveData<Boolean>()
    private val followState = MutableLiveData<Int>()

    fun getSettingData(): MutableLiveData<UserInfoSetting> = settingData
    fun getChatTopResult(): MutableLiveData<Boolean> = chatTopResult
    fun getDisturbResult(): MutableLiveData<Boolean> = disturbResult
    fun getInviteResult(): MutableLiveData<Boolean> = inviteResult
    fun getSpecialCareResult(): MutableLiveData<Boolean> = specialCareResult
    fun getFollowState(): MutableLiveData<Int> = followState

    /** The friend as the settings show them (null until loaded). */
    fun getFriendInfo(): UserInfoSetting? = settingData.value

    /**
     * Both checks read false until the settings load, since a null value never equals 1.
     */
    fun isRestricted(): Boolean = settingData.value?.restricted == 1

    fun isBlocked(): Boolean = settingData.value?.blocked == 1

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        friendUid = bundle?.getInt("friendUid", 0) ?: 0
    }

    override fun init() {
        super.init()
        refreshSetting()
    }

    fun refreshSetting() {
        // A response without data sets settingData to null, which also makes getFriendInfo return
        // null again.
        request("friend.chat.setting.info", emptyMap()) { json ->
            settingData.value = json?.getJSONObject("data")?.toJavaObject(UserInfoSetting::class.java)
        }
    }

    fun setChatTop(status: Int) {
        request("user.relation.top", mapOf("isTop" to status)) {
            // Does nothing when the settings have not loaded, yet chatTopResult still fires true.
            settingData.value?.chatTop = status
            chatTopResult.value = true
        }
    }

    fun setDisturb(status: Int) {
        request("friend.chat.disturb.setting", mapOf("disturb" to status)) {
            settingData.value?.disturb = status
            disturbResult.value = true
        }
    }

    fun setBlocked(status: Int) {
        request("friend.chat.block.set", mapOf("blocked" to status)) {
            settingData.value?.blocked = status
            // Setting the same object again notifies settingData's observers, unlike the in-place
            // writes of setChatTop and setDisturb.
            settingData.value = settingData.value
        }
    }

    fun inviteFriend() {
        // toUid repeats friendUid, which request also adds under its own key.
        request("friend.apply", mapOf("toUid" to friendUid)) {
            ToastUtil.showToast("好友邀请已发送")
            inviteResult.value = true
        }
    }

    fun clearRoamMessages(all: Boolean) {
        // all goes as 1 or 0; nothing local is cleared, and only a toast follows success.
        request("userinfo.chat.roam.message.del", mapOf("all" to if (all) 1 else 0)) {
            ToastUtil.showToast("清除成功")
        }
    }

    /**
     * done receives the whole response JSON, possibly null; a failure never calls done.
     */
    private fun request(method: String, params: Map<String, Any>, done: (JSONObject?) -> Unit) {
        val builder = RequestBuilder()
        builder.setMethod(method).setHost(AppConfig.ApiEndpoints.apiHost)
        builder.put("friendUid", friendUid)
        params.forEach { (key, value) -> builder.put(key, value) }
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
