/*
 * Shows a pull-to-refresh, paged list of FleetApplyListBean rows backed by FleetApplyListVM, and
 * can overlay user cards. initView sets up the title bar, one row type, the RecyclerView and the
 * refresh layout, then subscribes to the view model and starts the first load. Three LiveData
 * streams drive the screen: applyList redraws the whole list, changedPosition redraws one row, and
 * userCards opens the card overlay. Touches above an open card close it before normal dispatch.
 */
package one.assistant

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.base.model.app.RoomDarkGameUserCard
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.chat.ChatResources.ChatDrawables
import me.gardavo.venus.module.chat.ChatResources.ChatIds
import me.gardavo.venus.module.chat.ChatResources.ChatLayouts
import me.gardavo.venus.module.chat.adapter.FleetApplyListHolder
import me.gardavo.venus.module.chat.databinding.ActivityFleetApplyListBinding
import me.gardavo.venus.module.chat.model.FleetApplyListBean
import me.gardavo.venus.module.chat.vm.FleetApplyListVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.helper.DarkGameUserCardAllHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FleetApplyListActivity : BaseMVVMDefineActivity<FleetApplyListVM, ActivityFleetApplyListBinding>() {

    var titleBar: TitleBarHelper? = null

    private var cardHelper: DarkGameUserCardAllHelper? = null

    /**
     * Built on the first getAdapter call with the appVM and viewModel of that moment. Every later
     * call returns this same instance.
     */
    private val adapterLazy = lazy {
        DataBindingRVAdapter<FleetApplyListBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(), appVM, viewModel
        )
    }

    override fun getLayoutId(): Int {
        return ChatLayouts.activity_fleet_apply_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(ChatIds.title_bar)).apply {
            setOnBackClickListener {
                onBack()
            }
        }
        titleBar?.setTitle("入队申请")

        // Registers FleetApplyListHolder with its layout as the list's only row type.
        getAdapter().addItemType(ListItem.AdapterItem(FleetApplyListHolder.layoutId(), FleetApplyListHolder::class.java))

        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL

        val itemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            ChatDrawables.list_divider,
            RecyclerView.VERTICAL
        )

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(itemDecoration)
        binding?.recyclerView?.adapter = getAdapter()

        // Seeds the adapter with whatever applyList holds now, which can be null before the first
        // load finishes.
        getAdapter().submitList(
            viewModel.applyList.value
        )

        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            onLoadMore(it)
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        observeViewModel()
        // Passing true starts from the first page. Pull-to-refresh reuses this call, and loadMore
        // handles later pages.
        viewModel.loadApplyList(true)
    }

    private fun observeViewModel() {
        viewModel.applyList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding?.listHeader?.visibility = View.GONE
                showExtendView("暂无入队申请")
            } else {
                binding?.listHeader?.visibility = View.VISIBLE
                showContentView()
            }
            // Runs on every emission, including empty ones, so the rows are always rebuilt from
            // the current list.
            getAdapter().notifyDataSetChanged()
        }
        viewModel.changedPosition.observe(this) { index ->
            if (index >= 0) {
                getAdapter().notifyItemChanged(index)
            }
        }
        viewModel.userCards.observe(this) { cards ->
            if (cards != null) {
                showUserCards(cards)
            }
        }
    }

    fun getAdapter(): DataBindingRVAdapter<FleetApplyListBean, BaseAdapterHolder<ListItem, ViewDataBinding>> {
        return adapterLazy.value
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadApplyList(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }

    override fun releaseResources() {
    }

    /**
     * Null card lists are filtered out by the observer, and empty ones return here. The helper is
     * created and initialised once, then reused for later shows.
     */
    private fun showUserCards(cards: List<RoomDarkGameUserCard>) {
        if (cards.isEmpty()) {
            return
        }
        if (cardHelper == null) {
            cardHelper = DarkGameUserCardAllHelper(this)
            cardHelper?.init()
        }
        // Assumes the root view is a FrameLayout and fails with a ClassCastException otherwise.
        cardHelper?.show(getRootView() as FrameLayout, cards)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch above the user card closes it
        val i = cardHelper?.cardView?.top ?: 0
        // With no card open, the threshold is 0, so no touch is below it and nothing is dismissed.
        // With the card top at 800 and a touch at rawY 500, the card closes, and the event is
        // still passed on.
        if ((ev?.rawY?.toInt() ?: 0) < i) {
            cardHelper?.dismiss()
        }
        return super.dispatchTouchEvent(ev)
    }

}
