/*
 * Loads the points centre as soon as the view model is created and publishes it through
 * centerData. Exchanging a reward and giving a card to a friend share one request that differs
 * only in the friendUid parameter. A successful exchange shows a toast and reloads the whole
 * centre so points and rewards reflect the spend; any failure only shows the server message and
 * leaves the data as it was.
 */
package me.gardavo.venus.module.payment.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.payment.VipLoyaltyCenterData
import me.gardavo.venus.base.model.payment.VipLoyaltyCenterRightsInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The member points centre (one.loyalty.VipLoyaltyCenterActivity): the member's growth and points, the tasks that
 * earn them and the rewards they buy (user.member.score.center.info); a reward taken for points, or an experience
 * card given to a friend, reloads the centre.
 */
class VipLoyaltyCenterVM : BaseDefineViewModel() {
    private val centerData = MutableLiveData<VipLoyaltyCenterData?>()

    init {
        // The load starts before any observer attaches; LiveData hands the latest value to
        // observers that come later.
        loadCenter()
    }

    fun getCenterData(): MutableLiveData<VipLoyaltyCenterData?> = centerData

    fun exchangeRights(rights: VipLoyaltyCenterRightsInfo) {
        exchange(rights, null)
    }

    fun sendVipCard(rights: VipLoyaltyCenterRightsInfo, friendUid: Int) {
        exchange(rights, friendUid)
    }

    private fun loadCenter() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.member.score.center.info")
        // setConvertClass asks the client for the result already parsed as VipLoyaltyCenterData; a
        // null result is still posted as it is.
        HttpClient.getInstance().request(builder, object : ResponseCallback<VipLoyaltyCenterData>() {
            override fun onSuccess(json: JSONObject?, result: VipLoyaltyCenterData?) {
                centerData.value = result
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        }.setConvertClass(VipLoyaltyCenterData::class.java))
    }

    private fun exchange(rights: VipLoyaltyCenterRightsInfo, friendUid: Int?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.member.score.exchange")
        // The reward id, and the uid below, are sent as strings.
        builder.addParam("id", rights.id.toString())
        // Adding friendUid only for a gift is what tells the two requests apart.
        friendUid?.let { builder.addParam("friendUid", it.toString()) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The same null check chooses the toast: null is an own exchange, any uid a gift.
                AppCommonUtils.showToast(if (friendUid == null) "兑换成功" else "赠送成功")
                // Reloading after the exchange refreshes points and rewards from the server rather
                // than adjusting them locally.
                loadCenter()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
