/*
 * Shows the view model's navigator tasks in a vertical RecyclerView and closes when the user
 * touches above the title bar. initView2 registers one holder type on the adapter. It then
 * attaches the layout manager, a transparent divider and the adapter, and submits the current task
 * list. After that, the whole list is redrawn whenever the task list or an updated task is
 * emitted. It also tracks a popup event with the source and conch level, and finish plays a
 * closing animation.
 */
package one.assistant

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import analytics.PopupEvent

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.ChatNewNavigatorHolder
import me.gardavo.venus.module.chat.databinding.ActivityChatNewNavigatorBinding
import me.gardavo.venus.module.chat.model.NavigatorConchTask
import me.gardavo.venus.module.chat.vm.ChatNewNavigatorVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class ChatNewNavigatorActivity : BaseMVVMDefineActivity<ChatNewNavigatorVM, ActivityChatNewNavigatorBinding>() {

    /**
     * Built on first access in initView2, so appVM and viewModel are read at that point rather
     * than when the activity is constructed.
     */
    val adapter by lazy {
        DataBindingRVAdapter<NavigatorConchTask, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.activityChatNewNavigator
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A touch above the title bar closes the screen
        rootView?.setOnTouchListener { _, event ->
            if (event.y < (binding?.titleBar?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so the root view still handles it after
            // onBack is called.
            false
        }
        adapter.addItem(
            AdapterModels.ListItem.ItemType(
                ChatNewNavigatorHolder.Companion.layoutId(),
                ChatNewNavigatorHolder::class.java
            )
        )
        val layoutManager = LinearLayoutCatchManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        val decoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            ChatResources.Dimens.dividerHeight,
            1
        )
        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
        }
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter
        // Only the initial value is submitted here; later taskList emissions are never resubmitted
        // and only trigger a full redraw.
        adapter.submitList(viewModel.taskList().value)
        viewModel.taskList().observe(this, {
            adapter.notifyDataSetChanged()
        })
        viewModel.updatedTask().observe(this, {
            // Null emissions of updatedTask cause no redraw.
            it?.let {
                adapter.notifyDataSetChanged()
            }
        })
        ShushuEvent.track(
            PopupEvent("萌新领航员弹窗", viewModel.source(), viewModel.conchInfo()?.level)
        )
    }

    override fun releaseResources() {

    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close animations replace the default exit transition.
        overridePendingTransition(ChatResources.Anims.closeEnter, ChatResources.Anims.closeExit)
    }

}
