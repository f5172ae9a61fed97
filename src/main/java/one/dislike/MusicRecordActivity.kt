/*
 * Shows a paged list of music records with a review-statistics header and a review-state filter.
 * initView2 connects a DataBindingRVAdapter whose rows are MusicRecordHolder to the recycler view,
 * and routes pull-to-refresh and load-more to MusicRecordVM.loadPage. Each emission of
 * viewModel.records redraws the statistics texts, toggles emptyView and switches between the
 * content and an empty-state message. The filter popup is built on first use; its four options set
 * viewModel.filterState to -1, 0, 1 or 2 and reload page 1, and refreshStatisticsState maps that
 * state back to the button label. A true value on the LiveDataBus key "refreshAfterDone" also
 * reloads page 1.
 */
package one.dislike

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.music.R
import me.gardavo.venus.module.music.databinding.ActivityMusicRecordBinding
import me.gardavo.venus.module.music.ui.adapter.MusicRecordHolder
import me.gardavo.venus.module.music.ui.helper.BlackLoadingObserver
import me.gardavo.venus.module.music.vm.MusicRecordVM
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The type arguments make viewModel a MusicRecordVM and binding an ActivityMusicRecordBinding.
 */
class MusicRecordActivity : BaseMVVMDefineActivity<MusicRecordVM, ActivityMusicRecordBinding>() {

    var titleBar: TitleBarHelper? = null
    /**
     * Stays null until the first showFilterPopup call, which builds it once; later calls reuse it.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Stays null until initView2 runs, so every use goes through a safe call.
     */
    var adapter: DataBindingRVAdapter<MusicBean, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>? =
        null

