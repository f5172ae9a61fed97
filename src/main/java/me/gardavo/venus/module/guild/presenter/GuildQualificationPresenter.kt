/*
 * Loads the requirements for applying. onCheckDone sends a "has.qualification" request with no
 * parameters to the main host, then unpacks the reply's data object into two prices and two lists
 * for view.onConditionsLoaded. The lists arrive as JSON strings inside data and are parsed a
 * second time with ConditionListTypeRef and InfoListTypeRef. Failures call the same view method
 * with zeros and nulls, and each method first gives a Robust patch the chance to take the call.
 */
package me.gardavo.venus.module.guild.presenter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppConfig
import app.guild.contract.GuildConditionContract

class GuildQualificationPresenter(mView: GuildConditionContract.GuildConditionPresenter) : GuildConditionContract.GuildConditionView {

    var view: GuildConditionContract.GuildConditionPresenter = mView
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 94928, arrayOf<Class<*>>(
                    GuildConditionContract.GuildConditionPresenter::class.java), Void.TYPE).isSupported
            ) {
                return
            }
            field = value
        }

    override fun onCheckDone() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94929, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        val request = RequestBuilder()
        request.action("has.qualification").host(AppConfig.ApiEndpoints.MAIN_HOST)

        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                override fun onSuccess(json: JSONObject?, code: Any?) {
                    if (PatchProxy.proxy(arrayOf(json, code), this, changeQuickRedirect, false, 94930, arrayOf(
                            JSONObject::class.java, Any::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }

                    // A null reply or a missing data object makes every later read fall back, with
                    // prices to 0 and lists to null. For example, data of
                    // {"originalPrice":100,"discountPrice":80} alone reports (0, null, 100, 80,
                    // null, null).
                    val dataJson = json?.getJSONObject("data")
                    val originalPrice = dataJson?.getIntValue("originalPrice") ?: 0
                    val discountPrice = dataJson?.getIntValue("discountPrice") ?: 0
                    // fastjson returns null for absent text, but a present value that is not valid
                    // JSON throws here, before the view is called.
                    val conditionList = JSON.parseObject(
                        dataJson?.getString("condition"),
                        ConditionListTypeRef()
                    )
                    val infoList = JSON.parseObject(
                        dataJson?.getString("infos"),
                        InfoListTypeRef()
                    )

                    view.onConditionsLoaded(0, null, originalPrice, discountPrice, conditionList, infoList)
                }

                override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                    if (PatchProxy.proxy(arrayOf(json, errType, message), this, changeQuickRedirect, false, 94931, arrayOf(
                            JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // Only errType separates this from success, since a success with empty data
                    // also reports 0 prices and null lists.
                    view.onConditionsLoaded(errType, message, 0, 0, null, null)
                }
            }
            .useLoading(false)
            .useDependContext(true, view.dependContext())
        )
    }

    override fun onDestroy() {}

    override fun start() {}

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
