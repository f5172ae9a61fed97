/*
 * Shows a monthly family ranking as a vertical, paged list fed by the view model's rankData.
 * initView connects the refresh layout to the view model: a pull calls refresh(true) and load-more
 * calls loadPage. It then submits the current data and observes later changes. The first loadData
 * triggers the initial refresh, and later calls do nothing. An empty result with empty handling on
 * shows a tip dialog and an action button. A click on that button is forwarded to onActionClick
 * when viewModel is a FamilySquareVM.
 */
package me.gardavo.venus.module.family.ui.fragment

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.family.FamilySquareItemInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.dp
import me.venus.base.util.showTipDialog
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyRankHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilySquareMonthRankBinding
import me.gardavo.venus.module.family.vm.FamilySquareRecoAndMonthRankVM
import me.gardavo.venus.module.family.vm.FamilySquareVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FamilySquareMonthRankFragment :
    BaseMVVMDefineFragment<FamilySquareRecoAndMonthRankVM, FragmentFamilySquareMonthRankBinding>(),
    View.OnClickListener {

    private val adapter by lazy {
        DataBindingRVAdapter<FamilySquareItemInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(),
            getVariableId(),
            mViewModel
        )
    }

    /**
     * Set by the first loadData, so coming back to this fragment does not reload the list.
     * Pull-to-refresh can still reload it.
     */
    var loaded = false

    override fun initView() {
        binding?.refreshLayout?.apply {
            // The view model drives the refresh layout's state through this observer.
            mViewModel.initRefreshViewObserver(this)
            setOnRefreshListener { mViewModel.refresh(true) }
            setOnLoadMoreListener { mViewModel.loadPage() }
        }
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutCatchManager(context, RecyclerView.VERTICAL, false)
        }
        adapter.addItemType(
            ListItem.AdapterItem(
                FamilyRankHolder.Creator.create(),
                FamilyRankHolder::class.java
            )
        )
        binding?.recyclerView?.adapter = adapter
        // Shows any rows the view model already holds before the observer first fires.
        adapter.submitList(mViewModel.rankData.value)
        observeRankData()
    }

    override fun initListener() {

    }

    override fun loadData() {
        if (loaded) return
        loaded = true
        mViewModel.refresh(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_family_square_month_rank

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.actionButton && viewModel is FamilySquareVM) {
            (viewModel as FamilySquareVM).onActionClick()
        }
    }

    private fun observeRankData() {
        mViewModel.rankData.observe(this) {
            // Content is shown for a non-empty list, or for any list when empty handling is off.
            // Only an empty or null list with handling on reaches setupActionButton.
            if (!it.isNullOrEmpty() || !isEmptyHandled()) {
                showContentView()
            } else {
                setupActionButton()
            }
            adapter.notifyDataSetChanged()
        }
    }

    // Shows the empty state and wires its action button to this fragment.
    private fun setupActionButton() {
        showTipDialog(
            getString(R.string.title),
            getString(R.string.message),
            0,
            R.drawable.dialog_icon
        )
        rootView?.findViewById<View>(R.id.actionButton)?.let {
            // The dialog is shown on every empty emission. This check makes sure the listener and
            // the 138x44 dp size are set only once.
            if (!it.hasOnClickListeners()) {
                it.setOnClickListener(this)
                val layoutParams = it.layoutParams
                layoutParams.width = dp(138f)
                layoutParams.height = dp(44f)
                it.layoutParams = layoutParams
            }
        }
    }
}
