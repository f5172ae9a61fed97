/*
 * Pages through the applications to join one fleet and lets the leader accept one or see an
 * applicant's game cards. handleIntent must run first: every request sends fleetId, which is 0
 * until then. loadApplyList fetches a page and adds its rows to the list held in applyList,
 * emptying that list first for page 1, then reports the outcome to the base class. accept and
 * showUserCards find a row by its position in that same list. Results reach the page only through
 * the three LiveData fields.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.RoomDarkGameUserCard
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.chat.model.FleetApplyListBean
import me.venus.base.util.AppCommonUtils

/**
 * View model of FleetApplyListActivity: the applications to join the fleet (fleetId), a page at a time; the leader
 * agrees to one, and a tap on an applicant shows their game cards.
 */
class FleetApplyListVM : BaseDefineViewModel() {

    /**
     * Starts as an empty list so loads can append to it. Each load sets the same list object
     * again, and setValue notifies observers even though the object is unchanged.
     */
    val applyList = MutableLiveData<MutableList<FleetApplyListBean>>(ArrayList())
    /**
     * Position of the row whose state accept changed, so the page can redraw just that row.
     */
    val changedPosition = MutableLiveData<Int>()
    val userCards = MutableLiveData<List<RoomDarkGameUserCard>>()
    /**
     * Set only by handleIntent, and sent with each request.
     */
    private var fleetId = 0
    /**
     * The last page that loaded successfully. After pages 1 and 2 it is 2; if page 3 then fails,
     * it stays 2 and the next loadMore asks for 3 again.
     */
    private var page = 1

    override fun handleIntent(bundle: Bundle?) {
        // Both a missing bundle and a missing key give 0.
        fleetId = bundle?.getInt("fleetId") ?: 0
    }

    /** true loads the first page again, false the next one. */
    fun loadApplyList(refresh: Boolean) {
        // The callbacks below use next, not page, so each response is handled as the page it asked
        // for.
        val next = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiPaths.TEAM_CAR_USER_APPLY_LIST)
            .addParam("fleetId", fleetId)
            .addParam("page", next)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A null response or a missing data field parses as "[]", an empty list.
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", FleetApplyListBean::class.java)
                val list = applyList.value ?: ArrayList()
                // Page 1 replaces the rows instead of appending, which is how a refresh drops
                // applications that are gone.
                if (next == 1) {
                    list.clear()
                }
                list.addAll(rows)
                // page moves forward only here, after a success.
                page = next
                applyList.value = list
                // Hands the requested page and the rows it returned to the base class's refresh
                // and load-more state.
                updateRefreshLoadSuccess(next, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // Ends the load for this page as failed; page and the list are left as they were.
                updateRefreshLoadFail(next)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /**
     * Requests page + 1, which after a failed load is the same page again.
     */
    fun loadMore() {
        loadApplyList(false)
    }

    /** Agrees to the application of this row: the applicant joins the fleet. */
    fun accept(position: Int) {
        // An empty list or an out-of-range position does nothing and sends no request.
        val apply = applyList.value?.getOrNull(position) ?: return
        val request = ApiRequest.RequestBuilder(ApiPaths.TEAM_CAR_JOIN_TEAM_ACCEPT)
            .addParam("fleetId", fleetId)
            .addParam("applyId", apply.applyId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Changes the row in place and posts only its position; applyList itself is not
                // posted again.
                apply.state = 1
                changedPosition.value = position
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Loads the game cards of this row's applicant. */
    fun showUserCards(position: Int) {
        val apply = applyList.value?.getOrNull(position) ?: return
        val request = ApiRequest.RequestBuilder(ApiPaths.TEAM_CAR_USER_INFO).addParam("uid", apply.uid)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // cards sits inside the data object. If data or cards is missing, the result is an
                // empty list.
                val cards = response?.getJSONObject("data")?.getString("cards") ?: "[]"
                userCards.value = JSON.parseArray(cards, RoomDarkGameUserCard::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
