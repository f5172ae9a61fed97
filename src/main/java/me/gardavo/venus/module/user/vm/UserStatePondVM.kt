package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserStatePondBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.model.UserStatePondInfo
import me.venus.base.util.AppCommonUtils

/**
 * The state pond (one.bindphone.UserStatePondActivity, extras "from" and "source"): the user's own state
 * (user.setstate.basic.info), and the users who set a state, 20 a page, all of them (tab 0, user.setstate.area.list)
 * or the user's friends (tab 1, user.setstate.friends). A row tapped shows that user's state card (stateBeanLive);
 * renewing the user's state (user.setstate.set with the state set) pops the user's own bubble (stateIdLive, the row's
 * position). The rows live in one list that the page's adapter holds; each page is written into it.
 */
class UserStatePondVM : BaseDefineViewModel() {
    private val rows: MutableList<UserStatePondBean> = ArrayList()
    val pondList = MutableLiveData<List<UserStatePondBean>>(rows)
    val stateInfo = MutableLiveData<UserStatePondInfo>()
    val stateBeanLive = MutableLiveData<UserStatePondBean>()
    val stateIdLive = MutableLiveData<Int>()
    val backLive = MutableLiveData<Boolean>()

    /** True once the list has no more pages: the page stops asking for them. */
    val disturbFlag = MutableLiveData<Boolean>()

    /** 0 all users, 1 the user's friends. */
    var currentTab = 0
    private var loadedPage = 0
    val page: Int
        get() = loadedPage
    var from = 0
    var source: String? = null
    var fromSource: String? = null
    val uid: String
        get() = UserSessionHelper.getUid()

    /** The list's height on screen, as the list last told it. */
    var listHeight = 0
        private set

    override fun handleIntent(bundle: Bundle?) {
        from = bundle?.getInt("from") ?: 0
        source = bundle?.get("source")?.toString()
        fromSource = source
    }

    fun updateHeight(height: Int) {
        listHeight = height
    }

    /** The user's own state and counts. */
    fun loadData() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_SETSTATE_BASIC_INFO)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                stateInfo.value = JSON.parseObject(response?.getString("data") ?: "{}", UserStatePondInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** Loads this page of the tab shown (1: the list starts again). */
    fun setPage(pageNo: Int) {
        if (pageNo > 1 && disturbFlag.value == true) {
            return
        }
        val tab = currentTab
        val builder = ApiRequest.RequestBuilder()
            .setMethod(if (tab == 0) ApiPaths.USER_SETSTATE_AREA_LIST else ApiPaths.USER_SETSTATE_FRIENDS)
            .addParam("page", pageNo)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                if (tab != currentTab) {
                    return
                }
                val list = JSON.parseArray(response?.getString("data") ?: "[]", UserStatePondBean::class.java)
                if (pageNo <= 1) {
                    rows.clear()
                    disturbFlag.value = false
                }
                rows.addAll(list)
                loadedPage = pageNo
                pondList.value = rows
                if (list.size < PAGE_SIZE) {
                    disturbFlag.value = true
                }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** A row tapped: its user's state card. */
    fun showState(bean: UserStatePondBean?) {
        if (bean != null) {
            stateBeanLive.value = bean
        }
    }

    /** The state card's chat: the chat with that user opens and the pond closes. */
    fun chatWith(bean: UserStatePondBean) {
        TheRouter.build("/chat/c2c").withInt("friendUid", bean.uid?.toIntOrNull() ?: 0)
            .withString("friendNickname", bean.nickname).withString("friendIcon", bean.headImgUrl).navigation()
        backLive.value = true
    }

    /** Renews the user's state for its hours again; the user's own bubble pops (its row's position). */
    fun refreshState() {
        val info = stateInfo.value ?: return
        val builder = ApiRequest.RequestBuilder().setMethod("user.setstate.set")
            .addParam("stateId", info.stateId ?: 0)
            .addParam("validTime", info.validTime ?: 24)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("状态已更新")
                val mine = rows.indexOfFirst { it.uid == uid }
                if (mine >= 0) {
                    stateIdLive.value = mine
                }
                loadData()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
