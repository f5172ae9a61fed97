/*
 * Shows a vertical, pull-to-refresh and load-more list of StarGodLevelRecordInfo rows built from
 * the view model's recordList LiveData. A DataBindingRVAdapter with a single holder type draws the
 * rows. Refresh and load-more gestures both go through setRefreshEnabled, true for a refresh and
 * false for the next page, and initRefreshViewObserver hands the refresh layout to the view model.
 * Each list change redraws the adapter and shows or hides an empty view.
 */
package one.bindphone

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.StarGodLevelRecordHolder
import me.gardavo.venus.module.user.databinding.ActivityStarGodLevelRecordBinding
import me.gardavo.venus.module.user.model.StarGodLevelRecordInfo
import me.gardavo.venus.module.user.vm.StarGodLevelRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

class StarGodLevelRecordActivity : BaseMVVMDefineActivity<StarGodLevelRecordVM, ActivityStarGodLevelRecordBinding>() {

    var titleBar: TitleBarHelper? = null
    /**
     * Created lazily on first use in initView2, by which time getLifecycleOwner and viewModel can
     * be read.
     */
    val adapter by lazy {
        DataBindingRVAdapter<StarGodLevelRecordInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(), getLifecycleOwner(), viewModel
        )
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.toolbar))
        titleBar?.setTitle("大神等级记录")
        titleBar?.setOnLeftClickListener { onBackClicked() }

        // Registers the only row type before the adapter is attached, so every row binds with
        // StarGodLevelRecordHolder.
        adapter.addItemType(ListItem.AdapterItem(StarGodLevelRecordHolder.TYPE, StarGodLevelRecordHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val dividerItemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.divider, 1
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        binding?.recyclerView?.adapter = adapter
        // Submits whatever list the view model holds now, which may still be null before the first
        // load.
        adapter.submitList(viewModel.recordList().value)

        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.setRefreshEnabled(true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.setRefreshEnabled(false)
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        // On each update the adapter is only told to redraw; the new value itself is not submitted
        // here. An empty list shows the noRecord message, and any other list hides it.
        viewModel.recordList().observe(this) {
            adapter.notifyDataSetChanged()
            if (it.isEmpty()) {
                DensityUtil.showEmptyView(viewStub, R.string.noRecord, 0)
            } else {
                DensityUtil.hideEmptyView(viewStub)
            }
        }
        // Runs last, after the listeners and observer are in place, and starts the first load as a
        // refresh.
        viewModel.setRefreshEnabled(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_star_god_level_record
    }

    override fun releaseResources() {
    }

    private fun onBackClicked() {
        onBack()
    }
}
