package me.gardavo.venus.module.lover.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.model.WEChatUserInfo
import me.venus.base.util.AppCommonUtils

/**
 * View model of LoverLinkOrderActivity (its layout binding holds it as its vm variable): the chat's other user (the
 * page's "uid" extra, from the chat menu's link) as voice.link.micro.chat.user.info gives them, and the activity the
 * order belongs to (the "activityId" extra); the order dialogs read both from here.
 */
class LoverLinkOrderVM : BaseDefineViewModel() {

    val userInfo = MutableLiveData<WEChatUserInfo?>()

    /** The activity the order is placed under ("" when the link names none). */
    var activityId: String = ""

    /** The other user's uid, from the page's extras. */
    val friendUid: String
        get() = (lifecycleOwner as? Activity)?.intent?.getStringExtra("uid") ?: ""

    fun loadData() {
        activityId = (lifecycleOwner as? Activity)?.intent?.getStringExtra("activityId") ?: ""
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_USER_INFO).addParam("friendUid", friendUid)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                userInfo.value = json?.getString("data")?.let { JSON.parseObject(it, WEChatUserInfo::class.java) }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    companion object {
        const val METHOD_USER_INFO = "voice.link.micro.chat.user.info"
        const val METHOD_SEND_ORDER = "voice.link.micro.send.order"
        const val METHOD_INVITE_ORDER = "voice.link.micro.invite.boss.send.order"
    }
}
