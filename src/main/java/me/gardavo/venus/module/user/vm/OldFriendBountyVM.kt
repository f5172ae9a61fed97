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
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.venus.base.util.AppCommonUtils

/**
 * The old friend bounty page (one.bindphone.OldFriendBountyActivity; extras "tabIndex", "uid" a user to look for):
 * its two tabs (契约好友, 领取任务), the notices that run on top (old.friend.bounty.info), and the task a user is
 * searched for (the search dialog opens with it).
 */
class OldFriendBountyVM : BaseDefineViewModel() {
    private val categoryList = MutableLiveData<List<String>>()
    private val taskBean = MutableLiveData<OldFriendGetTaskBean?>()
    private val noticeList = MutableLiveData<List<String>>()
    private val userNum = MutableLiveData<String>()
    private var targetUserId: String? = null
    private var defaultTab = 0

    override fun handleIntent(bundle: Bundle?) {
        targetUserId = bundle?.getString("uid")
        defaultTab = bundle?.getInt("tabIndex") ?: 0
    }

    fun categoryList(): MutableLiveData<List<String>> = categoryList

    fun taskBean(): MutableLiveData<OldFriendGetTaskBean?> = taskBean

    fun noticeList(): MutableLiveData<List<String>> = noticeList

    /** The number of the user the page was opened for, which the search dialog starts with. */
    fun userNum(): MutableLiveData<String> = userNum

    fun targetUserId(): String? = targetUserId

    fun postUserNum(num: String) {
        userNum.value = num
    }

    fun defaultTabIndex(): Int = defaultTab

    fun loadData() {
        HttpClient.getInstance().send(ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_INFO),
            object : ResponseCallback<Any>() {
                override fun onSuccess(response: JSONObject?, data: Any?) {
                    val body = response?.getJSONObject("data") ?: return
                    noticeList.value = JSON.parseArray(body.getString("notices") ?: "[]", String::class.java)
                    categoryList.value = JSON.parseArray(body.getString("categories") ?: "[]", String::class.java)
                }

                override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }
            }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
