/*
 * Holds the half-screen membership page's state. handleIntent reads the extras, and loadData then
 * sends the friend's uid, publishing payment info, the default package and the page state through
 * LiveData. memberInfo is one object made up front and updated in place on every load, so holders
 * of it see new values without observing. onPaid only raises refreshEvent.
 */
package me.gardavo.venus.module.payment.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipMemberPaymentInfo
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The half-screen membership page (one.loyalty.VipCenterHalfActivity; extras pageSource, type 1 with data, the friend
 * a membership is given to): the user's membership and the packages (user.member.center.info), the package picked
 * (the first at first), and the page's state, 0 not a member, 1 a member.
 */
class VipCenterHalfVM : BaseDefineViewModel() {
    private val paymentInfo = MutableLiveData<VipMemberPaymentInfo>()
    private val refreshEvent = MutableLiveData<Boolean>()
    private val selectedItem = MutableLiveData<VipPayItem>()
    private val pageState = MutableLiveData<Int>()
    /**
     * Created eagerly so memberInfo() is non-null before the first load.
     */
    private var memberInfo: VipMemberInfo? = VipMemberInfo()
    private var pageSource: String? = null
    var type = 0
        private set
    var friend: SimpleUser? = null
        private set

    override fun handleIntent(bundle: Bundle?) {
        pageSource = bundle?.getString("pageSource")
        // getInt already yields 0 for a missing key; the elvis covers only a null bundle.
        type = bundle?.getInt("type") ?: 0
        // as? leaves friend null when the extra is missing or is not a SimpleUser.
        friend = bundle?.getSerializable("data") as? SimpleUser
    }

    fun paymentInfo(): MutableLiveData<VipMemberPaymentInfo> = paymentInfo

    fun refreshEvent(): MutableLiveData<Boolean> = refreshEvent

    fun selectedItem(): MutableLiveData<VipPayItem> = selectedItem

    fun pageState(): MutableLiveData<Int> = pageState

    fun memberInfo(): VipMemberInfo? = memberInfo

    /** Where the page was opened from ("最近访客": the recent visitors' title). */
    fun visitors(): String? = pageSource

    fun selectItem(item: VipPayItem?) {
        selectedItem.value = item
    }

    /** A payment went through: the membership and packages are loaded again. */
    fun onPaid() {
        refreshEvent.value = true
    }

    fun loadData() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_MEMBER_CENTER_INFO)
        // With no friend the uid sent is 0.
        builder.addParam("friendUid", friend?.uid ?: 0)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A response with no data object changes nothing and shows no toast.
                val body = response?.getJSONObject("data") ?: return
                // A missing memberInfo becomes a default VipMemberInfo, so the copies below never
                // meet null.
                val member = body.getObject("memberInfo", VipMemberInfo::class.java) ?: VipMemberInfo()
                // The nickname comes from the friend extra, not the server, and is null without a
                // friend.
                member.friendNickname = friend?.nickname
                // Fields are copied into the existing object rather than replacing it, so
                // references taken earlier stay current.
                memberInfo?.isMember = member.isMember
                memberInfo?.expireTime = member.expireTime
                memberInfo?.friendNickname = member.friendNickname
                memberInfo?.loginTaskInfo = member.loginTaskInfo
                // The same data object is read a second time as payment info.
                val payment = body.toJavaObject(VipMemberPaymentInfo::class.java)
                paymentInfo.value = payment
                // Only an empty pick is filled, so reloads keep the current package; with no
                // packages firstOrNull leaves it null and the next load tries again.
                if (selectedItem.value == null) {
                    selectedItem.value = payment.payInfos?.firstOrNull()
                }
                // Any isMember other than 1 gives state 0.
                pageState.value = if (member.isMember == 1) 1 else 0
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // A failed load only toasts the server message; earlier LiveData values stay.
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
