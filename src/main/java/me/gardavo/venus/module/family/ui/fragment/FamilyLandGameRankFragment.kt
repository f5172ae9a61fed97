/*
 * Shows the land game's family ranking. loadData sends family.territory.score.rank.info with the
 * season in the "id" argument, or 0 when it is absent. It then rebuilds the list from the
 * response's data array, one text row per entry with rank, family name and score. A failure shows
 * the server's message as a toast and leaves the list as it was.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.family.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** The land game's rank (family.territory.score.rank.info): the families by the score of the territories they hold. */
class FamilyLandGameRankFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_family_land_game_rank

    override fun loadData() {
        val builder = RequestBuilder()
        builder.setApiName("family.territory.score.rank.info").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("id", (arguments?.getInt("id") ?: 0).toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // Skips drawing if the view or the list is gone when the response arrives.
                val list = rootView?.findViewById<LinearLayout>(R.id.ll_land_rank) ?: return
                // Cleared first, so a reload replaces the rows instead of adding to them.
                list.removeAllViews()
                // A missing data array leaves the list empty after the clear. Each element is cast
                // to JSONObject, and that cast throws for any other type.
                jsonObject?.getJSONArray("data")?.forEach {
                    val rank = it as JSONObject
                    val row = LayoutInflater.from(list.context).inflate(R.layout.item_family_land_game_rank, list, false) as TextView
                    // fastjson's getIntValue gives 0 for a missing rank or score, so such a row
                    // shows 0.
                    row.text = getString(R.string.land_game_rank_row, rank.getIntValue("rank"), rank.getString("familyName"), rank.getIntValue("score"))
                    list.addView(row)
                }
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependContext(true, this))
    }
}
