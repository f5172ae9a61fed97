/*
 * Shows the view model's invite-battle entries in a vertical list and lets the user refresh, page
 * and search them. The inviteList LiveData drives the adapter: its current value is submitted
 * once, then each emission replaces the list and shows or hides an empty placeholder on the root
 * container. Refresh, load-more and the search click all read the trimmed search text and branch
 * on it. A blank key reloads the plain list, and any other key searches.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import one.room.ItemType
import me.gardavo.venus.base.model.room.InviteBattleBeanBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.InviteBattleActivityHolder
import me.gardavo.venus.module.room.databinding.ActivityInviteBattleBinding
import me.gardavo.venus.module.room.vm.InviteBattleActivityVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 邀请对战
 */
class InviteBattleActivity : BaseMVVMDefineActivity<InviteBattleActivityVM, ActivityInviteBattleBinding>() {

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily on first use in initView2, with a DiffCallback for list diffing and the shared
     * appVM and viewModel passed through to item holders.
     */
    val adapter: DataBindingRVAdapter<InviteBattleBeanBean, BaseAdapterHolder<InviteBattleBeanBean, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<InviteBattleBeanBean, BaseAdapterHolder<InviteBattleBeanBean, ViewDataBinding>>(
            DiffCallback<InviteBattleBeanBean>(),
            appVM,
            viewModel
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_battle
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // The title bar wraps the included layoutTitle view, so it must be found after the binding
        // exists.
        titleBar = TitleBarHelper(binding?.root?.findViewById(R.id.layoutTitle))
        titleBar?.setTitle(getString(R.string.please_choose))
        titleBar?.setOnBackClickListener {
            onBack()
        }

        // 绑定RecycleView adapter
        adapter.addItemType(ItemType.ItemTypeBinding(InviteBattleActivityHolder.layoutId(), InviteBattleActivityHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // A transparent divider sized by size_10dp adds only vertical spacing between rows.
        val dividerItemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.size_10dp,
            LinearLayoutManager.VERTICAL
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        binding?.recyclerView?.adapter = adapter

        // 默认显示已有的数据
        adapter.submitList(viewModel.inviteList().value)
        viewModel.inviteList().observe(this, Observer { panels: List<InviteBattleBeanBean> ->
            adapter.submitList(panels)
            // Forces a full rebind after submitList, so every row redraws on each emission.
            adapter.notifyDataSetChanged()
            if (panels.isEmpty()) {
                DensityUtil.showEmpty(rootContainer(), R.string.un_data, R.mipmap.ic_no_data_original)
            } else {
                DensityUtil.hideEmpty(rootContainer())
            }
        })

        // 刷新监听器
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // Pull-to-refresh restarts from the beginning: a blank key reloads the plain list, any
        // other key searches page 1.
        binding?.refreshLayout?.setOnRefreshListener {
            val key = binding?.etSearch?.text?.trim().toString()
            if (TextUtils.isEmpty(key)) {
                viewModel.loadInviteList()
            } else {
                viewModel.searchInviteList(key, 1)
            }
        }
        // Load-more continues a search from the next page, so with currentPage() at 2 it requests
        // page 3. A blank key calls loadInviteList, as refresh does.
        binding?.refreshLayout?.setOnLoadMoreListener {
            val key = binding?.etSearch?.text?.trim().toString()
            if (TextUtils.isEmpty(key)) {
                viewModel.loadInviteList()
            } else {
                viewModel.searchInviteList(key, (viewModel.currentPage() + 1))
            }
        }

    }

    /**
     * Uses the same branching as refresh, so a new search always starts at page 1.
     */
    fun clickSearch(view: View) {
        val key = binding?.etSearch?.text?.trim().toString()
        if (TextUtils.isEmpty(key)) {
            viewModel.loadInviteList()
        } else {
            viewModel.searchInviteList(key, 1)
        }
    }


    override fun releaseResources() {
    }
}
