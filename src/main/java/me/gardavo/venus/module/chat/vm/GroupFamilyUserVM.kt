/*
 * Loads a family's online members and the rooms they are in, a page at a time, into two lists that
 * are refilled in place. Assigning page or loadPage starts the request for that page at once, so
 * familyId must be set first. A response for page 1 or lower empties its list before adding rows;
 * any other page appends. The first time the member list comes back non-empty, a preference is
 * saved and flagLiveData is set.
 */
package me.gardavo.venus.module.chat.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyRoomInfoWithMember
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppConfig
import me.venus.base.util.SpUtil

/**
 * Online members and their rooms of a family. The lists are kept in place (the adapters hold
 * them); setting a page loads it, page 1 starting the list over.
 */
class GroupFamilyUserVM : BaseDefineViewModel() {
    var familyId: Int = 0
    var personNum: Int = 0

    val membersLiveData = MutableLiveData<MutableList<FamilyMemberInfo>>(ArrayList())
    val roomsLiveData = MutableLiveData<MutableList<FamilyRoomInfoWithMember>>(ArrayList())
    /** True while the guide to the member list is to be shown: once per install. */
    val flagLiveData = MutableLiveData<Boolean>()

    /** Page of the room list. */
    var page: Int = 1
        set(value) {
            // Assigning the same value again still loads, so setting page to 1 twice fetches page
            // 1 twice.
            field = value
            loadRooms(value)
        }

    /** Page of the member list. */
    var loadPage: Int = 1
        /**
         * The setter gets another JVM name so it does not clash with setLoadPage below, which
         * gives callers an explicit setter.
         */
        @JvmName("assignLoadPage") set(value) {
            field = value
            loadMembers(value)
        }

    fun setLoadPage(page: Int) {
        loadPage = page
    }

    private fun loadMembers(page: Int) {
        val builder = RequestBuilder()
        builder.setMethod("family.chat.online.member")
            .setHost(AppConfig.ApiEndpoints.FAMILY_CHAT_INFO)
        builder.put("familyId", familyId)
        builder.put("page", page)
        HttpClient.getInstance().request(builder, object : ResponseCallback<List<FamilyMemberInfo>>() {
            override fun onSuccess(json: JSONObject?, data: List<FamilyMemberInfo>?) {
                val list = membersLiveData.value ?: ArrayList()
                // page here is the request's parameter, not the property, so a later assignment
                // does not change how this response is handled.
                if (page <= 1) list.clear()
                // Null data adds nothing, but the list is still posted.
                data?.let { list.addAll(it) }
                membersLiveData.value = list
                // The preference is written before the flag is posted, so later loads never show
                // the guide again. An empty response leaves the preference unset, and the next
                // non-empty one can still show it.
                if (list.isNotEmpty() && !SpUtil.getBoolean(GUIDE_KEY, false)) {
                    SpUtil.putBoolean(GUIDE_KEY, true)
                    flagLiveData.value = true
                }
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun loadRooms(page: Int) {
        val builder = RequestBuilder()
        builder.setMethod("family.chat.member.online.room")
            .setHost(AppConfig.ApiEndpoints.FAMILY_CHAT_INFO)
        builder.put("familyId", familyId)
        builder.put("page", page)
        HttpClient.getInstance().request(builder, object : ResponseCallback<List<FamilyRoomInfoWithMember>>() {
            override fun onSuccess(json: JSONObject?, data: List<FamilyRoomInfoWithMember>?) {
                val list = roomsLiveData.value ?: ArrayList()
                // Same handling as the member list: page 1 or lower replaces the rows, higher
                // pages append.
                if (page <= 1) list.clear()
                data?.let { list.addAll(it) }
                roomsLiveData.value = list
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val GUIDE_KEY = "family_online_user_guide_shown"
    }
}
