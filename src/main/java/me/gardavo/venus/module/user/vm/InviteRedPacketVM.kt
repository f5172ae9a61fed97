package me.gardavo.venus.module.user.vm

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.InviteRedPacketInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import share.ShareParams

/**
 * The invite red packet page: the activity's info (bid.redpacket.homepage), the taps of its links (my red packets,
 * rules, invitation record) handed to the page as events, the countdown text, and the share of the activity's link.
 */
class InviteRedPacketVM : BaseDefineViewModel() {

    private val inviteInfo = MutableLiveData<InviteRedPacketInfo?>()
    private val closePage = MutableLiveData<Boolean>()
    private val myRedPacketClick = MutableLiveData<Boolean>()
    private val ruleClick = MutableLiveData<Boolean>()
    private val recordClick = MutableLiveData<Boolean>()
    private val countdownText = MutableLiveData<String>()
    private var source: String? = null

    fun inviteInfo(): MutableLiveData<InviteRedPacketInfo?> = inviteInfo

    fun closePageEvent(): MutableLiveData<Boolean> = closePage

    fun myRedPacketClickEvent(): MutableLiveData<Boolean> = myRedPacketClick

    fun ruleClickEvent(): MutableLiveData<Boolean> = ruleClick

    fun recordClickEvent(): MutableLiveData<Boolean> = recordClick

    fun countdownText(): MutableLiveData<String> = countdownText

    /** Where the page was opened from ("source"), for the page's tracking event. */
    fun pageSource(): String = "邀请红包页" + (source ?: "")

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        source = bundle?.getString("source")
    }

    /** Loads the activity's info; a refusal is shown and closes the page. */
    override fun init() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod(ApiPaths.BID_REDPACKET_HOMEPAGE), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                inviteInfo.value = JSON.parseObject(json?.getString("data") ?: "{}", InviteRedPacketInfo::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                closePage.value = true
            }
        })
    }

    fun onMyRedPacketClick() {
        myRedPacketClick.value = true
    }

    fun onRuleClick() {
        ruleClick.value = true
    }

    fun onRecordClick() {
        recordClick.value = true
    }

    /** A share needs the activity's link, which an ended activity has none of. */
    fun canShare(): Boolean = !TextUtils.isEmpty(inviteInfo.value?.actUrl)

    /** Neither WeChat nor QQ is on the device: the user is told so. */
    fun handleAppNotInstalled(activity: Activity) {
        AppCommonUtils.showToast(activity.getString(R.string.invite_red_packet_no_app))
    }

    /** The share of the activity's link; channel 0 QQ friend, 1 QQ space, 2 WeChat friend, 3 WeChat moments. */
    fun createShareParams(channel: Int): ShareParams {
        val params = ShareParams()
        params.title = getString(R.string.invite_red_packet_share_title)
        params.description = getString(R.string.invite_red_packet_share_desc)
        params.targetUrl = inviteInfo.value?.actUrl
        params.setMomentMode(channel == 1 || channel == 3)
        return params
    }
}
