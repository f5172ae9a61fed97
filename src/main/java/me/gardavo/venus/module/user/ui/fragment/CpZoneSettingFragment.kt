/*
 * Shows two fixed rows keyed "privacy" and "bg", whose text comes from rowText. initView reads the
 * current privacy from user.space.detail, sent without parameters, before showing the rows. A tap
 * on the privacy row sends the opposite value; a tap on the background row opens the interaction
 * route with pageType 4.
 */
package me.gardavo.venus.module.user.ui.fragment

import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.model.user.event.RefreshCpZonePrivacyEvent
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSettingBinding
import org.greenrobot.eventbus.EventBus

/**
 * The CP zone's settings: whether the zone shows only to the couple ("1") or to everyone ("0"),
 * and the zone's backgrounds (the host's background page).
 */
class CpZoneSettingFragment : CpZoneListFragment<FragmentCpZoneSettingBinding>() {

    /**
     * Any value other than "1" is shown as "已关闭" and is toggled to "1".
     */
    private var privacy = "0"
    /**
     * The rows carry only a key; their text comes from rowText.
     */
    private val rows = listOf(JSONObject().fluentPut("key", "privacy"), JSONObject().fluentPut("key", "bg"))

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_setting

    override fun initView() {
        request("user.space.detail") { data ->
            privacy = data?.getString("privacy") ?: "0"
            showRows(rows)
        }
    }

    override fun rowText(item: JSONObject): String =
        if (item.getString("key") == "bg") "空间背景" else "仅CP双方可见：" + if (privacy == "1") "已开启" else "已关闭"

    override fun onRowClick(item: JSONObject) {
        // zoneId is 0 when there are no arguments.
        val zoneId = arguments?.getInt("zoneId") ?: 0
        if (item.getString("key") == "bg") {
            TheRouter.build("/user/cpZoneInteraction").withInt("pageType", 4).withInt("zoneId", zoneId).navigation(context)
            return
        }
        // For example, "1" sends "0", and any other value sends "1".
        val wanted = if (privacy == "1") "0" else "1"
        request("user.space.privacy.update", "zoneId" to zoneId, "privacy" to wanted) {
            // The local value, the rows and the event change only after the server accepts the
            // update; a failure shows a toast and leaves the row as it was.
            privacy = wanted
            showRows(rows)
            EventBus.getDefault().post(RefreshCpZonePrivacyEvent().apply { privacy = wanted })
        }
    }
}
