package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.FollowFilterUser
import me.venus.base.util.AppCommonUtils

/**
 * The users whose follows the user's follow filter stopped (one.bindphone.InterceptedFollowUserActivity,
 * follow.filter.list), 20 a page; the list is one instance, changed in place, that the page's adapter shows; a tapped
 * user is handed to the page.
 */
class InterceptedFollowUserVM : BaseDefineViewModel() {

    val userList = MutableLiveData<MutableList<FollowFilterUser>>(ArrayList())
    val selectedUser = MutableLiveData<FollowFilterUser?>()
    private var page = 1

    override fun init() {
        refresh()
    }

    fun refresh() {
        page = 1
        loadMore(true)
    }

    /** The next page, or the first again (refresh). */
    fun loadMore(refresh: Boolean) {
        val load = if (refresh) 1 else page + 1
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.FOLLOW_FILTER_LIST).addParam("page", load).addParam("pageSize", 20)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val users = JSON.parseArray(json?.getJSONObject("data")?.getString("list") ?: "[]", FollowFilterUser::class.java)
                page = load
                val list = userList.value ?: ArrayList()
                if (load == 1) list.clear()
                list.addAll(users)
                userList.value = list
                updateRefreshLoadSuccess(load, users)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(load)
            }
        })
    }

    fun onUserClick(user: FollowFilterUser?) {
        selectedUser.value = user
    }
}
