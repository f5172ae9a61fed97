/*
 * Shows the material record list, with pull-to-refresh and load-more driven by the view model. The
 * view model holds the records LiveData and loads the data. The activity only wires up the title
 * bar, the RecyclerView and the refresh layout, then reacts to changes in the records. The adapter
 * is handed the current list once. After that, each emission of records redraws the list through
 * notifyDataSetChanged and switches between the content view and an empty placeholder. The first
 * load is requested only after the observer is attached.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.RelationMaterialRecordHolder
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialRecordBinding
import me.gardavo.venus.module.user.model.RelationMaterialRecordBean
import me.gardavo.venus.module.user.vm.RelationMaterialRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 材料明细记录
 */
class RelationMaterialRecordActivity : BaseMVVMDefineActivity<RelationMaterialRecordVM, ActivityRelationMaterialRecordBinding>() {

    var titleBar: TitleBarHelper? = null

    /**
     * Created lazily, so it is built on first use in initView, when appVM and viewModel are
     * available to its constructor.
     */
    val adapter by lazy { DataBindingRVAdapter<RelationMaterialRecordBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, viewModel)}

    override fun getLayoutId() = UserRes.LayoutIds.activityRelationMaterialRecord

    override fun releaseResources() {
    }

    override fun initView(saveInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar))
        titleBar?.setTitle("材料明细记录")
        titleBar?.setOnBackClickListener { onBack() }

        // The holder layout has to be registered before the adapter is attached and given data, so
        // that rows can be inflated.
        adapter.register(ListItem.AdapterItem(RelationMaterialRecordHolder.getLayoutId(), RelationMaterialRecordHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        // The divider is drawn in a transparent colour, so it only adds spacing of the divider
        // dimension between rows.
        val dividerItemDecoration = WeDividerItemDecoration(resources, android.R.color.transparent, UserRes.dimen.divider, RecyclerView.VERTICAL)
        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            addItemDecoration(dividerItemDecoration)
            this.adapter = this@RelationMaterialRecordActivity.adapter
        }

        adapter.submitList(viewModel.records.value)
        // true asks for a refresh and false asks for more data, and the refresh layout's listeners
        // pick which one.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadData(true)}
        binding?.refreshLayout?.setOnLoadMoreListener { viewModel.loadData(false) }
        // Hands the refresh layout to the view model so it can drive the refresh and load-more
        // states.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        viewModel.records.observe(this) {
            adapter.notifyDataSetChanged()

            // Both a null list and an empty list show the "暂无数据" placeholder instead of the list.
            if (it.isNullOrEmpty()) {
                showExtendView("暂无数据")
            } else {
                showContentView()
            }
        }

        // Runs last, so the records observer is already registered when the first result arrives.
        viewModel.loadData(true)
    }
}
