package me.gardavo.venus.module.user.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.model.user.event.RefreshCpZonePrivacyEvent
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSettingBinding
import org.greenrobot.eventbus.EventBus

/** The CP zone's settings: whether the zone shows only to the couple ("1") or to everyone ("0"). */
class CpZoneSettingFragment : CpZoneListFragment<FragmentCpZoneSettingBinding>() {

    private var privacy = "0"

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_setting

    override fun initView() {
        request("user.space.detail") { data ->
            privacy = data?.getString("privacy") ?: "0"
            showRows(listOf(JSONObject()))
        }
    }

    override fun rowText(item: JSONObject): String = "仅CP双方可见：" + if (privacy == "1") "已开启" else "已关闭"

    override fun onRowClick(item: JSONObject) {
        val wanted = if (privacy == "1") "0" else "1"
        request("user.space.privacy.update", "zoneId" to (arguments?.getInt("zoneId") ?: 0), "privacy" to wanted) {
            privacy = wanted
            showRows(listOf(item))
            EventBus.getDefault().post(RefreshCpZonePrivacyEvent().apply { privacy = wanted })
        }
    }
}
