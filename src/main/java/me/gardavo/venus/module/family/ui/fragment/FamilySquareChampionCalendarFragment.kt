/*
 * Shows champion calendar days in a three-column grid that is filled from the view model's
 * calendarData. initView sets up the grid and adapter, submits the current value and then starts
 * observing it. loadData asks the view model to load the calendar. When an emitted list is empty
 * and isEmptyHandled() is true, a tip dialog is shown and the action button is wired to this
 * fragment. A click on that button is passed to onActionClick only when viewModel is a
 * FamilySquareVM.
 */
package me.gardavo.venus.module.family.ui.fragment

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import me.gardavo.venus.base.model.family.FamilyChampCalDay
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.dp
import me.venus.base.util.showTipDialog
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyChampCalDayHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilySquareChampionCalendarBinding
import me.gardavo.venus.module.family.vm.FamilySquareChampionCalendarVM
import me.gardavo.venus.module.family.vm.FamilySquareVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FamilySquareChampionCalendarFragment :
    BaseMVVMDefineFragment<FamilySquareChampionCalendarVM, FragmentFamilySquareChampionCalendarBinding>(),
    View.OnClickListener {

    /**
     * Lazy because the adapter needs mViewModel, so it is built on first use inside initView.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<FamilyChampCalDay, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(),
            getVariableId(),
            mViewModel
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_family_square_champion_calendar

    override fun initView() {
        // Pull-to-refresh and load-more are both off, so the only load is the one started from
        // loadData.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        val layoutManager = GridLayoutManager(
            context,
            3
        )
        // Span sizes come from the view model, so an item can cover between one and three columns
        // of the grid.
        layoutManager.spanSizeLookup = mViewModel.spanSizeLookup()
        mViewModel.spanSizeLookup().isSpanIndexCacheEnabled = true
        binding?.recyclerView?.layoutManager = layoutManager
        adapter.addItemType(
            ListItem.AdapterItem(
                FamilyChampCalDayHolder.Creator.create(),
                FamilyChampCalDayHolder::class.java
            )
        )
        binding?.recyclerView?.adapter = adapter
        // Shows any data the view model already holds before the observer first fires.
        adapter.submitList(mViewModel.calendarData.value)
        observeCalendarData()
    }

    override fun initListener() {

    }

    override fun loadData() {
        mViewModel.loadCalendar()
    }

    private fun observeCalendarData() {
        mViewModel.calendarData.observe(this) {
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
            // Repeated empty emissions call showTipDialog again each time. This check makes sure
            // the listener and the 138x44 dp size are applied only once.
            if (!it.hasOnClickListeners()) {
                it.setOnClickListener(this)
                val layoutParams = it.layoutParams
                layoutParams.width = dp(138f)
                layoutParams.height = dp(44f)
                it.layoutParams = layoutParams
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks from other views are ignored, and so is every click while viewModel is not a
        // FamilySquareVM.
        if (v != null && v.id == R.id.actionButton && viewModel is FamilySquareVM) {
            (viewModel as FamilySquareVM).onActionClick()
        }
    }
}
