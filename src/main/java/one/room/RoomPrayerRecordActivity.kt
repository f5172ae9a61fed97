/*
 * Shows room prayer records as a full page with a back button. Refresh calls
 * setLoadMoreEnabled(true) and load-more calls setLoadMoreEnabled(false), and one observer on the
 * records LiveData switches between the content and a no-data view. The lazily built adapter is
 * seeded once from the current records value, and after that it is only redrawn.
 */
package one.room

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.venus.base.model.chat.RoomPrayerRecordBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RoomPrayerRecordHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomPrayerRecordBinding
import me.gardavo.venus.module.room.vm.RoomPrayerRecordActivityVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class RoomPrayerRecordActivity: BaseMVVMDefineActivity<RoomPrayerRecordActivityVM, ActivityRoomPrayerRecordBinding>(){


    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activityRoomPrayerRecord
    }

    override fun initView2(savedInstanceState: Bundle?) {
        binding?.backView?.setOnClickListener {
            this@RoomPrayerRecordActivity.onBack()
        }
        // The view model observes the refresh layout, while the listeners below forward pull and
        // load-more gestures to it.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.setLoadMoreEnabled(true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            // Unlike the friendship tree panel, load-more here reaches the view model even when
            // the list has no rows.
            viewModel.setLoadMoreEnabled(false)
        }
        adapter.addItemType(ItemType.ItemTypeBinding(RoomPrayerRecordHolder.creator(), RoomPrayerRecordHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Grid-style divider built with this activity as context, a transparent colour and the
        // divider dimension.
        val divider = WeDividerGridItemDecoration(
            this,
            android.R.color.transparent,
            RoomResources.DimenIds.divider
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter
        // Seeds the adapter with the current records value, which may still be null before the
        // first load.
        adapter.submitList(viewModel.records.value)
        viewModel.records.observe(this) {
            // A null or empty list shows the extended view with a fixed no-data text, and any rows
            // switch back to the content view.
            if(it == null || it.isEmpty()){
                showExtendView("暂无数据")
            }else{
                showContentView()
            }
            // The new value is not submitted, so rows redraw from the list given to submitList
            // above.
            adapter.notifyDataSetChanged()
        }
        // Starts the first load with the same argument a pull-to-refresh uses.
        viewModel.setLoadMoreEnabled(true)

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(RoomResources.AnimRes.enterAnim, RoomResources.AnimRes.exitAnim)
    }

    override fun releaseResources() {
    }
    /**
     * Built on first access in initView2, so viewModel and appVM must already be available there.
     */
    val adapter by lazy { DataBindingRVAdapter<RoomPrayerRecordBean, BaseAdapterHolder<ItemType, ViewDataBinding>>(DiffCallback(), appVM, viewModel) }
}
