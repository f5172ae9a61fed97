/*
 * Fetches the earned-points records once on load and fills the list with one inflated row per
 * entry of the response's data array, showing its description, time and score. The list is emptied
 * before rows are added, so a reload replaces the earlier rows. The empty placeholder is visible
 * exactly when the array is absent or has no entries. On failure the server message is toasted and
 * the list is left untouched.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.venus.base.util.AppCommonUtils

/** The points record's first tab: the points the great god earned by the room service, newest first (playmate.chatroom.score.record). */
class ServicePointsRecordFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_points_record

    override fun loadData() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.PLAYMATE_CHATROOM_SCORE_RECORD), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Late responses are dropped once the fragment's view is destroyed, because
                // rootView is null then.
                val view = rootView ?: return
                val rows = response?.getJSONArray("data")
                val list = view.findViewById<LinearLayout>(R.id.pointsRecordList)!!
                list.removeAllViews()
                rows?.forEach {
                    val item = it as JSONObject
                    val row = LayoutInflater.from(context).inflate(R.layout.item_service_points_record, list, false)
                    row.findViewById<TextView>(R.id.tvRecordDesc)!!.text = item.getString("desc")
                    row.findViewById<TextView>(R.id.tvRecordTime)!!.text = item.getString("time")
                    // The score is shown as the server's text as is, unlike the exchange tab,
                    // which formats an integer into a string resource.
                    row.findViewById<TextView>(R.id.tvRecordPoints)!!.text = item.getString("score")
                    list.addView(row)
                }
                view.findViewById<View>(R.id.pointsRecordEmpty)!!.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
