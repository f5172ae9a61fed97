package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserSpaceInviteCardBean
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The exclusive space page: the user's invite cards, and the invitation behind an envelope message.
 */
class ExclusiveSpacePageVM : BaseDefineViewModel() {

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    val inviteCards = MutableLiveData<MutableList<UserSpaceInviteCardBean>>(ArrayList())
    val inviteInfo = MutableLiveData<UserSpaceInviteInfoBean>()

    override fun init() {
        refresh()
    }

    /** Reloads the invite cards. */
    fun refresh() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_CARD_LIST)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = inviteCards.value ?: ArrayList()
                list.clear()
                val data = json?.getJSONObject("data")?.getString("list")
                if (data != null) {
                    list.addAll(JSON.parseArray(data, UserSpaceInviteCardBean::class.java))
                }
                inviteCards.value = list
            }
        })
    }

    /** Loads the invitation an envelope message points at; the page shows it. */
    fun handleEnvelope(inviteId: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_INVITE_INFO)
        builder.addParam("inviteId", inviteId.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getString("data") ?: return
                inviteInfo.value = JSON.parseObject(data, UserSpaceInviteInfoBean::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    companion object {
        const val METHOD_CARD_LIST = "user.space.invite.card.list"
        const val METHOD_INVITE_INFO = "user.space.invite.info"
    }
}
