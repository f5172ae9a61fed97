/*
 * Shows a list of relation upgrade material tasks in a container sized to 80% of the screen
 * height. Rows come from the view model's taskList() LiveData and are drawn by a data-binding
 * adapter with a single holder type. That holder type is registered before the adapter is
 * attached. The list is submitted once at startup, and later LiveData changes only trigger a full
 * redraw. A back button closes the screen, and the record button logs an analytics event and then
 * opens the record route.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.therouter.TheRouter

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.RelationUpgradeMaterialTaskHolder
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeMaterialTaskBinding
import me.gardavo.venus.module.user.model.RelationUpgradeMaterialTaskInfo
import me.gardavo.venus.module.user.vm.RelationUpgradeMaterialTaskVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class RelationUpgradeMaterialTaskActivity : BaseMVVMDefineActivity<RelationUpgradeMaterialTaskVM, ActivityRelationUpgradeMaterialTaskBinding>() {
    /**
     * Built lazily on first access in initView2, so the view model passed to it already exists by
     * then.
     */
    private val adapter: DataBindingRVAdapter<RelationUpgradeMaterialTaskInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<RelationUpgradeMaterialTaskInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(DiffCallback(), getAppVM(), viewModel)
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_relation_upgrade_material_task
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Content takes 80% of the screen height
        binding?.container?.apply {
            // For example, a screen 2000 px tall gives a height of 1600 px. Reassigning the params
            // afterwards makes the view lay itself out again, which changing the height field
            // alone would not do.
            val layoutParams = this.layoutParams?.apply {
                height = (DensityUtil.getScreenHeight() * 0.8f).toInt()
            }
            setLayoutParams(layoutParams)
        }

        adapter.addHolderType(AdapterModels.ListItem.AdapterItem(RelationUpgradeMaterialTaskHolder.layoutId(), RelationUpgradeMaterialTaskHolder::class.java))

        val llm = LinearLayoutCatchManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        // The divider colour is transparent, so the decoration only adds a gap of divider_height
        // between rows.
        val whiteRes = android.R.color.transparent
        val wedivider = WeDividerItemDecoration(resources, whiteRes, UserRes.DividerRes.divider_height, LinearLayout.VERTICAL)
        binding?.recyclerView?.layoutManager = llm
        binding?.recyclerView?.addItemDecoration(wedivider)
        binding?.recyclerView?.adapter = adapter

        // The observer never resubmits a list. It only redraws whatever list was submitted here,
        // so updates appear only if they end up in that same list.
        adapter.submitList(viewModel.taskList().value)
        viewModel.taskList().observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        binding?.ivBack?.setOnClickListener {
            onBack()
        }

        binding?.tvRecord?.setOnClickListener {
            onRecordClick(it)
        }
    }

    override fun releaseResources() {

    }

    private fun onRecordClick(view: View) {
        // The event is tracked before navigating, so it is logged even if the route fails to open.
        EventBus.track(ShushuEvent("升段任务右上角"))
        TheRouter.build("/user/relationMaterialRecord").navigation()
    }

}
