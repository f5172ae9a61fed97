package me.gardavo.venus.module.user.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.FragmentCpZoneNoticeBinding
import me.venus.base.util.DateTimeUtil

/** The CP zone's notices (sign-ins, blessings, messages), newest first. */
class CpZoneNoticeFragment : CpZoneListFragment<FragmentCpZoneNoticeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_notice

    override fun initView() {
        loadRows("user.space.system.notice.list", "uid" to (arguments?.getInt("fromUid") ?: 0))
    }

    override fun rowText(item: JSONObject): String =
        "${item.getString("content") ?: ""}  ${DateTimeUtil.formatTimeAgo(item.getLongValue("time"))}"
}
