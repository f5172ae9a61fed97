/*
 * Loads the user's guild status. showDialog sends "has.guild" to the main host and turns the reply
 * into one list for view.onGuildListLoaded, with the user's GuildInfo at index 0 followed by the
 * rank list. The not argument is passed back to the view unchanged. When it equals "down", it also
 * forces a placeholder GuildInfo and uiType 1 on the first entry. Each success overwrites the
 * illustration text that getNotice returns afterwards, so getNotice reflects only the last
 * successful showDialog.
 */
package me.gardavo.venus.module.guild.presenter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildInfo
import me.venus.base.util.AppConfig
import app.guild.contract.GuildInfoContract

class GuildStatusPresenter(mView: GuildInfoContract.GuildInfoPresenter) : GuildInfoContract.GuildInfoView {

    /**
     * This is set only by a successful showDialog reply, and becomes null when that reply lacks
     * it. Failures leave the previous value in place.
     */
    private var guildIllustration: String? = null

    var view: GuildInfoContract.GuildInfoPresenter = mView
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 94984, arrayOf<Class<*>>(
                    GuildInfoContract.GuildInfoPresenter::class.java), Void.TYPE).isSupported
            ) {
                return
            }
            field = value
        }

    override fun getNotice(): String {
        // Returns an empty string until a successful reply arrives, or when the last one carried
        // no illustration.
        return guildIllustration ?: ""
    }

    override fun showDialog(not: String?, uid: String?) {
        if (PatchProxy.proxy(arrayOf(not, uid), this, changeQuickRedirect, false, 94985, arrayOf(
                String::class.java, String::class.java), Void.TYPE).isSupported
        ) {
            return
        }

        val request = RequestBuilder()
        request.action("has.guild").host(AppConfig.ApiEndpoints.MAIN_HOST)

        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                override fun onSuccess(json: JSONObject?, code: Any?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(json, code), this, changeQuickRedirect, false, 94986, arrayOf<Class<*>>(
                            JSONObject::class.java, Any::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }

                    val dataJson = json?.getJSONObject("data")
                    var guildInfo = JSON.parseObject(
                        dataJson?.getString("guildInfo"),
                        GuildInfoTypeRef()
                    )
                    val guildRankList = JSON.parseObject(
                        dataJson?.getString("guildRankList"),
                        GuildRankListTypeRef()
                    )

                    guildIllustration = dataJson?.getString("illustration")

                    // The parsed rank list itself is extended, not copied. A missing list becomes
                    // a fresh ArrayList so that the insert below still works.
                    val guildInfoList = guildRankList ?: ArrayList()
                    
                    // For example, not equal to "down" with no guildInfo and three ranks yields
                    // four entries, the first a new GuildInfo with status -1 and uiType 1. For any
                    // other value of not, a missing guildInfo puts null at index 0.
                    if (not == "down") {
                        if (guildInfo == null) {
                            guildInfo = GuildInfo().also {
                                it.status = -1
                            }
                        }
                        guildInfo?.uiType = 1
                    }
                    // the guild info goes first, ahead of the rank list
                    guildInfoList.add(0, guildInfo)

                    view.onGuildListLoaded(0, null, guildInfo, guildInfoList, not)
                }

                override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                    if (PatchProxy.proxy(arrayOf(json, errType, message), this, changeQuickRedirect, false, 94987, arrayOf(
                            JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    // Failure passes nulls for both the info and the list but still returns not,
                    // so the view knows which mode the failed call was in.
                    view.onGuildListLoaded(errType, message, null, null, not)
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
