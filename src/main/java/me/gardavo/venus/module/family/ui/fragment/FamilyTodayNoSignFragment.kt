/*
 * Lists the family members who have not signed in today. The adapter gets the unsigned list once,
 * and each memberList update refills that same list and calls notifyDataSetChanged. An empty
 * result shows the empty tips, and any other result hides them. Pull to refresh and
 * requestFirstPage load page 1, and load more asks for the page after the view model's current
 * one.
 */
package me.gardavo.venus.module.family.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.venus.base.model.family.FamilySignUserInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilySignMemberHolder
import me.gardavo.venus.module.family.databinding.FragmentTaskAllMemberBinding
import me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.venus.base.util.DensityUtil

/** The family task page's second tab: the members who have not signed in today, each with an invite. */
class FamilyTodayNoSignFragment : BaseMVVMDefineFragment<TaskAllMemberFragmentVM, FragmentTaskAllMemberBinding>() {

    /**
     * Owned by the fragment and shared with the adapter. It is refilled in place, never replaced.
     */
    private val unsigned = ArrayList<FamilySignUserInfo>()

    /**
     * Built on first use in initView, with one item type laid out by FamilySignMemberHolder.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<FamilySignUserInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(), null, viewModel
        ).apply {
            addItemType(AdapterModels.ListItem.AdapterItem(FamilySignMemberHolder.getLayoutId(), FamilySignMemberHolder::class.java))
        }
    }

    override fun getLayoutId(): Int = AppResources.Layout.layoutTaskAllMember

    override fun initView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.adapter = adapter
        // Submitted once. Later changes reach the adapter only through notifyDataSetChanged, since
        // the list instance stays the same.
        adapter.submitList(unsigned)
        viewModel.memberList.observe(this) { members ->
            unsigned.clear()
            // Keeps members whose signStatus is anything but 1. For example, 0 or 2 stay and 1 is
            // dropped.
            members.filterTo(unsigned) { it.signStatus != 1 }
            adapter.notifyDataSetChanged()
            // Checked after filtering, so a page of members who all have signStatus 1 still shows
            // the empty tips.
            if (unsigned.isEmpty()) {
                DensityUtil.showTips(tipsStub, AppResources.Strings.emptyText, AppResources.Drawables.emptyIcon)
            } else {
                DensityUtil.hideTips(tipsStub)
            }
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
            it.setOnRefreshListener { viewModel.loadSignMembers(1) }
            // The next page comes from the view model's page, so page 2 requests page 3.
            it.setOnLoadMoreListener { viewModel.loadSignMembers(viewModel.page + 1) }
        }
    }

    override fun requestFirstPage() {
        viewModel.loadSignMembers(1)
    }
}
