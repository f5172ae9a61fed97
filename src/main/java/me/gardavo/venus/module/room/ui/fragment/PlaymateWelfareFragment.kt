/*
 * Shows the room's points and reward list from the center info, loaded once in initView, with one
 * inflated row per reward in a LinearLayout. Each row's button sends an exchange for that reward
 * id; on success the points label is rewritten from the response while the reward rows stay as
 * they were. Each failure shows the server message as a toast.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.venus.base.util.AppCommonUtils

/**
 * The playmate centre's welfare tab: the great god's points in the room (`roomId`) and the rewards they buy
 * (playmate.chatroom.center.info), a row each; 兑换 exchanges points for one (playmate.chatroom.exchange).
 */
class PlaymateWelfareFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_playmate_welfare

    override fun initView() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_CENTER_INFO).addParam("roomId", roomId())
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Without data nothing is shown, and the points label and rows stay as the layout
                // left them.
                val info = response?.getJSONObject("data") ?: return
                showPoints(info.getIntValue("points"))
                // A missing rewards array becomes an empty one, so the container is simply
                // cleared.
                showRewards(info.getJSONArray("rewards") ?: JSONArray())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /**
     * Missing arguments give an empty room id rather than skipping the request; both the load and
     * the exchange use it.
     */
    private fun roomId(): String = arguments?.getString("roomId") ?: ""

    private fun showPoints(points: Int) {
        rootView.findViewById<TextView>(R.id.playmatePoints)!!.text = getString(R.string.room_playmate_points, points)
    }

    private fun showRewards(rewards: JSONArray) {
        val container = rootView.findViewById<LinearLayout>(R.id.playmateRewardContainer)!!
        // Old rows are removed first, so a repeat call replaces the list rather than appending to
        // it.
        container.removeAllViews()
        for (i in 0 until rewards.size) {
            val reward = rewards.getJSONObject(i)
            val row = LayoutInflater.from(context).inflate(R.layout.item_playmate_reward, container, false)
            row.findViewById<TextView>(R.id.playmateRewardName)!!.text = reward.getString("name")
            row.findViewById<TextView>(R.id.playmateRewardPoints)!!.text = getString(R.string.room_playmate_reward_points, reward.getIntValue("points"))
            // Each click reads the id from the reward object captured for its own row.
            row.findViewById<TextView>(R.id.playmateRewardExchange)!!.setOnClickListener { exchange(reward.getString("rewardId")) }
            container.addView(row)
        }
    }

    private fun exchange(rewardId: String) {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_EXCHANGE)
            .addParam("roomId", roomId()).addParam("rewardId", rewardId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The new balance comes from the exchange response; when data is missing the label
                // shows 0 points.
                showPoints(response?.getJSONObject("data")?.getIntValue("points") ?: 0)
                AppCommonUtils.showToast(getString(R.string.room_playmate_exchange_success))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
