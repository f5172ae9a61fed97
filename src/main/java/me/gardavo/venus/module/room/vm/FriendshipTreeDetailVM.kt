package me.gardavo.venus.module.room.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.room.model.FriendshipTreeDetailBean
import me.venus.base.util.AppCommonUtils

/**
 * The friends who keep one user's tree company (the page's `uid`, `name`, and `data`: whether the user keeps that one
 * company), from friend.ship.tree.contribution.info; the owner clears a friend's (friend.ship.tree.contribution.del),
 * another starts keeping the owner company (friend.ship.tree.accompany.open).
 */
class FriendshipTreeDetailVM : BaseDefineViewModel() {
    private val listData = MutableLiveData<MutableList<FriendshipTreeDetailBean>>(ArrayList())
    private val clickEvent = MutableLiveData<View?>()
    var userId: String = ""
    var nickname: String = ""
    var isAccompanying = false

    fun listData(): MutableLiveData<MutableList<FriendshipTreeDetailBean>> = listData

    /** A row pressed long (the row's view, its bean under itemDataTag). */
    fun clickEvent(): MutableLiveData<View?> = clickEvent

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        userId = (bundle?.getInt("uid") ?: 0).toString()
        nickname = bundle?.getString("name") ?: ""
        isAccompanying = bundle?.getBoolean("data") ?: false
    }

    override fun init() {
        super.init()
        loadList()
    }

    fun loadList() {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_CONTRIBUTION_INFO).addParam("uid", userId).addParam("page", 1)) { data ->
            val list = listData.value ?: ArrayList()
            list.clear()
            list.addAll(JSON.parseArray(data?.getString("list") ?: "[]", FriendshipTreeDetailBean::class.java))
            listData.value = list
        }
    }

    /** Clears this friend's company of the user's own tree. */
    fun deleteFriendshipTree(uid: Int) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_CONTRIBUTION_DEL).addParam("uid", uid)) {
            AppCommonUtils.showToast("清除成功")
            loadList()
        }
    }

    /** Starts keeping this user company; the tree pages hear of it on the bus. */
    fun startAccompany(uid: String) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_ACCOMPANY_OPEN).addParam("uid", uid)) {
            isAccompanying = true
            LiveDataBus.BusHolder.getInstance().with<Int>("friendshipTreeAccompanyOpen").value = uid.toIntOrNull() ?: 0
        }
    }

    private fun send(request: ApiRequest.RequestBuilder, done: (JSONObject?) -> Unit) {
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data"))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
