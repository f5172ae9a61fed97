package me.gardavo.venus.module.user.vm

import android.os.Bundle

import com.alibaba.fastjson.JSONObject

import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.FansFollowsResponse
import me.gardavo.venus.base.model.user.SettingConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * The follow/fans page: whose lists (uid), which tab, the lists' latest answers (posted by the tab
 * fragments) and the "who may see" setting of the list on show.
 */
class FollowAndFansVM : BaseDefineViewModel() {

    var uid: Int = 0

    /** 0 follows, 1 fans, 2 quiet follows (own lists only). */
    var currentTab: Int = 0

    /** Another user's lists carry a title; one's own lists show tab names instead. */
    var title: String? = null

    var isQuietlyFollowEnabled: Boolean = false

    private var fansResponse: FansFollowsResponse? = null

    private var followResponse: FansFollowsResponse? = null

    private var quietCount: Int = 0

    val quietlyFollowCount: Int
        get() = quietCount

    val isFollowMode: Boolean
        get() = currentTab == 0

    val isFansMode: Boolean
        get() = currentTab == 1

    val isQuietlyFollowMode: Boolean
        get() = currentTab == 2

    /** The answer of the list on show; the quiet follow tab has none. */
    val response: FansFollowsResponse?
        get() = when (currentTab) {
            0 -> followResponse
            1 -> fansResponse
            else -> null
        }

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        val self = UserSessionHelper.getCurrentUid()
        uid = bundle?.getInt("uid", 0) ?: 0
        if (uid == 0) {
            uid = self
        }
        isQuietlyFollowEnabled = uid == self
        currentTab = bundle?.getInt("tab", 0) ?: 0
        if (currentTab < 0 || currentTab > (if (isQuietlyFollowEnabled) 2 else 1)) {
            currentTab = 0
        }
        if (!isQuietlyFollowEnabled) {
            title = bundle?.getString("title") ?: "TA的关注与粉丝"
        }
    }

    fun updateFans(response: FansFollowsResponse?) {
        fansResponse = response
    }

    fun updateFollow(response: FansFollowsResponse?) {
        followResponse = response
    }

    fun setQuietlyFollowCount(count: Int) {
        quietCount = count
    }

    /** Saves who may see the list on show (fans or follows); the answer keeps the chosen value. */
    fun saveSetting(setting: SettingConfig) {
        val target = response ?: return
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.UPDATE_USER_FOLLOW_SETTING)
        builder.addParam("type", if (isFansMode) "fans" else "follow")
        builder.addParam("value", setting.value)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                target.setting = setting.value
            }
        })
    }
}
