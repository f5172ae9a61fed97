/*
 * Shows the user's current avatar above a two-column grid of their earlier avatars, fed by the
 * view model's history list. initView2 sets up the title bar, grid adapter and refresh layout,
 * then observes that list. Each time the list emits, the top avatar is reloaded, the empty view is
 * shown or hidden, and the grid is redrawn. A close event from the view model leaves through
 * onBack.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import me.gardavo.venus.module.user.vm.ChangeHistoryHeadImgVM
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.ImageViewer
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.ChangeHistoryHeadImgHolder
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryHeadImgBinding
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class ChangeHistoryHeadImgActivity : BaseMVVMDefineActivity<ChangeHistoryHeadImgVM, ActivityChangeHistoryHeadImgBinding>() {
    /**
     * Built lazily, on first use in initView2, with the shared appVM and the screen's viewModel.
     */
    val adapter by lazy {
        DataBindingRVAdapter<HistoryHeadImgBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }

    var titleBar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {

        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar?.setTitle("查看头像")
        titleBar?.setOnBackClickListener({ onBack() })

        // The holder type has to be registered before the adapter is attached, so rows can be
        // inflated with ChangeHistoryHeadImgHolder's layout.
        adapter.addItemType(
            ListItem.AdapterItem(
                ChangeHistoryHeadImgHolder.Companion.getLayoutId(),
                ChangeHistoryHeadImgHolder::class.java
            )
        )

        val layoutManager = GridLayoutManager(
            this,
            2
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // Seeds the adapter with whatever list value exists right now; later emissions only call
        // notifyDataSetChanged.
        adapter.submitList(viewModel.historyHeadImgList().value)

        binding?.refreshLayout?.setEnableLoadMore(false)
        // Load-more is switched off, so only a pull-down reaches viewModel.loadMore.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadMore() }
        // Passes the layout to the view model so it can control the refresh state.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        // Opens the current avatar in the full-screen image viewer
        binding?.ivHeadImg?.setOnClickListener {
            // A null or empty avatar value makes the tap do nothing.
            if (!TextUtils.isEmpty(viewModel.currentHeadImg())) {
                val intent = Intent(context, ImageViewer::class.java)
                // The viewer receives a one-element array under "array", with "type" set to 0.
                intent.putExtra("array", arrayOf(viewModel.currentHeadImg()))
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        }
        viewModel.historyHeadImgList().observe(this, { list ->
            ImageLoader.loadImage(
                binding?.ivHeadImg,
                viewModel.currentHeadImg(),
                0
            )
            // Show the empty view only when there is no history
            if (list != null && list.isNotEmpty()) {
                // Once any history arrives, pull-to-refresh is disabled, so it works only while
                // the list is null or empty.
                binding?.refreshLayout?.setEnableRefresh(false)
                binding?.emptyView?.visibility = View.GONE
            } else {
                binding?.emptyView?.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        })

        viewModel.closeEvent().observe(this, { onBack() })

    }

    override fun releaseResources() {
    }

    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_change_history_head_img

}
