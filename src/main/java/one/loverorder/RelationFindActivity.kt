/*
 * Shows a refreshable, pageable list of relation-find entries under a title bar whose right icon
 * only logs a tracking event. initView2 connects the adapter to the view model's list LiveData and
 * hands pull-to-refresh and load-more to the view model. It also reacts to two signals: a
 * stop-find event opens a confirmation dialog, and a bus message reloads the list. The first load
 * is requested last, after every listener and observer is in place.
 */
package one.loverorder

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.isValidClick
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.adapter.RelationFindHolder
import me.gardavo.venus.module.lover.databinding.ActivityRelationFindBinding
import me.gardavo.venus.module.lover.helper.LoverHelper
import me.gardavo.venus.module.lover.model.RelationFindBean
import me.gardavo.venus.module.lover.vm.RelationFindVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class RelationFindActivity: BaseMVVMDefineActivity<RelationFindVM, ActivityRelationFindBinding>() {

    /**
     * Built lazily, so appVM and viewModel are read on first access inside initView2 rather than
     * when the activity is constructed.
     */
    val adapter: DataBindingRVAdapter<RelationFindBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy { DataBindingRVAdapter(DiffCallback<RelationFindBean>(), appVM, viewModel) }

    var toolbar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        toolbar = TitleBarHelper(findViewById(R.id.title_bar))
        toolbar?.setTitle("寻找关系")
        toolbar?.setLeftClickListener {
            onBack()
        }
        toolbar?.setRightIcon(R.drawable.icon_question_list)
        toolbar?.setRightClickListener {
            // Taps that isValidClick rejects return early and are not logged.
            if (!isValidClick(it)) return@setRightClickListener
            LoverHelper.Tracker.onEvent("关系广场发布寻找")
        }
        // Registers the only row layout and its holder before the adapter is attached, so each row
        // has a holder to bind.
        adapter.registerItem(ListItem.AdapterItem(RelationFindHolder.layoutId(), RelationFindHolder::class.java))
        val linearLayoutCatchManager = LinearLayoutCatchManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        val itemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.divider_height,
            1
        )

        binding?.recyclerView?.layoutManager = linearLayoutCatchManager
        binding?.recyclerView?.addItemDecoration(itemDecoration)
        binding?.recyclerView?.adapter = adapter

        // Submits whatever list object the LiveData holds right now.
        adapter.submitList(viewModel.listData().value)

        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadMore(false)
            }
           viewModel.initRefreshViewObserver(this)
        }

        viewModel.listData().observe(this) {
            // Redraws every row from the list already submitted; the emitted value is never passed
            // to the adapter.
            adapter.notifyDataSetChanged()
        }

        viewModel.stopFindEvent().observe(this) {
            val alertDialog = WeAlertDialog(this, false)
            alertDialog.hideTitleViews()
            alertDialog.setContent("停止后，他人将无法在关系广场上寻找到你这位有缘人，是否确认停止寻找？")

            alertDialog.setLeftButton("取消") {
                alertDialog.dismiss()
            }
            alertDialog.setRightButton("确认") {
                // stopFind runs only on confirm; cancel just closes the dialog.
                viewModel.stopFind()
                alertDialog.dismiss()
            }
            alertDialog.show()
        }

        // 发布寻找成功后刷新列表
        LiveDataBus.get().with<Boolean>("findRelationSuc").observe(this) {
               // Only a true message reloads the list; false is ignored.
               if (it){
                   viewModel.refresh()
               }
            }


        //first 请求数据

        viewModel.refresh()
    }

    /**
     * The layout must contain the title_bar view that initView2 looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_relation_find
    }

    /**
     * The observers above use observe(this), so LiveData removes them when this activity is
     * destroyed.
     */
    override fun releaseResources() {

    }


}
