/*
 * Fills the base class's text rows from user.recently.viewer.list and reports the list size to the
 * count listener after each load. The managing flag changes both the row text and what a tap does.
 * Each event on the "cpZoneCpZoneRecentVisitorsManage" bus channel flips the flag and reloads, so
 * the rows redraw with or without the "✕" mark.
 */
package me.gardavo.venus.module.user.ui.fragment

import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.databinding.FragmentCpZoneRecentVisitorsBinding
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.user.R
import me.venus.base.util.DateTimeUtil

/**
 * The CP zone's recent visitors, newest first; a tap opens the visitor's page. "管理" on the title
 * bar switches to managing, where a tap takes the visitor off the list.
 */
class CpZoneRecentVisitorsFragment : CpZoneListFragment<FragmentCpZoneRecentVisitorsBinding>() {

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }

    private var countListener: OnCountChangedListener? = null
    private var managing = false

    fun setCountListener(listener: OnCountChangedListener?) {
        countListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_recent_visitors

    override fun initView() {
        // The event's value is ignored; every delivery flips the flag.
        LiveDataBus.of().with<Int>("cpZoneCpZoneRecentVisitorsManage").observe(this, Observer {
            managing = !managing
            load()
        })
        load()
    }

    private fun load() {
        // The count is the size of the list as loaded, which is 0 when the answer has no list.
        loadRows("user.space.recently.viewer.list") { countListener?.onCountChanged(it.size) }
    }

    override fun rowText(item: JSONObject): String {
        val line = "${item.getString("nickname") ?: ""}  ${DateTimeUtil.formatTimeAgo(item.getLongValue("visitTime"))}"
        // The "✕" mark appears only while managing.
        return if (managing) "$line  ✕" else line
    }

    override fun onRowClick(item: JSONObject) {
        val uid = item.getIntValue("uid")
        if (managing) {
            // Each tap removes one uid, sent under "uids"; on success the list is reloaded, which
            // also reports the new count.
            request("user.space.recently.viewer.batch.del", "uids" to uid) { load() }
        } else {
            BaseActivity.startPersonPage(context, uid)
        }
    }
}
