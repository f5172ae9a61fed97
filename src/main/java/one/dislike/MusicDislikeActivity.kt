/*
 * Shows a paged, pull-to-refresh list of disliked music items from MusicDislikeVM, along with an
 * entry to a grab record screen that carries a count badge. initView2 sets up the title bar,
 * adapter and RecyclerView, observes the view model's dislike list and grab record count, and
 * starts by loading page 1. Pull-to-refresh, load more and a "refreshAfterDone" bus event all go
 * through loadPage. The list observer switches between the empty view and the content view.
 */
package one.dislike

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem as HolderType
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.music.ResourceIds
import me.gardavo.venus.module.music.databinding.ActivityMusicDislikeBinding
import me.gardavo.venus.module.music.ui.adapter.MusicDislikeHolder
import me.gardavo.venus.module.music.ui.helper.BlackLoadingObserver
import me.gardavo.venus.module.music.vm.MusicDislikeVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class MusicDislikeActivity : BaseMVVMDefineActivity<MusicDislikeVM, ActivityMusicDislikeBinding>() {

    var titleBarHelper: TitleBarHelper? = null

    /**
     * Created lazily on first access, so appVM and viewModel must already be set up when initView2
     * first touches it.
     */
    val adapter: DataBindingRVAdapter<MusicBean, BaseAdapterHolder<HolderType, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<MusicBean, BaseAdapterHolder<HolderType, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }

    override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_music_dislike

    override fun initView2(savedInstanceState: Bundle?) {
        titleBarHelper = TitleBarHelper(findViewById(ResourceIds.Ids.title_bar))
        titleBarHelper?.setOnBackClickListener(::onBackClick)
        titleBarHelper?.setTitle(ResourceIds.Strings.music_dislike_title)
        // The holder type is registered before the adapter is attached to the RecyclerView and
        // given data.
        adapter.registerHolder(
            HolderType.AdapterItem(
                MusicDislikeHolder.layoutId(),
                MusicDislikeHolder::class.java
            )
        )
        val llm = LinearLayoutCatchManager(this)
        llm.orientation = RecyclerView.VERTICAL
        val decoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            ResourceIds.Dimens.divider_height,
            1
        )
        binding?.recyclerView?.layoutManager = llm
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter
        // The adapter gets the list's current value only once, here; the observer below never
        // submits a new list and only calls notifyDataSetChanged.
        adapter.submitList(viewModel.dislikeList().value)
        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }
        binding?.refreshLayout?.setOnLoadMoreListener { onLoadMore() }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        viewModel.dislikeList().observe(this) { list ->
            adapter.notifyDataSetChanged()
            // A null list, or one with zero or one items, shows the empty message; two or more
            // items show the content.
            if (list.isNullOrEmpty() || list.size <= 1)
                showExtendView(getString(ResourceIds.Strings.music_dislike_empty))
            else showContentView()
        }
        viewModel.loadPage(1)
        binding?.grabRecordEntry?.setOnClickListener(::onGrabRecordClick)
        viewModel.grabRecordCount().observe(this) {
            updateVisibility()
        }

        // Any true posted on this bus key reloads from page 1, while false is ignored.
        LiveDataBus.BusHolder.getInstance().with<Boolean>("refreshAfterDone").observe(this) {
            if(it){
                viewModel.loadPage(1)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun onGrabRecordClick(view: View) {
        if (!DensityUtil.isClickValid(view)) return
        // Setting the count to zero makes the grab record count observer run updateVisibility,
        // which hides the badge before navigating.
        viewModel.grabRecordCount().value = 0
        TheRouter.build("/music/grabRecord").navigation()
    }

    private fun onRefresh() {
        viewModel.loadPage(1)
    }

    private fun onLoadMore() {
        // A null list counts as size 0, so load more finishes at once without a request.
        val size = viewModel.dislikeList().value?.size ?: 0
        // Only request the next page while more than one item is loaded
        if (size > 1) {
            viewModel.loadPage(viewModel.currentPage() + 1)
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun updateVisibility() {
        // A null count is treated as 0 and hides the badge; only a positive count shows it.
        val visibility = viewModel.grabRecordCount().value ?: 0
        if (visibility > 0) {
            binding?.grabRecordBadge?.visibility = View.VISIBLE
        } else {
            binding?.grabRecordBadge?.visibility = View.GONE
        }
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        // The base class's bar is adjusted in place and the same instance is returned.
        val bar = super.initImmersionBarNoThrow()
        bar.navigationBarColor(ResourceIds.Colors.navigation_bar_color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
        return bar
    }

    override fun createLoadingObserver(): LoadingObserver {
        return BlackLoadingObserver(this)
    }

    override fun releaseResources() {
    }

}
