package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.IntimateWishesGift
import me.gardavo.venus.module.room.model.IntimateWishesInfo
import me.gardavo.venus.module.room.model.RelationTeamInfo
import me.venus.base.util.AppCommonUtils

/**
 * The intimate wishes page: its info (relation.pray.main.page: the wishes held, the notices, relations and gift pool),
 * the user's relation team (relation.pray.team.info), the number of wishes picked, and a wish made with them
 * (relation.pray.fire): the gifts it brought, which the page's gift wheel then shows.
 */
class IntimateWishesVM : BaseDefineViewModel() {

    private val wishesInfo = MutableLiveData<IntimateWishesInfo?>()
    private val ownedCount = MutableLiveData<Int>()
    private val selectedCount = MutableLiveData<Int>()
    private val relationTeam = MutableLiveData<RelationTeamInfo?>()
    private val showAnimation = MutableLiveData<Boolean>()
    private val resultGifts: MutableList<IntimateWishesGift> = ArrayList()
    private var wishTimes = 0

    init {
        refresh()
    }

    fun getWishesInfo(): MutableLiveData<IntimateWishesInfo?> = wishesInfo

    fun getOwnedCount(): MutableLiveData<Int> = ownedCount

    fun getSelectedCount(): MutableLiveData<Int> = selectedCount

    fun getRelationTeam(): MutableLiveData<RelationTeamInfo?> = relationTeam

    fun getShowAnimation(): MutableLiveData<Boolean> = showAnimation

    /** The gifts the last wish brought. */
    fun getResultGifts(): MutableList<IntimateWishesGift> = resultGifts

    /** How many wishes the last wish made at once. */
    fun getWishTimes(): Int = wishTimes

    /** What the page's view is tracked under. */
    fun getTrackParam(): String = "intimate_wishes"

    fun refresh() {
        call(ApiRequest.RequestBuilder(ApiPaths.RELATION_PRAY_MAIN_PAGE)) {
            val info = it?.toJavaObject(IntimateWishesInfo::class.java)
            ownedCount.value = info?.num ?: 0
            wishesInfo.value = info
        }
        call(ApiRequest.RequestBuilder(ApiPaths.RELATION_PRAY_TEAM_INFO)) {
            relationTeam.value = it?.toJavaObject(RelationTeamInfo::class.java)
        }
    }

    /** Makes the picked number of wishes; the gifts they brought start the page's animation. */
    fun makeWish() {
        val count = selectedCount.value ?: 1
        call(ApiRequest.RequestBuilder(ApiPaths.RELATION_PRAY_FIRE).addParam("num", count.toString())) {
            resultGifts.clear()
            it?.getJSONArray("list")?.toJavaList(IntimateWishesGift::class.java)?.let { gifts -> resultGifts.addAll(gifts) }
            wishTimes = count
            ownedCount.value = it?.getIntValue("num") ?: 0
            showAnimation.value = true
        }
    }

    private fun call(request: ApiRequest.RequestBuilder, done: (JSONObject?) -> Unit) {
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
