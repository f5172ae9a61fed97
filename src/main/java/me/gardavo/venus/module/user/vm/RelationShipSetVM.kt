/*
 * Holds the relation id from the intent and sends it with every request. init loads the settings,
 * loadPrivilegeSetting loads the privileges, and the four switch methods share one update path. A
 * switch sends its method name with the relation id and value. On success the matching field of
 * the loaded settings is changed in place; on failure a toast shows and that switch's own revert
 * event is posted.
 */
package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.RelationPrivilegeSetting
import me.gardavo.venus.module.user.model.RelationSettingInfo
import me.venus.base.util.AppCommonUtils

/**
 * A relation's settings page (one.bindphone.RelationShipSetActivity, /user/relationshipSet with relationId): the
 * settings (user.relation.setting.info), the room show switches (user.relation.room.micro.show, .welcome.setting,
 * .profile.setting), hiding the relation (user.relation.hide.setting, a name of the server replacement's own) and the
 * privileges (user.relation.privilege.setting.info). A switch the server refuses is turned back.
 */
class RelationShipSetVM : BaseDefineViewModel() {
    /**
     * The settings as last loaded. The switch updates change this object without setting the value
     * again, so its observers are not called for them.
     */
    private val relationSettingInfo = MutableLiveData<RelationSettingInfo?>()
    private val privilegeSetting = MutableLiveData<RelationPrivilegeSetting?>()
    /**
     * Each switch has its own revert event, so a refusal turns back only that switch.
     */
    private val revertRoomMicro = MutableLiveData<Boolean>()
    private val revertRoomWelcome = MutableLiveData<Boolean>()
    private val revertRoomProfile = MutableLiveData<Boolean>()
    private val revertHideRelation = MutableLiveData<Boolean>()
    /**
     * Stays 0 until handleIntent finds an id; every request sends it as is.
     */
    private var relationId = 0

    override fun handleIntent(bundle: Bundle?) {
        // The id may come as a string or an int: "12" gives 12. A string that does not parse falls
        // to getInt, which returns 0 for a value that is not an int; a null bundle also gives 0.
        relationId = bundle?.getString("relationId")?.toIntOrNull() ?: bundle?.getInt("relationId") ?: 0
    }

    override fun init() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_SETTING_INFO)
        builder.addParam("relationId", relationId)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Missing data still posts an object, parsed from "{}".
                relationSettingInfo.value = JSON.parseObject(response?.getString("data") ?: "{}", RelationSettingInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun getRelationId(): Int = relationId

    fun getRelationSettingInfo(): MutableLiveData<RelationSettingInfo?> = relationSettingInfo

    /** The relation as the settings tell it (its level). */
    fun getRelationInfo(): RelationSettingInfo? = relationSettingInfo.value

    fun getPrivilegeSetting(): MutableLiveData<RelationPrivilegeSetting?> = privilegeSetting

    fun getRevertRoomMicro(): MutableLiveData<Boolean> = revertRoomMicro

    fun getRevertRoomWelcome(): MutableLiveData<Boolean> = revertRoomWelcome

    fun getRevertRoomProfile(): MutableLiveData<Boolean> = revertRoomProfile

    fun getRevertHideRelation(): MutableLiveData<Boolean> = revertHideRelation

    fun updateShowRoomMicro(show: Int) = update(ApiPaths.USER_RELATION_ROOM_MICRO_SHOW, show, revertRoomMicro) { it.showRoomMicro = show }

    fun updateShowRoomWelcome(show: Int) = update(ApiPaths.USER_RELATION_ROOM_WELCOME_SETTING, show, revertRoomWelcome) { it.showRoomWelcome = show }

    fun updateShowRoomProfile(show: Int) = update(ApiPaths.USER_RELATION_ROOM_PROFILE_SETTING, show, revertRoomProfile) { it.showRoomProfile = show }

    /** hide 1 hides the relation, 0 shows it again. */
    fun updateHideRelation(hide: Int) = update("user.relation.hide.setting", hide, revertHideRelation) { it.showRelation = if (hide == 1) 0 else 1 }

    /**
     * keep runs only after the server accepts the change, and only if settings were loaded; before
     * the first load, an accepted change is not recorded locally.
     */
    private fun update(method: String, value: Int, revert: MutableLiveData<Boolean>, keep: (RelationSettingInfo) -> Unit) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(method)
        builder.addParam("relationId", relationId)
        builder.addParam("value", value)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                relationSettingInfo.value?.let(keep)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                // The value is never reset, so each later refusal posts true again.
                revert.value = true
            }
        })
    }

    fun loadPrivilegeSetting() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_PRIVILEGE_SETTING_INFO)
        builder.addParam("relationId", relationId)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // As in init, missing data posts an empty parsed object rather than null.
                privilegeSetting.value = JSON.parseObject(response?.getString("data") ?: "{}", RelationPrivilegeSetting::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
