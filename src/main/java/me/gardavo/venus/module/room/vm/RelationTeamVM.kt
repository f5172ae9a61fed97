package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.model.RelationBoxDetail
import me.gardavo.venus.module.room.model.RelationTeamInfo
import me.venus.base.util.AppCommonUtils

/**
 * The relation team page: the caller's team (relation.pray.team.info, its members with the captain first), the boxes
 * held, the boxes just opened, and the page's close signal (after the team is left or disbanded).
 */
class RelationTeamVM : BaseDefineViewModel() {

    private val teamInfo = MutableLiveData<RelationTeamInfo>()
    private val boxCount = MutableLiveData<Int>()
    private val openBoxResult = MutableLiveData<List<RelationBoxDetail>>()
    private val finishPage = MutableLiveData<Boolean>()

    init {
        loadTeam()
    }

    fun teamInfo(): MutableLiveData<RelationTeamInfo> = teamInfo

    fun boxCount(): MutableLiveData<Int> = boxCount

    fun openBoxResult(): MutableLiveData<List<RelationBoxDetail>> = openBoxResult

    fun finishPage(): MutableLiveData<Boolean> = finishPage

    /** The first member is the captain. */
    fun isCaptain(): Boolean =
        teamInfo.value?.teams?.firstOrNull()?.uid == UserSessionHelper.getCurrentUid()

    fun loadTeam() = call(ApiRequest.RequestBuilder("relation.pray.team.info")) { showTeam(it) }

    fun createTeam() = call(ApiRequest.RequestBuilder("relation.pray.team.create")) { showTeam(it) }

    fun kickMember(uid: Int) =
        call(ApiRequest.RequestBuilder("relation.pray.team.kick").addParam("uid", uid.toString())) { showTeam(it) }

    /** Locked: others may not join (open 0). */
    fun updateTeamSetting(locked: Boolean) =
        call(ApiRequest.RequestBuilder("relation.pray.team.privacy").addParam("open", if (locked) "0" else "1")) {
            showTeam(it)
        }

    /** Disbands the team (the captain) or leaves it; the page closes. */
    fun leaveTeam(disband: Boolean) =
        call(ApiRequest.RequestBuilder("relation.pray.team.quit").addParam("disband", if (disband) "1" else "0")) {
            showTeam(it)
            finishPage.value = true
        }

    fun openBox(num: Int) =
        call(ApiRequest.RequestBuilder("relation.pray.box.open").addParam("num", num.toString())) {
            boxCount.value = it?.getIntValue("boxNum")
            openBoxResult.value = it?.getJSONArray("list")?.toJavaList(RelationBoxDetail::class.java)
        }

    private fun showTeam(data: JSONObject?) {
        val info = data?.toJavaObject(RelationTeamInfo::class.java) ?: return
        teamInfo.value = info
        boxCount.value = info.boxNum
        // Pages showing the team (the wishes page) take it from the bus.
        LiveDataBus.BusHolder.getInstance().with<RelationTeamInfo>("updateRelationTeam").setValue(info)
    }

    private fun call(request: ApiRequest.RequestBuilder, done: (JSONObject?) -> Unit) {
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data"))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
