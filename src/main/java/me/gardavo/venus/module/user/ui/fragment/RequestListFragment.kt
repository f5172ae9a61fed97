/*
 * Shows one kind of received request and lets the user accept those requests. The constructor
 * fixes the request type, the accept method and the row text resource. initView sets up a plain
 * RecyclerView adapter over rows and calls refresh, which reloads rows from "user.request.list".
 * Accepting one row or all rows goes through accept, and a successful accept calls refresh, so row
 * states always come back from the server.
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A tab of the request page (RequestActivity): the requests the user received of one kind ("user.request.list",
 * type 1 lover, 2 harem), newest first; a row's "接受" accepts that request, the page's right action accepts all
 * that wait (acceptMethod, with the senders' uids, or none for all).
 */
abstract class RequestListFragment(private val type: Int, private val acceptMethod: String, private val rowText: Int) : BaseFragment() {
    /**
     * Raw JSON rows as the server sends them; status 0 marks a request that still waits.
     */
    private val rows = ArrayList<JSONObject>()
    /**
     * Nullable until initView runs; refresh reaches it through safe calls.
     */
    private var list: RecyclerView? = null
    private var emptyView: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_request_list

    override fun initView() {
        list = rootView.findViewById(R.id.requestList)
        emptyView = rootView.findViewById(R.id.requestEmpty)
        list?.layoutManager = LinearLayoutManager(context)
        list?.adapter = RowAdapter()
        refresh()
    }

    override fun refresh() {
        val request = ApiRequest.RequestBuilder().setMethod("user.request.list").addParam("type", type)
        HttpClient.getInstance().request(request, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                rows.clear()
                // A null json or a missing data field gives an empty list.
                rows.addAll(JSON.parseArray(json?.getString("data") ?: "[]", JSONObject::class.java))
                // Redraws the whole list, since RowAdapter reads rows directly and has no diffing.
                list?.adapter?.notifyDataSetChanged()
                emptyView?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The title's right action: accept every request of this tab that still waits. */
    fun onRightActionClick() {
        // Checked locally first, so no request is sent when nothing waits, for example when there
        // are no rows or every row has a status other than 0.
        if (rows.none { it.getIntValue("status") == 0 }) {
            AppCommonUtils.showToast(getString(R.string.request_none_waiting))
            return
        }
        // Sends an empty uids string, whereas a row's button passes that row's single fromUid.
        accept("")
    }

    private fun accept(uids: String) {
        val request = ApiRequest.RequestBuilder().setMethod(acceptMethod).addParam("uids", uids)
        HttpClient.getInstance().request(request, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The fragment may have been detached while the request ran, and getString would
                // then throw.
                if (!isAdded) return
                AppCommonUtils.showToast(getString(R.string.request_accepted))
                // Reloads so the accepted rows show their new state and the next check above sees
                // fresh statuses.
                refresh()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * An anonymous holder; all binding is done through findViewById in onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_request, parent, false)) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            ImageLoader.display(view.findViewById<ImageView>(R.id.requestHead), row.getString("headImgUrl"), R.drawable.res_user_default_avatar)
            view.findViewById<TextView>(R.id.requestName)?.text = row.getString("nickname")
            view.findViewById<TextView>(R.id.requestText)?.setText(rowText)
            // time is read as epoch milliseconds (0 when absent) and formatted as MM-dd HH:mm. A
            // new formatter is made on each bind.
            view.findViewById<TextView>(R.id.requestTime)?.text =
                SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(row.getLongValue("time")))
            val action = view.findViewById<TextView>(R.id.requestAction)
            val waiting = row.getIntValue("status") == 0
            action?.setText(if (waiting) R.string.request_accept else R.string.request_accepted_state)
            // Rows no longer waiting keep a disabled button with the accepted label.
            action?.isEnabled = waiting
            // Set on every bind because holders are reused; the listener captures this row's
            // fromUid.
            action?.setOnClickListener { accept(row.getString("fromUid")) }
        }
    }
}