    override fun getLayoutId(): Int {
        return R.layout.activityMusicRecord
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        return super.initImmersionBarNoThrow().apply {
            navigationBarColor(R.color.navigationBarColor).statusBarDarkFont(true).fitsSystemWindows(true)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.toolbar)).apply {
            setOnBackClick(::onBackClick)
        }
        titleBar?.setTitle(R.string.toolbarTitle)
        // Only one item type is registered, so every row is built by MusicRecordHolder.
        adapter = DataBindingRVAdapter<MusicBean, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        ).apply {
            registerItemType(
                AdapterModels.ListItem.AdapterItem(
                    MusicRecordHolder.holderType(),
                    MusicRecordHolder::class.java
                )
            )
        }

        val llm = LinearLayoutCatchManager(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val divider = WeDividerItemDecoration(
            resources,
            R.color.divider,
            R.dimen.dividerSize,
            LinearLayout.VERTICAL
        )

        binding?.recyclerView?.layoutManager = llm
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter

        // Submits whatever records holds now, which can be null before the first load.
        adapter?.submitList(viewModel.records.value)

        binding?.refreshLayout?.setOnRefreshListener(::onRefresh)
        binding?.refreshLayout?.setOnLoadMoreListener(::onLoadMore)

        // The !! throws NullPointerException if binding or its refreshLayout is null at this
        // point.
        viewModel.initRefreshViewObserver(binding?.refreshLayout!!)
        viewModel.records.observe(this@MusicRecordActivity) {
            // emptyView is hidden while statistics is null; otherwise it is shown and its count
            // texts are rebuilt.
            if (viewModel.statistics == null) {
                binding?.emptyView?.visibility = View.GONE
            } else {
                binding?.emptyView?.visibility = View.VISIBLE
                refreshStatisticsState()
            }
            // Redraws every row on each emission rather than diffing.
            adapter?.notifyDataSetChanged()
            // A null or empty list shows the extended view with noDataText in place of the
            // content.
            if (it.isNullOrEmpty()) {
                showExtendView(getString(R.string.noDataText))
            } else {
                showContentView()
            }
        }
        // Only a true value triggers the reload; false is ignored.
        LiveDataBus.getInstance().with<Boolean>("refreshAfterDone")
            .observe(this@MusicRecordActivity) {
                if (it) {
                    viewModel.loadPage(1)
                }
            }

        // Initial label only; refreshStatisticsState replaces it once statistics arrive.
        binding?.filterButton?.text = getString(R.string.filterText)
        binding?.filterButton?.setOnClickListener(::onFilterClick)

        // The first load, also page 1, the same call made by refresh.
        viewModel?.loadPage(1)
    }

    override fun createLoadingObserver(): LoadingObserver {
        return BlackLoadingObserver(this)
    }

    override fun releaseResources() {
        // Safe to call when the popup was never built, because popupWindow is then null.
        popupWindow?.dismiss()
    }

    /**
     * Builds four styled texts from viewModel.statistics and sets the filter label. For example,
     * totalCnt 12 gives statisticsTotal, then "12" in highlightColor, then "首" unstyled.
     */
    private fun refreshStatisticsState() {
        SpannableStringBuilder().apply {
            append(getString(R.string.statisticsTotal))

            // Captured before the count is appended, so the highlight starts at the first digit
            // and not at the prefix.
            val highlightStartLen = length
            // A null statistics object or a null count both render as "0".
            append((viewModel.statistics?.totalCnt ?: 0).toString())
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.highlightColor)),
                highlightStartLen,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append("首")
        }.also {
            binding?.totalView?.text = it
        }

        // one bold span shared by the three count texts
        val boldSpan = StyleSpan(Typeface.BOLD)

        SpannableStringBuilder().apply {
            append((viewModel.statistics?.passCnt ?: 0).toString())
            // This local copy shadows the builder's length and freezes the span end before "首" is
            // appended. With SPAN_EXCLUSIVE_EXCLUSIVE the suffix does not join the spans. For
            // passCnt 7, length is 1 and only "7" is coloured, enlarged and bold.
            val length = length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.highlightColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Makes the digits 1.3 times the surrounding text size.
            setSpan(RelativeSizeSpan(1.3f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("首")
        }.also {
            binding?.passView?.text = it
        }

        // Same styling as the pass count, applied to waitCnt.
        SpannableStringBuilder().apply {
            append((viewModel.statistics?.waitCnt ?: 0).toString())
            val length = length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.highlightColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(RelativeSizeSpan(1.3f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("首")
        }.also {
            binding?.waitView?.text = it
        }

        // Same styling again, applied to rejectCnt.
        SpannableStringBuilder().apply {
            append((viewModel.statistics?.rejectCnt ?: 0).toString())
            val length = length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.highlightColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(RelativeSizeSpan(1.3f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("首")
        }.also {
            binding?.rejectView?.text = it
        }

        // The values match the filter handlers: 0 is wait, 1 is pass and 2 is reject. Any other
        // value, including the -1 from onAllClick, falls to the last branch.
        when (viewModel.filterState) {
            1 -> {
                binding?.filterButton?.text = "审核通过"
            }
            2 -> {
                binding?.filterButton?.text = "审核不通过"
            }
            0 -> {
                binding?.filterButton?.text = "审核中"
            }
            else -> {
                binding?.filterButton?.text = "全部"
            }
        }
    }

    private fun onBackClick(v: View) {
        onBack()
    }

    /**
     * Pull-to-refresh always restarts from page 1, whatever the current page is.
     */
    private fun onRefresh(event: RefreshLayout) {
        viewModel.loadPage(page = 1)
    }

    /**
     * Asks for page + 1 only when records already hold items. With no items it calls
     * finishLoadMore, which ends the load-more state with no request.
     */
    private fun onLoadMore(event: RefreshLayout) {
        if (!viewModel.records.value.isNullOrEmpty()) {
            viewModel.loadPage(page = viewModel.page + 1)
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun onFilterClick(v: View) {
        // Goes on only when DensityUtil.isFastClick returns true for this view.
        if (!DensityUtil.isFastClick(v)) return
        showFilterPopup()
    }

    /**
     * Dismisses the popup first, then stores -1 and reloads page 1 with the loading indicator
     * shown.
     */
    private fun onAllClick(v: View) {
        if (!DensityUtil.isFastClick(v)) return
        popupWindow?.dismiss()
        viewModel.filterState = -1
        viewModel.refresh(page = 1, isShowLoading = true)
    }

    /**
     * Stores filter state 0 and reloads page 1 with loading shown.
     */
    private fun onWaitClick(v: View) {
        if (!DensityUtil.isFastClick(v)) return
        popupWindow?.dismiss()
        viewModel.filterState = 0
        viewModel.refresh(page = 1, isShowLoading = true)
    }

    /**
     * Stores filter state 1 and reloads page 1 with loading shown.
     */
    private fun onPassClick(v: View) {
        if (!DensityUtil.isFastClick(v)) return
        popupWindow?.dismiss()
        viewModel.filterState = 1
        viewModel.refresh(page = 1, isShowLoading = true)
    }

    /**
     * Stores filter state 2 and reloads page 1 with loading shown.
     */
    private fun onRejectClick(v: View) {
        if (!DensityUtil.isFastClick(v)) return
        popupWindow?.dismiss()
        viewModel.filterState = 2
        viewModel.refresh(page = 1, isShowLoading = true)
    }

    private fun showFilterPopup() {
        // The inflation and the listener wiring run only the first time, so repeated opens reuse
        // the same views.
        if (popupWindow == null) {
            val contentView = LayoutInflater.from(this@MusicRecordActivity)
                .inflate(R.layout.popupMusicRecordFilter, null)
            // requireViewById throws instead of returning null if the popup layout lacks this id.
            val popAllView: TextView = contentView.requireViewById<TextView>(R.id.popAllView)
            val popWaitView: TextView = contentView.requireViewById<TextView>(R.id.popWaitView)
            val popPassView: TextView = contentView.requireViewById<TextView>(R.id.popPassView)
            val popRejectView: TextView = contentView.requireViewById<TextView>(R.id.popRejectView)
            // Width is fixed at 110 dp converted to pixels; height wraps the four options.
            popupWindow = PopupWindow(
                contentView,
                DensityUtil.dp2px(110.0f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popAllView.setOnClickListener(::onAllClick)
            popWaitView.setOnClickListener(::onWaitClick)
            popPassView.setOnClickListener(::onPassClick)
            popRejectView.setOnClickListener(::onRejectClick)
        }
        // These flags are reapplied on every show. A touch outside dismisses the popup, and it
        // does not take focus.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = false
        popupWindow?.isClippingEnabled = false
        // A popup that is already showing is dismissed and then shown again, anchored below
        // filterButton.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        popupWindow?.showAsDropDown(binding?.filterButton)
    }

    companion object {
        const val MUSIC_RECORD_KEY = "musicRecord"
    }
}
