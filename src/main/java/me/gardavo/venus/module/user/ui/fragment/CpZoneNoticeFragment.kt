/*
 * Uses CpZoneListFragment's request helper, but not its text rows. initView fetches
 * user.space.system.notice.list for the fromUid argument, parses data.list into
 * CpZoneSystemNotifyBean items and submits them to its own RecyclerView adapter; a failure shows a
 * toast.
 */
package me.gardavo.venus.module.user.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import me.gardavo.venus.base.model.user.CpZoneSystemNotifyBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneSystemNotifyHolder
import me.gardavo.venus.module.user.databinding.FragmentCpZoneNoticeBinding
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/** The CP zone's notices (sign-ins, blessings, messages), newest first, as system notice rows. */
class CpZoneNoticeFragment : CpZoneListFragment<FragmentCpZoneNoticeBinding>() {

    private val adapter by lazy {
        // The adapter has a single item type: item_cp_zone_system_notify rows bound by
        // CpZoneSystemNotifyHolder.
        DataBindingRVAdapter<CpZoneSystemNotifyBean, CpZoneSystemNotifyHolder>(DiffCallback(), null, viewModel).apply {
            addItemType(ListItem.AdapterItem(R.layout.item_cp_zone_system_notify, CpZoneSystemNotifyHolder::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_notice

    override fun initView() {
        // If the list view is missing, the adapter is never attached, though the request below is
        // still sent.
        rootView?.findViewById<RecyclerView>(R.id.cpZoneNoticeList)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // fromUid goes out as "uid" and is 0 without arguments; a missing list parses as "[]", so
        // an empty list is submitted and any rows shown are cleared.
        request("user.space.system.notice.list", "uid" to (arguments?.getInt("fromUid") ?: 0)) { data ->
            adapter.submitList(JSON.parseArray(data?.getString("list") ?: "[]", CpZoneSystemNotifyBean::class.java))
        }
    }
}
