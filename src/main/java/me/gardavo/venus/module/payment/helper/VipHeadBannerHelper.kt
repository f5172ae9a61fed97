/*
 * Inflates the banner into container on construction, and fills its title and description for a
 * member (the end date) or a guest (the lowest package fee). load sends the member pay-info
 * request through HttpClient. It hands the parsed VipMemberConfig, or null on failure, to the
 * callback from setOnMemberConfig, so that callback should be set before load.
 */
package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.payment.VipMemberConfig
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipMemberPaymentInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.payment.R

/**
 * The member centre's head banner: for a member the membership's end, for a guest what opening costs from. load()
 * asks the user's member configuration (user.member.pay.info: the member level), handed to the page.
 */
class VipHeadBannerHelper(private val activity: FragmentActivity, private val container: ViewGroup) : BaseHelper() {
    /**
     * Null until set; a response that arrives before then is dropped.
     */
    private var onMemberConfig: ((VipMemberConfig?) -> Unit)? = null
    /**
     * attachToRoot is true, so inflate returns container itself and the two lookups below search
     * all of it.
     */
    private val banner: View = LayoutInflater.from(activity).inflate(R.layout.layout_vip_center_banner, container, true)
    private val title: TextView = banner.requireViewById(R.id.vipBannerTitle)
    private val desc: TextView = banner.requireViewById(R.id.vipBannerDesc)

    fun setOnMemberConfig(callback: (VipMemberConfig?) -> Unit) {
        onMemberConfig = callback
    }

    fun load() {
        // Both the success and the fail path report to onMemberConfig, so the page can treat null
        // as no config, whatever the cause.
        HttpClient.getInstance().send(ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_MEMBER_PAY_INFO),
            object : ResponseCallback<Any>() {
                override fun onSuccess(response: JSONObject?, data: Any?) {
                    // The config is read from the response's data key; a null response gives null,
                    // the same as a failure.
                    onMemberConfig?.invoke(response?.getObject("data", VipMemberConfig::class.java))
                }

                override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                    onMemberConfig?.invoke(null)
                }
            }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun showMember(memberInfo: VipMemberInfo) {
        title.setText(R.string.vip_center_member_title)
        // expireTime as epoch milliseconds, shown as yyyy-MM-dd in the device's time zone.
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(memberInfo.expireTime))
        desc.text = activity.getString(R.string.vip_half_member_until, end)
    }

    fun showGuest(config: VipMemberPaymentInfo?) {
        title.setText(R.string.vip_center_guest_title)
        // Lowest fee among the packages, for example 30 from fees 30, 68 and 198. It is null when
        // config or payInfos is null or the list is empty, which picks the generic guest
        // description.
        val cheapest = config?.payInfos?.minOfOrNull { it.fee }
        desc.text = if (cheapest == null) activity.getString(R.string.vip_center_guest_desc)
        else activity.getString(R.string.vip_center_guest_from, cheapest)
    }
}
