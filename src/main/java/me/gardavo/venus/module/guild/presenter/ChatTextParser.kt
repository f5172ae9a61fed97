/*
 * Sends the invite page's three requests to the main host and reports each answer back through the
 * page object passed in. The friend list and the search share send, which parses the data array
 * into users. On success it calls done with code 0; on failure it passes the error code and an
 * empty list. The invite reports through onLoversFailed, and each request is tied to the page's
 * context.
 */
package me.gardavo.venus.module.guild.presenter

import app.guild.contract.LoversListContract
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.db.model.WELoversUserInfo
import me.venus.base.util.AppConfig

/**
 * The guild invite page's requests: the owner's friends to invite (loadMore), users found by id (searchLovers) and the
 * invitation of one (inviteUser); each answer goes back to the page.
 */
class ChatTextParser(private val view: LoversListContract.LoversListPresenter) : LoversListContract.LoversListView {

    override fun loadMore() {
        // No page or cursor parameter is sent; the results go to onLoversLoaded.
        send(RequestBuilder().action("guild.invite.lovers")) { code, message, users -> view.onLoversLoaded(code, message, users) }
    }

    override fun onPageChanged(page: Int) {
        // The page number is ignored; loadMore is sent as it is.
        loadMore()
    }

    override fun onSearchQuery(query: String) {
        searchLovers(query)
    }

    fun searchLovers(searchId: String) {
        val request = RequestBuilder().action("guild.invite.search")
        request.param("searchId", searchId)
        // Search answers go to onLoversRefreshed instead of onLoversLoaded, so the page gets them
        // apart from list loads.
        send(request) { code, message, users -> view.onLoversRefreshed(code, message, users) }
    }

    fun inviteUser(uid: Int) {
        val request = RequestBuilder().action("guild.invite").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("uid", uid.toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // Success also goes to onLoversFailed, with code 0 and a null message, the same
                // pair send passes on success.
                view.onLoversFailed(0, null)
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                view.onLoversFailed(errType, message)
            }
        }.useDependContext(true, view))
    }

    private fun send(request: RequestBuilder, done: (Int, String?, MutableList<WELoversUserInfo>) -> Unit) {
        // Every request through here gets the main host, so callers set only the action and
        // params.
        request.host(AppConfig.ApiEndpoints.MAIN_HOST)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // Users are parsed from the data field's text. A missing field gives an empty
                // list, still with code 0.
                val users = json?.getString("data")?.let { JSON.parseArray(it, WELoversUserInfo::class.java) } ?: ArrayList()
                done(0, null, users)
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                // Failures still call done, with an empty list, so each request gets exactly one
                // answer.
                done(errType, message, ArrayList())
            }
        }.useDependContext(true, view))
    }
}
