/*
 * Rank tab whose rows list is written by refresh and read by RowAdapter. initView sets up the
 * list, the empty view and the adapter, then calls refresh. refresh asks virgift.light.top.rank
 * for the rows matching its uid and type arguments. On success, rows is replaced and the whole
 * list redrawn; on failure, a toast is shown and the old rows stay.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils

/**
 * A tab of the collector celebrity rank (CollectorCelebrityRankActivity): the users who lit gifts on the gift wall of
 * the user its page is for ("uid"), by their light value, today's ("pageType" 1) or of all time (2), from
 * virgift.light.top.rank; each row the place, head image, name and light value.
 */
class CollectorCelebrityRankFragment : BaseFragment() {
    /**
     * One JSONObject per ranked user, in server order; the adapter reads them by position.
     */
    private val rows = ArrayList<JSONObject>()
    private var list: RecyclerView? = null
    private var emptyView: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_collector_celebrity_rank

    override fun initView() {
        list = rootView.findViewById(R.id.rankList)
        emptyView = rootView.findViewById(R.id.rankEmpty)
        list?.layoutManager = LinearLayoutManager(context)
        list?.adapter = RowAdapter()
        refresh()
    }

    override fun refresh() {
        // The defaults of 0 and 1 apply only when there are no arguments at all; a Bundle without
        // "pageType" gives 0.
        val request = ApiRequest.RequestBuilder().setMethod("virgift.light.top.rank")
            .addParam("uid", arguments?.getInt("uid") ?: 0)
            .addParam("type", arguments?.getInt("pageType") ?: 1)
        HttpClient.getInstance().request(request, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                rows.clear()
                // "data" is parsed again from its string form; a missing "data" becomes "[]", an
                // empty list, and the empty view shows.
                rows.addAll(JSON.parseArray(json?.getString("data") ?: "[]", JSONObject::class.java))
                // The whole list is redrawn because rows was replaced entirely.
                list?.adapter?.notifyDataSetChanged()
                emptyView?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder keeps no view references, so onBindViewHolder looks up each view by id on
         * every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_collector_celebrity_rank, parent, false)) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            // The place comes from the server's "rank" field, not from the position; a missing
            // rank shows 0.
            view.findViewById<TextView>(R.id.rankPlace)?.text = row.getIntValue("rank").toString()
            // res_user_default_avatar is passed to ImageLoader along with the head image URL.
            ImageLoader.display(view.findViewById<ImageView>(R.id.rankHead), row.getString("headImgUrl"), R.drawable.res_user_default_avatar)
            view.findViewById<TextView>(R.id.rankName)?.text = row.getString("nickname")
            // The light value is formatted into the collector_celebrity_light string; a missing
            // value shows 0.
            view.findViewById<TextView>(R.id.rankLight)?.text = getString(R.string.collector_celebrity_light, row.getIntValue("light"))
        }
    }
}
