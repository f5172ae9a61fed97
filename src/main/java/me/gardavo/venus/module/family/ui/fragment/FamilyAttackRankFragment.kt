/*
 * Shows a vertical rank list of FamilyRankInfo from FamilyAttackDefendRankVM, filtered by a type
 * passed in when the fragment is created. initView first gives that type to the view model, then
 * registers FamilyAttackRankHolder as the row type and attaches the layout manager, spacing
 * decoration and adapter. It observes rankList to redraw and to switch between the list and
 * emptyView. Refresh, load-more and onReload all page through loadPage, starting again at 1 or
 * moving to the view model's page plus one.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import me.gardavo.venus.base.model.family.FamilyRankInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilyAttackRankHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilyAttackRankBinding
import me.gardavo.venus.module.family.vm.FamilyAttackDefendRankVM

/**
 * The empty primary constructor lets the system recreate the fragment, and the type is then read
 * back from arguments.
 */
class FamilyAttackRankFragment() :
    BaseMVVMDefineFragment<FamilyAttackDefendRankVM, FragmentFamilyAttackRankBinding>() {

    /**
     * The type goes into the arguments, so the fragment Android recreates from its saved state has
     * it again.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Falls back to 0 when there are no arguments. Bundle.getInt also returns 0 when the key is
     * missing, so a fragment built with the no-arg constructor reports type 0.
     */
    val type: Int
        get() = arguments?.getInt("type") ?: 0

    private val adapterLazy = lazy {
        val diffCallback = DiffCallback<FamilyRankInfo>()
        val layoutId = itemLayout
        val viewModel: FamilyAttackDefendRankVM = viewModel
        DataBindingRVAdapter<FamilyRankInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(diffCallback, layoutId, viewModel)
    }

    override fun initView() {
        // Set before any loadPage call in this method, so the requests made from this view carry
        // the right type.
        viewModel.setType(type)
        adapter.addItemType(
            AdapterModels.ListItem.AdapterItem(
                FamilyAttackRankHolder.getLayoutId(),
                FamilyAttackRankHolder::class.java
            )
        )
        val manager = LinearLayoutCatchManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        // A transparent divider with dividerMargin height acts only as spacing between the rank
        // rows.
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            AppResources.Dimen.dividerMargin,
            1
        )
        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter

        // The list is submitted once. Later changes only trigger notifyDataSetChanged, not a new
        // submitList.
        adapter.submitList(viewModel.rankList.value)
        viewModel.rankList.observe(this, {
            adapter.notifyDataSetChanged()
            // An empty list hides the RecyclerView and shows emptyView. Any non-empty emission
            // reverses this.
            if (it.isEmpty()) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
            }
        })

        binding?.refreshLayout?.let {
            // This is registered before the refresh listeners, giving the view model the layout it
            // controls after loads.
            viewModel.initRefreshViewObserver(it)
        }

        binding?.refreshLayout?.setOnRefreshListener({
            this.viewModel.loadPage(1)
        })
        binding?.refreshLayout?.setOnLoadMoreListener({
            // Uses getPage() from the view model, so if the current page is 1, the next request
            // asks for page 2.
            this.viewModel.loadPage(this.viewModel.getPage() + 1)
        })
    }

    override fun onReload() {
        // Reloading drops back to the first page, the same as a pull-to-refresh.
        viewModel.loadPage(1)
    }

    /**
     * A public getter over the lazy value. The first read in initView creates the adapter.
     */
    val adapter get() = adapterLazy.value

    override fun getLayoutId(): Int {
        return AppResources.Layout.layoutFamilyAttackRank
    }


    override fun onPostInit() {

    }
}
