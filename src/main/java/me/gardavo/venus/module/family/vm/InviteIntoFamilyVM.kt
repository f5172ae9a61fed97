/*
 * Backs a screen where the user picks people from a list and invites them into a family.
 * loadInviteUsers fills allUsers and copies it into userListData. search narrows allUsers into
 * searchResults for display, and showAllUsers restores the full list. toggleUserSelection flips an
 * item's isChecked flag and keeps selectedUsers in step, capped at maxCount. sendInvites sends
 * familyId and the uids joined by getInviteUids, then signals success through inviteResultLive.
 * The displayed list is one MutableList edited in place, so each change sets the same instance
 * back as the LiveData value to make observers fire.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import java.util.LinkedList
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyContribution
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.family.AppResources

class InviteIntoFamilyVM : BaseDefineViewModel() {
    var familyId: Int = 0
    /**
     * The list shown on screen; its contents are replaced in place, never the list object, so
     * every update ends by reassigning userListData.value to itself.
     */
    val userListData = MutableLiveData<MutableList<WELoversUserInfo>>(mutableListOf())
    var loaded = false
    var searching = false
    var totalCount = 0
    /**
     * Upper bound on selectedUsers.size checked in toggleUserSelection; while it stays 0, no
     * unchecked item can be selected.
     */
    var maxCount = 0

    val allUsers = mutableListOf<WELoversUserInfo>()
    val searchResults = mutableListOf<WELoversUserInfo>()
    /**
     * Selections are pushed with addFirst, so the newest pick comes first here and in the string
     * built by getInviteUids.
     */
    val selectedUsers = LinkedList<WELoversUserInfo>()
    /**
     * Receives the position passed to the last toggleUserSelection call.
     */
    val selectionLive: MutableLiveData<Int> = MutableLiveData<Int>()
    val inviteResultLive: MutableLiveData<Any?> = MutableLiveData<Any?>()


    fun toggleUserSelection(position: Int, item: WELoversUserInfo) {
        // The cap only blocks checking; unchecking always goes through. With maxCount 3 and 3
        // selected, checking a fourth shows the toast and changes nothing, while unchecking one
        // drops the size to 2.
        if (selectedUsers.size >= maxCount && !item.isChecked) {
            AppCommonUtils.showToastRes(AppResources.string.invite_limit_reached)
            return
        }
        // The flag lives on the item, and allUsers, searchResults and the displayed list hold the
        // same instances, so a selection survives switching between search and the full list.
        item.isChecked = !item.isChecked
        if (item.isChecked) {
            selectedUsers.addFirst(item)
        } else {
            selectedUsers.remove(item)
        }
        selectionLive.setValue(position)
    }

    /**
     * An item matches when its nickname contains the query (case-sensitive) or its userNumber
     * equals the query exactly. For example, "12" matches the nickname "a12b" but matches only the
     * userNumber "12".
     */
    fun search(idOrNick: String) {
        searching = true
        searchResults.clear()
        userListData.value?.clear()
        // With nothing loaded, the display is left empty and observers are still notified.
        if (allUsers.size == 0) {
            // 重新赋值以通知观察者
            userListData.value = userListData.value
            return
        }
        for (item in allUsers) {
            val userNumber = item.userNumber
            val nickname: String = item.nickname
            if (nickname.contains(idOrNick) || userNumber == idOrNick) {
                searchResults.add(item)
            }
        }
        userListData.value?.addAll(searchResults)
        userListData.value = userListData.value
    }

    fun showAllUsers() {
        searching = false
        userListData.value?.clear()
        userListData.value?.addAll(allUsers)
        userListData.value = userListData.value
    }

    /**
     * Joins the selected uids with commas, newest first. Selecting uid 7 and then uid 9 gives
     * "9,7"; an empty selection gives "".
     */
    fun getInviteUids(): String {
        if (selectedUsers.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        for (info in selectedUsers) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(info.uid)
        }
        return sb.toString()
    }

    /**
     * On success, shows a toast and posts a new object to inviteResultLive. On failure, only the
     * server message is shown.
     */
    fun sendInvites() {
        val builder = RequestBuilder()
        builder.setMethod("family.invite").setHost(AppConfig.ApiEndpoints.API_HOST).
        addParam("familyId", "$familyId").addParam("inviteUids", getInviteUids()).addParam("v", "3.16")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(json: JSONObject?, result: Any?) {
                    handleSuccess(json, result as FamilyContribution?)
                }

                override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }

                fun handleSuccess(joj: JSONObject?, data: FamilyContribution?) {
                    AppCommonUtils.showToastRes(AppResources.string.invite_success)
                    inviteResultLive.value = Object() // 任意非null表示成功
                }
            }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * On success, marks the list as loaded and leaves search mode. It replaces allUsers with the
     * returned list and appends that list to the displayed list.
     */
    fun loadInviteUsers() {
        val builder = RequestBuilder()
        builder.setMethod("family.invite.user.list").setHost(AppConfig.ApiEndpoints.API_HOST).
        addParam("v", "3.16")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(json: JSONObject, result: Any?) {
                    handleSuccess(json, result as List<WELoversUserInfo>?)
                }

                override fun onFail(json: JSONObject, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                }

                fun handleSuccess(json: JSONObject, data: List<WELoversUserInfo>?) {
                    loaded = true
                    searching = false
                    allUsers.clear()
                    // A null response leaves allUsers empty.
                    if (data != null) allUsers.addAll(data)
                    userListData.value?.addAll(allUsers)
                    userListData.value = userListData.value
                }
            }.useDependLifecycleOwner(true, lifecycleOwner).useLoading(true))
    }
}
