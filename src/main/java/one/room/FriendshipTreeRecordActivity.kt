/*
 * Shows friendship tree records in a bottom panel that takes 80% of the screen height and closes
 * from its close button or from a touch above it. A vertical RecyclerView shows the rows, using
 * one holder type and transparent dividers. Pull-to-refresh calls the view model's
 * setLoadMoreEnabled(true) and load-more calls setLoadMoreEnabled(false). The records LiveData
 * then toggles the empty view and redraws the adapter. The adapter is built lazily from appVM and
 * viewModel, so it first exists when initView2 registers its item type.
 */
package one.room

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.FriendshipTreeRecordHolder
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeRecordBinding
import me.gardavo.venus.module.room.model.FriendshipTreeRecordBean
import me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FriendshipTreeRecordActivity: BaseMVVMDefineActivity<FriendshipTreeRecordVM, ActivityFriendshipTreeRecordBinding>() {

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activityFriendshipTreeRecord
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // The view stub is inflated first, before the panel's layout params are read and resized
        // below.
        ViewUtils.ensureInflated(binding?.viewStub)
        var layoutParams = binding?.panelView?.layoutParams
        // Truncated to Int, so a 2000 px screen gives a 1600 px panel.
        layoutParams?.height = (DensityUtil.screenHeight() * 0.80f).toInt()
        binding?.panelView?.layoutParams = layoutParams
        // A touch above the panel closes the page
        rootView?.setOnTouchListener(View.OnTouchListener { v, mv ->
            if(mv.y < (binding?.panelView?.top  ?: 0) )
                onBack()
            // With the panel top at 400, a touch at y 300 closes the page. Returning false leaves
            // the touch unconsumed. If panelView is null the top falls back to 0, so no touch
            // counts as above it.
            return@OnTouchListener false
        })
        binding?.closeView?.setOnClickListener {
            onBack()
        }

        adapter.addItemType(ItemType.ItemTypeBinding(FriendshipTreeRecordHolder.creator(), FriendshipTreeRecordHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this@FriendshipTreeRecordActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            RoomResources.DimenIds.dividerInset,
            RecyclerView.VERTICAL
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter
        // Seeds the adapter with the current records value, which may still be null before the
        // first load.
        adapter.submitList(viewModel.records.value)

        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.setLoadMoreEnabled(true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            // With zero rows, load-more only stops the spinner and returns without calling the
            // view model.
            if(adapter.itemCount == 0){
                binding?.refreshLayout?.finishLoadMore()
                return@setOnLoadMoreListener
            }
            viewModel.setLoadMoreEnabled(false)
        }
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // Only the empty view and a full redraw happen here. The new value is never submitted, so
        // rows redraw from whatever list submitList received above.
        viewModel.records.observe(this) {
            binding?.emptyView?.visibility =  if(it == null || it.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
        // Starts the first load with the same argument a pull-to-refresh uses.
        viewModel.setLoadMoreEnabled(true)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(RoomResources.AnimRes.enterAnim, RoomResources.AnimRes.exitAnim)
    }

    /**
     * Needs viewModel and appVM to be ready at first access, which is the addItemType call in
     * initView2.
     */
    val adapter by lazy { DataBindingRVAdapter<FriendshipTreeRecordBean, BaseAdapterHolder<ItemType, ViewDataBinding>>(DiffCallback(), appVM, viewModel) }
}
