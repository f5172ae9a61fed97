/*
 * Shows the current cover and a two-column grid of past covers supplied by ChangeHistoryCoverVM,
 * with pull-to-refresh. All wiring happens in initView2, which registers the row holder, attaches
 * the adapter, hooks the refresh layout to the view model and sets up the observers. The
 * historyCovers observer redraws the large cover from currentCoverUrl, switches the empty view and
 * refresh state, and refreshes the grid. Tapping the large cover opens ImageViewer on that one
 * URL.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.ImageViewer
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.ChangeHistoryCoverHolder
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryCoverBinding
import me.gardavo.venus.module.user.vm.ChangeHistoryCoverVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class ChangeHistoryCoverActivity : BaseMVVMDefineActivity<ChangeHistoryCoverVM, ActivityChangeHistoryCoverBinding>() {

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily on first access in initView2, with a diff callback for HistoryHeadImgBean and
     * both the app-level and screen view models.
     */
    val adapter: DataBindingRVAdapter<HistoryHeadImgBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(
            DiffCallback<HistoryHeadImgBean>(),
            this.appVM,
            this.viewModel
        )
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar))
        titleBar?.setTitle("查看封面")
        titleBar?.setOnBackClickListener {
            onBack()
        }
        // The holder type must be registered before any list is submitted, or the adapter has no
        // holder for the rows.
        adapter.addItemType(
            ListItem.AdapterItem(
                ChangeHistoryCoverHolder.factory(),
                ChangeHistoryCoverHolder::class.java
            )
        )
        val layoutManager = GridLayoutManager(this, 2)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // Submits whatever list the view model holds at this moment; later changes reach the grid
        // through the observer's notifyDataSetChanged.
        adapter.submitList(viewModel.historyCovers.value)
        // Only pull-to-refresh is offered here; there is no paging.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.reload()
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        binding?.coverView?.setOnClickListener {
            // With no current cover URL (null or ""), the tap does nothing.
            if (!TextUtils.isEmpty(viewModel.currentCoverUrl)) {
                val intent = Intent(activityContext, ImageViewer::class.java)
                // ImageViewer receives a one-element array of URLs under "array", plus type 0.
                intent.putExtra("array", arrayOf(viewModel.currentCoverUrl))
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        }
        viewModel.historyCovers.observe(this) {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the default cover
            // drawable.
            if (TextUtils.isEmpty(viewModel.currentCoverUrl)) {
                ImageLoader.showResource(binding?.coverView, UserRes.DrawableRes.defaultCover)
            } else {
                ImageLoader.showUrl(binding?.coverView, viewModel.currentCoverUrl, 0)
            }
            // Once any history exists, pull-to-refresh is switched off. An empty or null list
            // shows the empty view and leaves the refresh setting unchanged.
            if (!it.isNullOrEmpty()) {
                binding?.refreshLayout?.setEnableRefresh(false)
                binding?.emptyView?.visibility = View.GONE
            } else {
                binding?.emptyView?.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
        // Lets the view model close the screen, the same way the title bar's back button does.
        viewModel.backEvent.observe(this) {
            onBack()
        }
    }

    override fun releaseResources() {
        // no-op
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.changeHistoryCover
    }

}
