/*
 * Pages through the family member sign list and invites single members. handleIntent sets
 * familyId, which every request sends. loadSignMembers fetches one page with type 1. Loading page
 * 1 clears the shared list before appending, and later pages only append. The same list instance
 * is set back on memberList to notify observers. inviteSignMember sends one uid, and its callback
 * reacts only to failure.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilySignUserInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class TaskAllMemberFragmentVM() : BaseDefineViewModel() {

    override fun init() {

    }

    override fun unInit() {

    }


    var familyId: Int = 0
    var memberList: MutableLiveData<MutableList<FamilySignUserInfo>> = MutableLiveData(mutableListOf())
    /**
     * Records the last page loaded. It is set for page 1 even when that page is empty, but for
     * later pages only when data comes back. An empty page 3 leaves it at 2.
     */
    var page = 1

    override fun handleIntent(bundle: Bundle?) {
        familyId = bundle?.getInt("familyId", 0) ?: 0
    }

    /**
     * The page parameter shadows the field, so the callback reads the requested page and writes
     * the field through this@TaskAllMemberFragmentVM.
     */
    fun loadSignMembers(page: Int) {
        val builder = RequestBuilder()
        builder.setMethod("family.member.sign.list").setHost(AppConfig.ApiEndpoints.API_HOST)
            .addParam("familyId", familyId.toString()).addParam("type", "1").addParam("page", page.toString())
            .addParam("v", "3.26")
        HttpClient.getInstance().request(builder, object : ResponseCallback<List<FamilySignUserInfo>?>() {
            override fun onSuccess(json: JSONObject?, result: List<FamilySignUserInfo>?) {
                handleSuccess(json, result)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                // Reports the requested page as failed before showing the server message.
                updateRefreshLoadFail(page)
                AppCommonUtils.showToast(msg)
            }

            private fun handleSuccess(json: JSONObject?, data: List<FamilySignUserInfo>?) {
                updateRefreshLoadSuccess(page, data)
                // Clearing first makes a page-1 load replace the list rather than extend it.
                if (page == 1) {
                    this@TaskAllMemberFragmentVM.page = page
                    memberList.value?.clear()
                }
                if (!data.isNullOrEmpty()) {
                    this@TaskAllMemberFragmentVM.page = page
                    memberList.value?.addAll(data)
                }
                memberList.value = memberList.value
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * 邀请成员
     *
     * @param uid 用户id
     */
    fun inviteSignMember(uid: Int?) {
        // Sends a single uid with isAll set to "0".
        val builder = RequestBuilder()
        builder.setMethod("family.member.sign.invite").setHost(AppConfig.ApiEndpoints.API_HOST)
            .addParam("v", "3.26").addParam("familyId", familyId.toString())
            .addParam("uid", uid.toString())
            .addParam("isAll", "0")
        HttpClient.getInstance().request(
            builder,
            SignInviteCallback().useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the view model. Success
     * is ignored, and failure shows the server message.
     */
    private class SignInviteCallback internal constructor() : ResponseCallback<Any?>() {
        override fun onSuccess(json: JSONObject?, result: Any?) {}
        override fun onFail(json: JSONObject?, code: Int, msg: String?) {
            AppCommonUtils.showToast(msg)
        }
    }

}
