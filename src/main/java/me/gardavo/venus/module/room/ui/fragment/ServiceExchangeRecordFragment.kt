/*
 * Loads the exchange records with one request when the fragment loads its data, then rebuilds the
 * list from the response's data array with one inflated row per record showing its name, time and
 * spent points. Each success clears the list before adding rows, so a repeated load replaces the
 * rows instead of appending to them. The empty placeholder shows when the array is missing or
 * empty. A failure only toasts the server message and leaves the list as it was.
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

/** The points record's second tab: the rewards the great god exchanged points for, newest first (playmate.chatroom.exchange.record). */
class ServiceExchangeRecordFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_service_exchange_record

    override fun loadData() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.PLAYMATE_CHATROOM_EXCHANGE_RECORD), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A response that arrives after the view is gone is dropped, because rootView is
                // null by then.
                val view = rootView ?: return
                val rows = response?.getJSONArray("data")
                val list = view.findViewById<LinearLayout>(R.id.exchangeRecordList)!!
                list.removeAllViews()
                rows?.forEach {
                    val item = it as JSONObject
                    val row = LayoutInflater.from(context).inflate(R.layout.item_service_exchange_record, list, false)
                    row.findViewById<TextView>(R.id.tvRecordDesc)!!.text = item.getString("name")
                    row.findViewById<TextView>(R.id.tvRecordTime)!!.text = item.getString("time")
                    // getIntValue yields 0 for a missing points field; a record with 30 points
                    // shows the spent-points string formatted with 30.
                    row.findViewById<TextView>(R.id.tvRecordPoints)!!.text = getString(R.string.room_points_record_spent, item.getIntValue("points"))
                    list.addView(row)
                }
                view.findViewById<View>(R.id.exchangeRecordEmpty)!!.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
