/*
 * Holds the shout page's list and reload timer: loadData fetches family.shout.record from the
 * start or after the last shout held, adds the rows into the same list object and posts it, and
 * the reload runnable calls loadData(true) and posts itself again until stopTimer removes it.
 */
package me.gardavo.venus.module.family.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyShoutItemInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of FamilyAllShoutActivity: the family's shouts (family.shout.record, newest first, paged
 * by the last id), the user's shouts left (balance), the unsent draft, the shout tapped, and a timer
 * that reloads the newest shouts while the page shows.
 */
class FamilyAllShoutVM : BaseDefineViewModel() {
    var balance = 0
    var draftContent: String? = null
    /**
     * Starts empty and is never replaced; loads clear or append the same object.
     */
    val shoutList = MutableLiveData<MutableList<FamilyShoutItemInfo>>(ArrayList())
    val itemClick = MutableLiveData<FamilyShoutItemInfo>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run posts itself again after REFRESH_MS, so one start gives a reload every 10 seconds
     * until stopTimer.
     */
    private val reload = object : Runnable {
        override fun run() {
            loadData(true)
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    fun loadData(refresh: Boolean) {
        val list = shoutList.value ?: ArrayList()
        val builder = RequestBuilder()
        builder.setApiName("family.shout.record").setHost(AppConfig.ApiEndpoints.HOST)
        // lastId is sent empty on refresh or when nothing is held; otherwise it is the id of the
        // last shout, so load more continues after it.
        builder.addParam("lastId", if (refresh || list.isEmpty()) "" else list[list.size - 1].id.toString())
        builder.addParam("v", "3.26")
        HttpClient.getInstance().send(builder, object : ResponseCallback<JSONObject?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: JSONObject?) {
                // A missing data object sets the balance to 0.
                balance = data?.getIntValue("balance") ?: 0
                val rows = data?.getJSONArray("list")?.toJavaList(FamilyShoutItemInfo::class.java) ?: emptyList()
                // A refresh, including each timer tick, drops any rows beyond the new response.
                if (refresh) list.clear()
                list.addAll(rows)
                shoutList.value = list
                // 1 is passed for refresh and 2 for load more.
                updateRefreshLoadSuccess(if (refresh) 1 else 2, rows)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(if (refresh) 1 else 2)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun startTimer(delay: Long) {
        // Removing first keeps a second start from running two reload chains.
        handler.removeCallbacks(reload)
        handler.postDelayed(reload, delay)
    }

    fun stopTimer() {
        handler.removeCallbacks(reload)
    }

    companion object {
        private const val REFRESH_MS = 10_000L
    }
}
