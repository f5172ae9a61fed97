/*
 * MVVM fragment whose viewModel owns the message list, the checked count and edit mode. initView
 * attaches a lazily built adapter, wires the delete button to deleteChecked, observes listData,
 * checkedCount and cleared, and only then calls load. The host drives edit mode through
 * setSelectAll, hears of count changes and clearing through OnLeaveMessageCountListener, and calls
 * onHostFinish when it closes.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.databinding.FragmentCpZoneLeaveMessageBinding
import me.gardavo.venus.base.model.user.CpZoneLeaveMessageInfo
import me.gardavo.venus.base.model.user.event.RefreshCpZoneLeaveMsgEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneLeaveMessageHolder
import me.gardavo.venus.module.user.vm.CpZoneLeaveMessageVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import org.greenrobot.eventbus.EventBus

/**
 * The CP zone's message board, a CpZoneLeaveMessageHolder row per message. On the couple's own zone, "编辑"
 * checks every message and offers to delete the checked ones; the zone page counts the messages again when the
 * board closes.
 */
class CPZoneLeaveMessageFragment : BaseMVVMDefineFragment<CpZoneLeaveMessageVM, FragmentCpZoneLeaveMessageBinding>() {

    /**
     * onCountChanged gets the list size after each list update; onLeaveMessageCleared fires
     * whenever the view model's cleared value changes.
     */
    interface OnLeaveMessageCountListener {
        fun onCountChanged(count: Int)

        fun onLeaveMessageCleared()
    }

    /**
     * Only updates delivered after the listener is set reach it.
     */
    private var countListener: OnLeaveMessageCountListener? = null
    private val adapter by lazy {
        // Built on first use and handed the viewModel, with a single item type for message rows.
        DataBindingRVAdapter<CpZoneLeaveMessageInfo, CpZoneLeaveMessageHolder>(DiffCallback(), null, viewModel).apply {
            addItemType(AdapterModels.AdapterItem(CpZoneLeaveMessageHolder.defaultType, CpZoneLeaveMessageHolder::class.java))
        }
    }

    fun setCountListener(listener: OnLeaveMessageCountListener?) {
        countListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_leave_message

    override fun initView() {
        rootView.requireViewById<RecyclerView>(R.id.cpZoneLeaveMessageList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CPZoneLeaveMessageFragment.adapter
        }
        val deleteButton = rootView.requireViewById<TextView>(R.id.cpZoneLeaveMessageDelete)
        deleteButton.setOnClickListener { viewModel.deleteChecked() }
        viewModel.listData.observe(this) {
            adapter.submitList(it)
            // notifyDataSetChanged after submitList rebinds every row, even when DiffCallback
            // finds the items unchanged.
            adapter.notifyDataSetChanged()
            countListener?.onCountChanged(it.size)
        }
        viewModel.checkedCount.observe(this) {
            // Visibility is recomputed on every checked-count change, so the button shows only in
            // edit mode; its text puts the count into the string resource.
            deleteButton.visibility = if (viewModel.isEditMode()) View.VISIBLE else View.GONE
            deleteButton.text = getString(R.string.userp_leave_message_delete_checked, it)
        }
        viewModel.cleared.observe(this) { countListener?.onLeaveMessageCleared() }
        viewModel.load()
    }

    /**
     * The full rebind lets every row redraw for the new mode.
     */
    fun setSelectAll(selected: Boolean) {
        viewModel.setEditMode(selected)
        adapter.notifyDataSetChanged()
    }

    fun onHostFinish() {
        // The zone page is told through an EventBus event rather than through the count listener.
        EventBus.getDefault().post(RefreshCpZoneLeaveMsgEvent())
    }
}
