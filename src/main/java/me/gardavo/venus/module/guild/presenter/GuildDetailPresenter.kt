/*
 * Runs two guild requests against the main host, each keyed by guildId and answered through its
 * own anonymous ResponseCallback. onJoinAccepted fetches "guild.detail.info", has the reply
 * converted to GuildInfo through the attached TypeReference, tags every chat room with uiRoomType
 * 25 and passes the result to view.onOperationSuccess. onJoinRejected sends "guild.user.out" with
 * the loading flag on and reports both outcomes through view.onOperationFailed, giving errType 0
 * and a null message on success. In both, onSuccess funnels into a local handleGuildInfo, and each
 * method begins with a PatchProxy check that returns early when a patch takes the call.
 */
package me.gardavo.venus.module.guild.presenter

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildInfo
import me.venus.base.util.AppConfig
import app.guild.contract.GuildOperationContract

class GuildDetailPresenter(mView: GuildOperationContract.GuildOperationPresenter) : GuildOperationContract.GuildOperationView {

    /**
     * The callbacks read this property at reply time, so a view set after sending still receives
     * the result.
     */
    var view: GuildOperationContract.GuildOperationPresenter = mView
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 94932, arrayOf<Class<*>>(
                    GuildOperationContract.GuildOperationPresenter::class.java), Void.TYPE).isSupported
            ) {
                return
            }
            field = value
        }


    /**
     * Success and failure both land in view.onOperationSuccess, as (0, null, info) or (errType,
     * message, null). A successful reply with no payload also gives a null third argument, so null
     * alone does not mean failure.
     */
    override fun onJoinAccepted(guildId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(guildId), this, changeQuickRedirect, false, 94933, arrayOf<Class<*>>(
                Integer.TYPE), Void.TYPE).isSupported
        ) {
            return
        }

        val request = RequestBuilder()
        request.action("guild.detail.info").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", guildId.toString())

        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                fun handleGuildInfo(json: JSONObject?, guildInfo: GuildInfo?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(json, guildInfo), this, changeQuickRedirect, false, 94938, arrayOf<Class<*>>(
                            JSONObject::class.java, GuildInfo::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // The tags are written into the converted object before the view sees it. A
                    // null GuildInfo or a null room list skips the loop, and the call still
                    // reports code 0.
                    guildInfo?.getGuildChatRoomList()?.forEach { nav ->
                        nav.uiRoomType = 25
                    }
                    view.onOperationSuccess(0, null, guildInfo)
                }

                override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                    if (PatchProxy.proxy(arrayOf(json, errType, message), this, changeQuickRedirect, false, 94939, arrayOf(JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    view.onOperationSuccess(errType, message, null)
                }

                override fun onSuccess(json: JSONObject?, data: Any?) {
                    if (PatchProxy.proxy(
                            arrayOf(
                                json,
                                data
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            94940,
                            arrayOf(
                                JSONObject::class.java,
                                Any::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // The cast relies on setConvertReference below having turned the payload into
                    // a GuildInfo. Null data passes through as null, and any other type throws
                    // ClassCastException here.
                    handleGuildInfo(json, data as GuildInfo?)
                }
            }
            .useLoading(false)
            .useDependContext(true, view.dependContext())
            .setConvertReference(object : TypeReference<GuildInfo?>() {})
        )
    }

    /**
     * Unlike onJoinAccepted, this call turns on the loading flag and never hands the converted
     * GuildInfo to the view.
     */
    override fun onJoinRejected(guildId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(guildId), this, changeQuickRedirect, false, 94934, arrayOf<Class<*>>(
                Integer.TYPE), Void.TYPE).isSupported
        ) {
            return
        }

        val request = RequestBuilder()
        request.action("guild.user.out").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", guildId.toString())

        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                // Both arguments are ignored here. Reaching this method only means success, which
                // is reported as (0, null) through onOperationFailed.
                fun handleGuildInfo(json: JSONObject?, guildInfo: GuildInfo?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(json, guildInfo), this, changeQuickRedirect, false, 94935, arrayOf<Class<*>>(
                            JSONObject::class.java, GuildInfo::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    view.onOperationFailed(0, null)
                }

                override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                    if (PatchProxy.proxy(arrayOf(json, errType, message), this, changeQuickRedirect, false, 94936, arrayOf(JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // A failure keeps the server's errType and message, which is the only thing
                    // that separates it from success for the view.
                    view.onOperationFailed(errType, message)
                }

                override fun onSuccess(json: JSONObject?, data: Any?) {
                    if (PatchProxy.proxy(arrayOf(json, data), this, changeQuickRedirect, false, 94937, arrayOf(JSONObject::class.java, Any::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // This is the same cast as in onJoinAccepted. It runs even though
                    // handleGuildInfo discards the result, so a payload that is not a GuildInfo
                    // still throws.
                    handleGuildInfo(json, data as GuildInfo?)
                }
            }
            .useLoading(true)
            .useDependContext(true, view.dependContext())
            .setConvertReference(object : TypeReference<GuildInfo?>() {})
        )
    }

    override fun onDestroy() {}

    override fun start() {}

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
