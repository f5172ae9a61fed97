/*
 * Sends one request per query with the guild id, page size, order type and cursor. On success it
 * splits the answer's data object into the flow summary, the rank list and the next cursor, and
 * passes all three to onFlowLoaded with code 0. On failure the same callback gets the error code
 * and message with nulls.
 */
package me.gardavo.venus.module.guild.presenter

import app.guild.contract.GuildFlowContract
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildFlow
import me.gardavo.venus.base.model.guild.GuildFlowRank
import me.venus.base.util.AppConfig

/** Asks for a guild's flow over a date range (orderType, the range's place) a page at a time, and hands it to the page. */
class GuildFlowPresenter(private val view: GuildFlowContract.GuildFlowPresenter) : GuildFlowContract.GuildFlowView {

    override fun onFlowQuery(guildId: String, limit: Int, orderType: Int, cursor: Int) {
        val request = RequestBuilder()
        request.action("guild.flow").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", guildId)
        request.param("limit", limit.toString())
        request.param("orderType", orderType.toString())
        // The cursor is sent as an int, while the next one is read back from the answer as a
        // string.
        request.param("cursor", cursor.toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                val body = json?.getJSONObject("data")
                val flow = body?.getJSONObject("flow")?.toJavaObject(GuildFlow::class.java)
                // A missing ranks field gives an empty list, while a missing flow object gives a
                // null flow.
                val ranks = body?.getString("ranks")?.let { JSON.parseArray(it, GuildFlowRank::class.java) } ?: ArrayList()
                view.onFlowLoaded(0, null, flow, ranks, body?.getString("cursor"))
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                // A failure passes null for flow, ranks and cursor. A success with missing parts
                // still gets an empty ranks list.
                view.onFlowLoaded(errType, message, null, null, null)
            }
        }.useDependContext(true, view))
    }
}
