/*
 * Shows rooms in a two-column staggered grid and enters a room when the view model asks for it.
 * setupViews builds the adapter and layout manager, hands the adapter the view model's current
 * list, then subscribes to two LiveData streams. Room list changes drive adapter notifications and
 * the empty view, and a room id opens that room. onLazyLoad loads with loadData(true), and the
 * load-more listener loads further pages with loadData(false).
 */
package me.gardavo.one.module.app.ui.fragment.room

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentCpDatingShowBinding
import me.gardavo.one.module.app.adapter.CpDatingShowAdapter
import me.gardavo.one.module.app.adapter.CpDatingShowRoomHolder
import me.gardavo.one.module.app.vm.CpDatingShowVM
import me.gardavo.venus.base.model.app.CpDatingShowRoomInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.StaggeredGridCatchLayoutManager
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.prilatec.base.mvvm.adapter.DiffCallback

class CpDatingShowFragment : BaseMVVMDefineFragment<CpDatingShowVM, FragmentCpDatingShowBinding>() {
  var adapter: CpDatingShowAdapter? = null
  var roomIntoHelper: RoomIntoHelper? = null

  override fun getLayoutId() = R.layout.fragment_cp_dating_show

  var page = 0

  override fun setupViews() {
    adapter = CpDatingShowAdapter(DiffCallback(), getLifecycleOwner(), viewModel()).also { adapter ->
      adapter.registerHolder(ListItem.AdapterItem(CpDatingShowRoomHolder.layoutId, CpDatingShowRoomHolder::class.java))
    }
    val mLayoutManager: StaggeredGridLayoutManager = StaggeredGridCatchLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    // GAP_HANDLING_NONE keeps each item in the column it was first laid out in, instead of letting
    // the layout manager shift items to close gaps.
    mLayoutManager.setGapStrategy( StaggeredGridLayoutManager.GAP_HANDLING_NONE)
    binding?.recyclerView?.layoutManager = mLayoutManager
    binding?.recyclerView?.adapter = adapter
    // Later changes reach the adapter only as notify calls from RoomListObserver, not as new
    // submitted lists.
    adapter?.submitList(viewModel().roomListData().value as List<ListItem>?)
    observeViewModel()

    // Only load-more is active here, so the grid has no pull-to-refresh.
    binding?.refreshLayout?.setEnableRefresh(false)
    binding?.refreshLayout?.setOnLoadMoreListener {
      viewModel().loadData(false)
    }
    binding?.refreshLayout?.let {
      viewModel().initRefreshViewObserver(it)
    }
  }

  override fun onLazyLoad() {
    super.onLazyLoad()
    viewModel().loadData(true)
  }

  fun onReloadData() {

  }

  fun onLoadMore() {
    // Calls loadData with true, the same argument as onLazyLoad.
    viewModel().loadData(true)
  }

  fun observeViewModel() {
    viewModel().roomListData().observe(this, RoomListObserver())
    viewModel().enterRoomData().observe(this, RoomIdObserver())

  }

  private inner class RoomListObserver : Observer<List<CpDatingShowRoomInfo>?> {
    override fun onChanged(list: List<CpDatingShowRoomInfo>?) {
      if (!list.isNullOrEmpty()) {
        // For later pages only the new range is announced: insertStart() 20 with insertCount() 10
        // inserts positions 20 through 29.
        if (viewModel().currentPage() == 1) { //第一页，直接用新数据替换列表
          binding?.recyclerView?.scrollToPosition(0)
          adapter?.notifyDataSetChanged()
        } else {
          adapter?.notifyItemRangeInserted(
            viewModel().insertStart(),
            viewModel().insertCount()
          )
        }
        DensityUtil.hideEmptyView(getTipsStub())
      } else {
        // A null or empty list redraws the grid and shows the empty tip.
        adapter?.notifyDataSetChanged()
        DensityUtil.showEmptyView(getTipsStub(), R.string.empty_data, R.drawable.icon_default_empty)
      }
    }
  }

  private inner class RoomIdObserver : Observer<String?> {
    override fun onChanged(roomId: String?) {
      // Null ids are ignored, and one helper is created on first use and reused for later ids.
      roomId?.run {
        if (roomIntoHelper == null) {
          roomIntoHelper = RoomIntoHelper(mActivity, 6)
        }
        roomIntoHelper?.enterRoomById(this)
      }
    }
  }

}
