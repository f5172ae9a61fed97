/*
 * Shows the member rank list of one family: familyId comes from the arguments, pages come from
 * requestRankList, and the refresh layout asks for page 1 on pull and page + 1 on load more, with
 * its refresh states driven by the view model.
 */
package me.gardavo.venus.module.family.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.base.model.family.FamilyUserRankInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyUserRankHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilyUserRankBinding
import me.gardavo.venus.module.family.vm.FamilyUserRankVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/** The family rank page's member tab: the family's members by attack contribution, the viewer first. */
class FamilyUserRankFragment : BaseMVVMDefineFragment<FamilyUserRankVM, FragmentFamilyUserRankBinding>() {

    /**
     * Built on first use; each item is bound by FamilyUserRankHolder, and the view model is handed
     * to the adapter.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<FamilyUserRankInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(), null, viewModel
        ).apply {
            addItemType(AdapterModels.ListItem.AdapterItem(FamilyUserRankHolder.getLayoutId(), FamilyUserRankHolder::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_family_user_rank

    override fun initView() {
        // A missing arguments bundle leaves familyId 0.
        viewModel.familyId = arguments?.getInt("familyId") ?: 0
        rootView.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The adapter gets the list object once; the observer below only notifies it, so new ranks
        // show only if rankList's updates change that same object.
        adapter.submitList(viewModel.rankList.value)
        viewModel.rankList.observe(this) { adapter.notifyDataSetChanged() }
        rootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.let {
            viewModel.initRefreshViewObserver(it)
            it.setOnRefreshListener { viewModel.requestRankList(1) }
            // Example: after page 3 has loaded, load more requests page 4.
            it.setOnLoadMoreListener { viewModel.requestRankList(viewModel.page + 1) }
        }
    }

    override fun onReload() {
        viewModel.requestRankList(1)
    }
}
