/*
 * Loads page 1 of a box record list and rebuilds a LinearLayout with one inflated row per record,
 * holding title, content and formatted time, then toggles the empty view. The path, row layout and
 * title come from three open hooks, so a subclass reuses the loading and layout code for another
 * record kind. A bus signal reloads the list.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.RelationBoxRecord
import me.venus.base.util.AppCommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The relation team page's tab of boxes opened (relation.pray.box.open.record, the newest first): how many and what
 * they gave. Reloaded when the page opens boxes (bus key `refreshOpenBoxRecord`).
 */
open class RelationBoxOpenRecordFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_relation_box_open_record

    /**
     * These three hooks are the only parts a subclass replaces; loading, row filling and the empty
     * view stay shared.
     */
    protected open fun recordPath(): String = "relation.pray.box.open.record"

    protected open fun rowLayout(): Int = R.layout.item_relation_box_open_record

    /**
     * Example: a record with num 3 gives 开启宝箱×3.
     */
    protected open fun rowTitle(record: RelationBoxRecord): String = "开启宝箱×${record.num}"

    override fun initView() {
        // Any value posted under the key just triggers loadRecords; the Boolean itself is not
        // read.
        LiveDataBus.BusHolder.getInstance().with<Boolean>("refreshOpenBoxRecord").observe(this) { loadRecords() }
        loadRecords()
    }

    private fun loadRecords() {
        // Only page 1 is requested; this class never asks for later pages.
        val request = ApiRequest.RequestBuilder(recordPath()).addParam("page", "1")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Missing data gives an empty list, which clears the rows and shows the empty
                // view.
                showRecords(response?.getJSONArray("data")?.toJavaList(RelationBoxRecord::class.java) ?: emptyList())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun showRecords(records: List<RelationBoxRecord>) {
        // An answer that arrives after the view is gone is dropped.
        val root = rootView ?: return
        val container = root.findViewById<LinearLayout>(R.id.recordContainer)!!
        container.removeAllViews()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        for (record in records) {
            val row = LayoutInflater.from(context).inflate(rowLayout(), container, false)
            row.findViewById<TextView>(R.id.tvTitle)!!.text = rowTitle(record)
            row.findViewById<TextView>(R.id.tvContent)!!.text = record.content
            // createTime is read as epoch milliseconds, as Date(Long) expects, and shown to the
            // minute in the format above.
            row.findViewById<TextView>(R.id.tvTime)!!.text = format.format(Date(record.createTime))
            container.addView(row)
        }
        root.findViewById<View>(R.id.tvEmpty)!!.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }
}
