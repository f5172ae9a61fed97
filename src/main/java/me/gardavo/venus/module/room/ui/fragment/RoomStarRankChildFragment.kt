/*
 * Requests the rank chosen by the type argument and rebuilds the row list from data.list in answer
 * order. Each row takes the larger top layout when its rank is 3 or less, and shows place, avatar,
 * nickname and score through the room_star_rank_score string. The empty view shows when the list
 * is missing or empty.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.venus.base.util.AppCommonUtils

/**
 * A page of the star rank: the anchor rank ("type" 0) or the honor rank (1), highest first (great.star.top.rank);
 * the first three in the larger top row.
 */
class RoomStarRankChildFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_room_star_rank_child

    override fun loadData() {
        // A missing argument, or no arguments at all, gives 0, the anchor rank.
        val type = arguments?.getInt("type") ?: 0
        val request = ApiRequest.RequestBuilder(ApiPaths.GREAT_STAR_TOP_RANK).addParam("type", type)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val view = rootView ?: return
                val rows = response?.getJSONObject("data")?.getJSONArray("list")
                val list = view.findViewById<LinearLayout>(R.id.starRankList)!!
                // Cleared first so another load replaces the rows rather than adding to them.
                list.removeAllViews()
                rows?.forEach { list.addView(row(it as JSONObject)) }
                view.findViewById<View>(R.id.starRankEmpty)!!.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun row(item: JSONObject): View {
        val rank = item.getIntValue("rank")
        // Chosen by the rank value, not the position: ranks 1, 2 and 3 get the top layout and rank
        // 4 the plain one. A missing rank reads as 0 and so also gets the top layout.
        val layout = if (rank <= 3) R.layout.item_room_star_rank_child_top else R.layout.item_room_star_rank_child
        val row = LayoutInflater.from(context).inflate(layout, null)
        row.findViewById<TextView>(R.id.tvStarRank)!!.text = rank.toString()
        ImageLoader.loadImage(row.findViewById<ImageView>(R.id.ivStarHead)!!, item.getString("headimgurl"), RoomResources.DrawableRes.ic_default_avatar)
        row.findViewById<TextView>(R.id.tvStarNickname)!!.text = item.getString("nickname")
        row.findViewById<TextView>(R.id.tvStarScore)!!.text = getString(R.string.room_star_rank_score, item.getString("score"))
        return row
    }
}
