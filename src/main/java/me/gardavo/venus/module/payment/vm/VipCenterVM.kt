package me.gardavo.venus.module.payment.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipMemberPaymentInfo
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.base.model.payment.VipPreferentialInfo
import me.gardavo.venus.base.model.payment.VipUpgradePreferentialInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The member centre (one.loyalty.VipCenterActivity, extra pageSource): the user's membership and the packages
 * (user.member.center.info), the package picked (the first at first), and the offer the server holds for the user
 * leaving the page - a discount for a guest (user.member.discount.info), an upgrade for a member
 * (user.member.upgrades.discount.info) - kept until the back press shows it.
 */
class VipCenterVM : BaseDefineViewModel() {
    val memberInfo = MutableLiveData<VipMemberInfo>()
    val memberPaymentInfo = MutableLiveData<VipMemberPaymentInfo>()
    val refreshState = MutableLiveData<Boolean>()
    val selectedPayItem = MutableLiveData<VipPayItem>()
    /** An offer to show at once (none of the page's loads asks for that: offers wait for the back press). */
    val preferentialInfo = MutableLiveData<VipPreferentialInfo?>()
    val upgradePreferential = MutableLiveData<VipUpgradePreferentialInfo?>()
    var pendingPreferential: VipPreferentialInfo? = null
    var pendingUpgrade: VipUpgradePreferentialInfo? = null
    /** The page checks the member panel once, shortly after it opens. */
    val needsDelayedRefresh = true
    var pageSource: String? = null
        private set

    val isMember: Boolean
        get() = memberInfo.value?.memberState == 1

    /** What the guest banner shows: the packages on offer. */
    val guestConfig: VipMemberPaymentInfo?
        get() = memberPaymentInfo.value

    override fun handleIntent(bundle: Bundle?) {
        pageSource = bundle?.getString("pageSource")
    }

    fun refreshData() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_MEMBER_CENTER_INFO)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data") ?: return
                val member = body.getObject("memberInfo", VipMemberInfo::class.java) ?: VipMemberInfo()
                val payment = body.toJavaObject(VipMemberPaymentInfo::class.java)
                // The packages first: the guest banner shows what opening costs from when the membership arrives.
                memberPaymentInfo.value = payment
                memberInfo.value = member
                // A reload keeps the package picked while it is still offered.
                val picked = selectedPayItem.value
                if (picked == null || payment.getVipPaymentItemByBsId(picked.bsId) == null) {
                    selectedPayItem.value = payment.payInfos?.firstOrNull()
                }
                loadOffer(member.memberState == 1)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun loadOffer(member: Boolean) {
        val method = if (member) ApiPaths.USER_MEMBER_UPGRADES_DISCOUNT_INFO else ApiPaths.USER_MEMBER_DISCOUNT_INFO
        HttpClient.getInstance().send(ApiRequest.RequestBuilder().setMethod(method), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data") ?: return
                if (member) {
                    pendingUpgrade = body.toJavaObject(VipUpgradePreferentialInfo::class.java)
                } else {
                    pendingPreferential = body.toJavaObject(VipPreferentialInfo::class.java)
                }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
