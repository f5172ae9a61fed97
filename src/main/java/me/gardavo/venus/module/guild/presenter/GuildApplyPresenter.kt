/*
 * Submits a guild application. onSettingsUpdated packs six form values into a "guild.apply"
 * request to the main host and sends it through the shared HttpClient. The reply comes back
 * through an anonymous ResponseCallback, and both outcomes go to the same view method,
 * onSettingsFetched. The view tells them apart by the first argument: the error type on failure, 0
 * on success. Every method with a body first asks Robust's PatchProxy whether a patch takes the
 * call, and returns at once if so.
 */
package me.gardavo.venus.module.guild.presenter

import com.alibaba.fastjson.JSONObject
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppConfig
import app.guild.contract.GuildSettingsContract

class GuildApplyPresenter(mView: GuildSettingsContract.GuildSettingsPresenter) : GuildSettingsContract.GuildSettingsView {

    /**
     * The callbacks read this property when the reply arrives, not when the request is sent, so
     * replacing it in between sends the result to the new view.
     */
    var view: GuildSettingsContract.GuildSettingsPresenter = mView
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 94924, arrayOf<Class<*>>(
                    GuildSettingsContract.GuildSettingsPresenter::class.java), Void.TYPE).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * The two Int values go out as decimal strings, so contactType 2 becomes "2". The String
     * values are handed to param exactly as given, including nulls.
     */
    override fun onSettingsUpdated(contactNumber: String?, contactType: Int, guildGods: Int, guildImage: String?, guildName: String?, introduction: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(contactNumber, contactType, guildGods, guildImage, guildName, introduction), this, changeQuickRedirect, false, 94925, arrayOf(
                String::class.java, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported
        ) {
            return
        }

        val request = RequestBuilder()
        request.action("guild.apply").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("contactNumber", contactNumber)
            .param("contactType", contactType.toString())
            .param("guildGods", guildGods.toString())
            .param("guildImage", guildImage)
            .param("guildName", guildName)
            .param("introduction", introduction)

        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                    if (PatchProxy.proxy(arrayOf(json, errType, message), this, changeQuickRedirect, false, 94927, arrayOf(
                            JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // Failure always passes 0 as the third value, so that value carries meaning
                    // only when the first argument is 0.
                    view.onSettingsFetched(errType, message, 0)
                }

                override fun onSuccess(json: JSONObject?, code: Any?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(
                            json,
                            code
                        ), this, changeQuickRedirect, false, 94926, arrayOf<Class<*>>(
                            JSONObject::class.java, Any::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // getIntValue yields 0 for a missing key, and a null reply also falls back to
                    // 0. So a reply of {"data":3} reports (0, null, 3), while a reply with no data
                    // reports (0, null, 0).
                    val codeResult = json?.getIntValue("data") ?: 0
                    view.onSettingsFetched(0, null, codeResult)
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
