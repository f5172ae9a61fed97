package me.gardavo.venus.module.common.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.model.WELoversUserInfo
import me.venus.base.util.AppCommonUtils

/**
 * View model of FindFriendActivity; its layout binding holds it as its vm variable. A search looks
 * among the user's friends (user.relation.base.list) for those whose nickname holds the text or whose
 * uid is it; the list keeps one instance, which the page's adapter shows.
 */
class FindFriendVM : BaseDefineViewModel() {
    private val friends = MutableLiveData<MutableList<WELoversUserInfo>>(ArrayList())
    private val finish = MutableLiveData<Boolean>()

    fun friendList(): MutableLiveData<MutableList<WELoversUserInfo>> = friends

    fun finishEvent(): MutableLiveData<Boolean> = finish

    /** A friend was chosen: the page closes. */
    fun finish() {
        finish.value = true
    }

    fun searchFriend(text: String) {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("user.relation.base.list"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val list = friends.value ?: ArrayList()
                list.clear()
                val all = response?.getJSONArray("data") ?: JSONArray()
                for (i in 0 until all.size) {
                    val user = all.getJSONObject(i).toJavaObject(WELoversUserInfo::class.java)
                    if (user.nickname?.contains(text, true) == true || user.getUid().toString() == text) {
                        list.add(user)
                    }
                }
                friends.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
