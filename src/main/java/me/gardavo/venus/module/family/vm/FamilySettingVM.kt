/*
 * Holds the family settings screen's state. loadFamilySetting fills role, msgFlag and joinMode,
 * and publishes the whole answer and the switch state. Each change method sends one field through
 * family.setting.update and publishes it only after the server accepts it. Every request goes
 * through send, which adds the familyId from setFamilyId and a fixed version parameter, turns a
 * failure into a toast and passes success data on as a non-null object.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * View model of FamilySettingActivity: the viewer's role, message flag, join mode and switch of
 * the family (family.setting.get), their changes (family.setting.update), and leaving the family
 * (family.out.remark gives the warning, family.out leaves).
 */
class FamilySettingVM : BaseDefineViewModel() {
    /**
     * Changed only through setFamilyId; zero means not yet set, and every request sends it.
     */
    var familyId = 0
        private set
    var role = 0
    var msgFlag = 0
    var joinMode = 0
    val quitTip = MutableLiveData<String>()
    val messageSetting = MutableLiveData<Int>()
    val quitResult = MutableLiveData<Any>()
    val joinModeResult = MutableLiveData<Int>()
    val familySetInfo = MutableLiveData<JSONObject>()
    val switchChecked = MutableLiveData<Boolean>()

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    /**
     * Changes only the local field and sends nothing. requestJoinMode sends a mode to the server
     * but leaves this field as it is.
     */
    fun updateJoinMode(type: Int) {
        joinMode = type
    }

    fun loadFamilySetting() {
        // Sent without the loading indicator. getIntValue gives 0 for a missing key, so an empty
        // answer resets role, msgFlag and joinMode to 0 and turns the switch off.
        send("family.setting.get", emptyMap(), false) { data ->
            role = data.getIntValue("role")
            msgFlag = data.getIntValue("msgFlag")
            joinMode = data.getIntValue("joinMode")
            familySetInfo.value = data
            // Only a switchFlag of exactly 1 counts as on; 0, 2 or a missing key all give false.
            switchChecked.value = data.getIntValue("switchFlag") == 1
        }
    }

    fun loadQuitTip() {
        send("family.out.remark", emptyMap(), true) { data -> quitTip.value = data.getString("remark") }
    }

    fun quitFamily() {
        send("family.out", mapOf("uid" to UserSessionHelper.getUid()), true) { data -> quitResult.value = data }
    }

    fun requestJoinMode(type: Int) {
        // On success joinModeResult carries the requested type, not a value read back from the
        // server, and the joinMode field is not touched.
        send("family.setting.update", mapOf("joinMode" to type.toString()), true) { joinModeResult.value = type }
    }

    fun changeMessageSetting(flag: Int) {
        // msgFlag changes only after the server accepts, so a failed change keeps the old value
        // and posts nothing to messageSetting.
        send("family.setting.update", mapOf("msgFlag" to flag.toString()), true) {
            msgFlag = flag
            messageSetting.value = flag
        }
    }

    fun changeSwitch(flag: Int) {
        send("family.setting.update", mapOf("switchFlag" to flag.toString()), true) {
            switchChecked.value = flag == 1
        }
    }

    /**
     * Builds each request in this order: API name and host, familyId, the caller's params in map
     * order, then the version parameter. done runs only on success.
     */
    private fun send(api: String, params: Map<String, String>, loading: Boolean, done: (JSONObject) -> Unit) {
        val builder = RequestBuilder()
        builder.setApiName(api).setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        params.forEach { (k, v) -> builder.addParam(k, v) }
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<JSONObject?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: JSONObject?) {
                // A null data becomes an empty JSONObject, so done callbacks can read keys without
                // a null check.
                done(data ?: JSONObject())
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(loading).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
