/*
 * Shows a vertically scrolling list of IntimateWishesRecordBean records inside a pull-to-refresh
 * layout. initView2 builds the title bar and registers the one item holder with the data-binding
 * adapter. It then wires the RecyclerView and hands the ViewModel's current records list to the
 * adapter once. Pull and load-more gestures call back into the ViewModel, and the records LiveData
 * observer redraws the rows and toggles the empty view. The final refresh() call starts the first
 * load.
 */
package one.room

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.IntimateWishesRecordHolder
import me.gardavo.venus.module.room.databinding.ActivityIntimateWishesRecordBinding
import me.gardavo.venus.module.room.model.IntimateWishesRecordBean
import me.gardavo.venus.module.room.vm.IntimateWishesRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import com.scwang.smart.refresh.layout.api.RefreshLayout

class IntimateWishesRecordActivity :
    BaseMVVMDefineActivity<IntimateWishesRecordVM, ActivityIntimateWishesRecordBinding>() {

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activity_intimate_wishes_record
    }

    override fun releaseResources() {
    }

    var headHelper: TitleBarHelper? = null

    /**
     * Created on first access through adapterLazy, so appVM and viewModel, which it captures, must
     * already be available the first time initView2 touches it.
     */
    val adapter: DataBindingRVAdapter<IntimateWishesRecordBean, BaseAdapterHolder<ListItem, ViewDataBinding>>
        get() = adapterLazy.value

    private val adapterLazy = lazy {
        DataBindingRVAdapter<IntimateWishesRecordBean, BaseAdapterHolder<ListItem,
                ViewDataBinding>>(DiffCallback(), appVM,
            viewModel)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        val header: View = findViewById<View>(RoomResources.ViewIds.headLayout)!!
        header.apply {
            headHelper = TitleBarHelper(header)
        }
        headHelper?.setTitle("祈愿记录")
        headHelper?.setOnBackClickListener { view -> onBackClick(this, view) }

        // Registered before the list is submitted below, so the adapter already knows this item
        // type when rows arrive.
        adapter.registerHolder(
            ListItem.AdapterItem(
                IntimateWishesRecordHolder.itemType(),
                IntimateWishesRecordHolder::class.java
            )
        )

        val layoutManager =
            LinearLayoutCatchManager(this).apply { this.orientation = LinearLayout.VERTICAL }
        val decoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            RoomResources.DimenIds.divider_height,
            LinearLayout.VERTICAL
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter

        // Passes the list object the LiveData holds right now, which may be null. The observer
        // below only calls notifyDataSetChanged and never submits a new list.
        adapter.submitList(viewModel.getRecords().value)
        binding?.refreshLayout?.apply {
            //刷新事件
            setOnRefreshListener { refreshLayout -> onRefresh(this@IntimateWishesRecordActivity, refreshLayout) }
            //加载更多事件
            setOnLoadMoreListener { refreshLayout -> onLoadMore(this@IntimateWishesRecordActivity, refreshLayout) }
            viewModel.initRefreshViewObserver(this)
        }
        // Runs on each records update. It redraws every row, then shows emptyView when the list is
        // null or empty and hides it otherwise.
        viewModel.getRecords().observe(this, {
            fun updateList(list: List<IntimateWishesRecordBean>?) {
                adapter.notifyDataSetChanged()
                binding?.emptyView?.visibility =
                    if (!list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            updateList(it)
        })
        viewModel.refresh()
    }

    companion object {
        private fun onBackClick(activity: IntimateWishesRecordActivity, view: View) {
            activity.onBack()
        }

        /**
         * Both gesture handlers ignore the RefreshLayout argument and only forward to the
         * ViewModel. A pull calls refresh(), and load more calls loadMore(false).
         */
        private fun onRefresh(activity: IntimateWishesRecordActivity, refreshLayout: RefreshLayout) {
            activity.viewModel.refresh()
        }

        private fun onLoadMore(activity: IntimateWishesRecordActivity, refreshLayout: RefreshLayout) {
            activity.viewModel.loadMore(false)
        }
    }
}
