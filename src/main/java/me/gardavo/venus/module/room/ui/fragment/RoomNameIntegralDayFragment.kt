/*
 * Loads one naming rank tab, rebuilds its row list from data.list and keeps data.myInfo for the
 * page above. The user's own row is posted on the bus only once the data has arrived (loaded) and
 * the tab is visible. Whichever of onSuccess and setUserVisibleHint happens second does the post,
 * so a tab loaded while hidden posts when the ViewPager shows it.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.RoomIntegralDayBean
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.base.view.HeadWithWidgetView
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.venus.base.util.AppCommonUtils

/**
 * A tab of the room naming points page: the day's rank ("type" 0) or the week's (1), most points first
 * (user.room.naming.rank.list); the user's own row goes to the page on the bus key updateMyRoomNameDayItem while
 * this tab is the one shown.
 */
class RoomNameIntegralDayFragment : BaseFragment() {
    /**
     * The user's own row from the last answer; it may be null, and is then posted as null.
     */
    private var myItem: RoomIntegralDayBean? = null
    /**
     * Set only after a successful answer, so a tab that turns visible before its data arrives
     * posts nothing.
     */
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.fragment_room_name_integral_day

    override fun loadData() {
        // A missing argument, or no arguments at all, gives 0, the day's rank.
        val type = arguments?.getInt("type") ?: 0
        val request = ApiRequest.RequestBuilder(ApiEndpoints.USER_ROOM_NAMING_RANK_LIST).addParam("type", type)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data") ?: return
                val view = rootView ?: return
                // A missing list is parsed as an empty array, so the empty view shows and no rows
                // are added.
                val rows = JSON.parseArray(body.getString("list") ?: "[]", RoomIntegralDayBean::class.java)
                val list = view.findViewById<LinearLayout>(R.id.namingRankList)
                // Cleared first so a repeated load replaces the rows instead of appending to them.
                list?.removeAllViews()
                rows.forEach { list?.addView(row(it)) }
                view.findViewById<View>(R.id.namingRankEmpty)?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                myItem = body.getObject("myInfo", RoomIntegralDayBean::class.java)
                loaded = true
                // Posts at once only when this tab is already the shown one; otherwise
                // setUserVisibleHint posts when it becomes visible.
                if (userVisibleHint) {
                    postMyItem()
                }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    @Deprecated("ViewPager's visible tab")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && loaded) {
            postMyItem()
        }
    }

    private fun postMyItem() {
        LiveDataBus.get().with<RoomIntegralDayBean?>("updateMyRoomNameDayItem").value = myItem
    }

    private fun row(item: RoomIntegralDayBean): View {
        // Inflated with no parent, so the layout params of the row's root are dropped and the list
        // adds the row with its own defaults.
        val row = LayoutInflater.from(context).inflate(R.layout.item_room_name_integral_day, null)
        // Every row shows its rank as text; the image badge stays hidden whatever the rank.
        row.findViewById<ImageView>(R.id.iv_rank)?.visibility = View.GONE
        val rank = row.findViewById<TextView>(R.id.tv_rank)
        rank?.visibility = View.VISIBLE
        rank?.text = item.rank.toString()
        row.findViewById<HeadWithWidgetView>(R.id.headWidget)?.setDrawableWidget(RoomResources.DrawableRes.ic_default_head_widget, item.headimgurl)
        row.findViewById<TextView>(R.id.tvNickname)?.text = item.nickname
        row.findViewById<TextView>(R.id.tv_naming_score)?.text = item.namingScore
        return row
    }
}
