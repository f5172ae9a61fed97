/*
 * Holds the family home tab's state: familyId and the member flag are set by the page,
 * loadFamilyHome posts the home info or, when nothing has loaded yet, a closing message, and
 * applyJoin marks the held info as applied and posts it through joinStateInfo.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The family home tab: the family's home info (family.home.info), whether the viewer is a member,
 * the join request, and the message that closes the page when the family can't be shown.
 */
class FamilyHomeVM : BaseDefineViewModel() {

    /**
     * Read when each request is built, so it must be set before loadFamilyHome or applyJoin.
     */
    private var familyId = 0
    /**
     * Only stored and read back here; no request uses it.
     */
    private var familyMember = false
    private val homeInfo = MutableLiveData<FamilyHomeInfo>()
    /**
     * After a join it carries the same object as homeInfo; posting here does not fire homeInfo
     * observers.
     */
    private val joinStateInfo = MutableLiveData<FamilyHomeInfo>()
    private val exitMessage = MutableLiveData<String>()

    fun getHomeInfo(): MutableLiveData<FamilyHomeInfo> = homeInfo
    fun getJoinStateInfo(): MutableLiveData<FamilyHomeInfo> = joinStateInfo
    fun getExitMessage(): MutableLiveData<String> = exitMessage
    fun getFamilyId(): Int = familyId
    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }
    fun isFamilyMember(): Boolean = familyMember
    fun setFamilyMember(member: Boolean) {
        familyMember = member
    }

    fun loadFamilyHome() {
        val builder = RequestBuilder()
        builder.setApiName("family.home.info").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<FamilyHomeInfo?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: FamilyHomeInfo?) {
                // A null body leaves the earlier info in place and posts nothing.
                if (data != null) homeInfo.value = data
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // Nothing shown yet: the family can't be opened, so the page closes with the reason.
                if (homeInfo.value == null) {
                    // A null message posts an empty string, which still fires the observer.
                    exitMessage.value = msg ?: ""
                } else {
                    AppCommonUtils.showToast(msg)
                }
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** Asks to join the family; once sent, the join button shows "applied". */
    fun applyJoin() {
        val builder = RequestBuilder()
        builder.setApiName("family.user.join.apply").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // If the home info never loaded, a successful apply changes nothing shown.
                val info = homeInfo.value ?: return
                // The held object is changed in place, so homeInfo's value shows the applied state
                // too, without a new post.
                info.joinApplyState = 1
                joinStateInfo.value = info
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
