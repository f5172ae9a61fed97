package me.gardavo.venus.module.messybiz.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.messybiz.FishPondUserInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import java.io.Serializable

/**
 * The fish pond's user list: the users in the user's pond with the chat and unread counts, and the
 * taps on the list (a user's card, a user's actions, drying the pond, the settings, closing).
 */
class FishPondUserListVM : BaseDefineViewModel() {

    /** The pond's head: how many users it holds and how many of their messages are unread. */
    class PondData : Serializable {
        var userCnt: Int = 0
        var chatUserCnt: Int = 0
        var totalUnReadCnt: Int = 0
        var list: List<FishPondUserInfo>? = null
    }

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    private val userList = MutableLiveData<MutableList<FishPondUserInfo>>(ArrayList())
    private val pondUserData = MutableLiveData<PondData?>()
    private val closeEvent = MutableLiveData<Boolean>()
    private val settingEvent = MutableLiveData<Boolean>()
    private val dryEvent = MutableLiveData<FishPondUserInfo?>()
    private val userCardEvent = MutableLiveData<FishPondUserInfo>()
    private val actionViewEvent = MutableLiveData<View?>()
    private val loadingDone = MutableLiveData<Boolean>()

    fun userList(): MutableLiveData<MutableList<FishPondUserInfo>> = userList
    fun pondUserData(): MutableLiveData<PondData?> = pondUserData
    fun closeEvent(): MutableLiveData<Boolean> = closeEvent
    fun settingEvent(): MutableLiveData<Boolean> = settingEvent
    fun dryEvent(): MutableLiveData<FishPondUserInfo?> = dryEvent
    fun userCardEvent(): MutableLiveData<FishPondUserInfo> = userCardEvent
    fun actionViewEvent(): MutableLiveData<View?> = actionViewEvent

    fun onCloseClick(view: View?) {
        closeEvent.value = true
    }

    fun onSettingClick(view: View?) {
        settingEvent.value = true
    }

    fun onDryClick(user: FishPondUserInfo?) {
        dryEvent.value = user
    }

    fun onUserClick(user: FishPondUserInfo) {
        userCardEvent.value = user
    }

    /** The tapped view carries its user (tag_fish_pond_user_info); the page opens the user's actions. */
    fun onActionClick(view: View) {
        actionViewEvent.value = view
    }

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    fun reload() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.FISH_POND_USER_LIST)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getString("data")?.let { JSON.parseObject(it, PondData::class.java) }
                val list = userList.value ?: ArrayList()
                list.clear()
                data?.list?.let { list.addAll(it) }
                pondUserData.value = data
                userList.value = list
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                loadingDone.value = true
            }
        })
    }
}
