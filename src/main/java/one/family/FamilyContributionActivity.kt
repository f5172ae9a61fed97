/*
 * Shows a family's paged contribution list with a toggle between two date ranges.
 * handleIntentExtras supplies familyId, and initView2 then builds the title bar, the RecyclerView,
 * the month toggle and the observers. initRecyclerView must run before observeViewModel because
 * the observers use the adapter. Each date-type change updates the sort arrows and reloads page 1,
 * and each member-list change refreshes the adapter and switches the empty view. Pull-to-refresh
 * loads page 1, and load-more loads the page after viewModel.currentPage.
 */
package one.family

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.base.model.family.FamilyContributionInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilyContributionHolder
import me.gardavo.venus.module.family.databinding.ActivityFamilyContributionBinding
import me.gardavo.venus.module.family.vm.FamilyContributionVM

class FamilyContributionActivity : BaseMVVMDefineActivity<FamilyContributionVM, ActivityFamilyContributionBinding>() {
    /**
     * Set in initHeadHelper. Reading it before initView2 runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headMainHelper: TitleBarHelper

    /**
     * Stays null until initRecyclerView runs, so later code reaches it through safe calls.
     */
    var adapter: DataBindingRVAdapter<FamilyContributionInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>? = null

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        initHeadHelper()

        initRecyclerView()

        bindMonthSwitch()

        observeViewModel()
    }

    private fun initHeadHelper() {
        headMainHelper = TitleBarHelper(findViewById(AppResources.Id.toolbar))
        headMainHelper.setTitle(AppResources.Text.title)
        headMainHelper.setBackClickListener { view: View? ->
            handleBackClick(view)
        }
    }

    private fun handleBackClick(view: View?) {
        onBack()
    }

    private fun initRecyclerView() {
        adapter = DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
        adapter!!.addHolderType(
            AdapterModels.ListItem.AdapterItem(
                FamilyContributionHolder.factory.create(),
                FamilyContributionHolder::class.java
            )
        )
        val manager = LinearLayoutCatchManager(this)
        manager.setOrientation(RecyclerView.VERTICAL)

        val itemDecoration = WeDividerItemDecoration(
            getResources(),
            android.R.color.transparent,
            AppResources.Divider.line,
            RecyclerView.VERTICAL
        )

        binding?.memberRecycler?.setLayoutManager(manager)

        binding?.memberRecycler?.addItemDecoration(itemDecoration)
        binding?.memberRecycler?.setAdapter(adapter)
        // The list is submitted only once, here. Later member-list emissions are not resubmitted,
        // and the observer only calls notifyDataSetChanged.
        adapter?.submitList(viewModel.getMemberList().getValue())

        // The refresh layout goes to the view model before the refresh and load-more listeners
        // below are attached.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        binding?.refreshLayout?.setOnRefreshListener { layout: RefreshLayout ->
            this.handleRefresh(
                layout
            )
        }
        binding?.refreshLayout?.setOnLoadMoreListener { layout: RefreshLayout ->
            this.handleLoadMore(
                layout
            )
        }
    }

    private fun handleRefresh(layout: RefreshLayout) {
        // A refresh always restarts at page 1, whatever page is currently loaded.
        viewModel.loadPage(1, false)
    }

    private fun handleLoadMore(layout: RefreshLayout) {
        // The next page comes from the view model's counter, so with currentPage 3 this requests
        // page 4.
        viewModel.loadPage(viewModel.currentPage + 1, false)
    }

    private fun bindMonthSwitch() {
        binding?.monthSwitch?.setOnClickListener { view: View? ->
            this.toggleDateRange(
                view
            )
        }
        // The initial label matches the branch of toggleDateRange that sets type "2".
        binding?.monthSwitch?.setText("本月")
    }

    // Switches the date type between the current month ("2") and the previous month ("6")
    private fun toggleDateRange(view: View?) {
        // A click rejected by isClickAllowed leaves the label, the visibility and the date type
        // unchanged.
        if (!DensityUtil.isClickAllowed(view)) {
            return
        }
        val type = viewModel.getDateType().getValue()
        // Types "5" and "6" switch to "2", and every other value, including null, switches to "6".
        // For example, "2" becomes "6" and a second click turns it back into "2".
        if ("5" == type || "6" == type) {
            binding?.monthSwitch?.setText("本月")
            binding?.leftArrowText?.visibility = View.VISIBLE
            binding?.rangeSwitcher?.visibility = View.VISIBLE
            viewModel.getDateType().setValue("2")
        } else {
            binding?.monthSwitch?.setText("上月")
            // Both arrow controls are hidden while type "6" is active and shown again for "2".
            binding?.leftArrowText?.visibility = View.INVISIBLE
            binding?.rangeSwitcher?.visibility = View.INVISIBLE
            // Setting the value fires the date-type observer, which reloads page 1.
            viewModel.getDateType().setValue("6")
        }
    }

    private fun observeViewModel() {
        viewModel.getMemberList().observe(this) { data: List<FamilyContributionInfo?>? ->
            adapter?.notifyDataSetChanged()
            if (data!!.isEmpty()) {
                DensityUtil.showEmptyView(
                    viewStub,
                    AppResources.Text.emptyText,
                    AppResources.Drawable.emptyIcon
                )
            } else {
                DensityUtil.hideEmptyView(viewStub)
            }
        }
        viewModel.getDateType().observe(
            this,
            Observer { type: String? ->
                var leftRes = AppResources.Drawable.defaultArrow
                var rightRes = AppResources.Drawable.defaultArrow
                // Types "1" and "2" set only the left arrow, and "3" to "6" set only the right
                // one. Any other type leaves both at defaultArrow. The toggle's "6", for example,
                // gives a default left arrow and a down right arrow.
                when (type) {
                    "1" -> leftRes = AppResources.Drawable.arrowUp
                    "2" -> leftRes = AppResources.Drawable.arrowDown
                    "3", "5" -> rightRes = AppResources.Drawable.arrowUp
                    "4", "6" -> rightRes = AppResources.Drawable.arrowDown
                }
                // The drawable goes in the end slot, so it appears after the text. The right-side
                // TextView below is set the same way.
                binding?.leftArrowText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    leftRes,
                    0
                )
                binding?.rightArrowText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    rightRes,
                    0
                )
                // Every date-type change, including the first emission when observing begins,
                // reloads page 1 with true as the second argument, while refresh and load-more
                // pass false.
                viewModel.loadPage(1, true)
            })
        viewModel.getNobleInfo().observe(this) { info: FamilyContributionInfo? ->
            if (info == null) {
                // A null emission skips the update, so the previous icon and colour stay in place.
                return@observe
            }
            // The icon and the text colour both come from info.nobleLevel, with
            // AppResources.Color.nobleColor passed to colorFor.
            binding?.nobleIcon?.setImageResource(NobleColorUtil.iconFor(info.nobleLevel))
            binding?.nobleLevelText?.setTextColor(
                ContextCompat.getColor(
                    getActivityContext(), NobleColorUtil.colorFor(
                        info.nobleLevel,
                        AppResources.Color.nobleColor
                    )
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return AppResources.Layout.activityFamilyContribution
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        // When the extra is missing, familyId is 0. This runs from handleIntentExtras, so the id
        // is set before any page request that reads it.
        viewModel.familyId = intent.getIntExtra("familyId", 0)
    }
}
