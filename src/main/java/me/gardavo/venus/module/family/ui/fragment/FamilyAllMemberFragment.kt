/*
 * Lists sign-in members (FamilySignUserInfo) vertically, with data from TaskAllMemberFragmentVM.
 * initView sets up the layout manager, divider and adapter, and registers FamilySignMemberHolder
 * as the row type. It then gives the adapter the view model's current memberList and observes that
 * list to redraw and to show or hide the empty tips. Pull-to-refresh and load-more both go through
 * loadSignMembers, and requestFirstPage asks for page 1.
 */
package me.gardavo.venus.module.family.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import me.gardavo.venus.base.model.family.FamilySignUserInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilySignMemberHolder
import me.gardavo.venus.module.family.databinding.FragmentTaskAllMemberBinding
import me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM

/**
 * 猎团任务签到 全部成员
 */
class FamilyAllMemberFragment : BaseMVVMDefineFragment<TaskAllMemberFragmentVM, FragmentTaskAllMemberBinding>() {

    /**
     * Created lazily, so itemLayout and viewModel are read when initView first touches adapter
     * rather than when the fragment is constructed.
     */
    private val adapterLazy = lazy {
        val diffCallback = DiffCallback<FamilySignUserInfo>()
        val layoutId = itemLayout
        val viewModel: TaskAllMemberFragmentVM = viewModel
        DataBindingRVAdapter<FamilySignUserInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(diffCallback, layoutId, viewModel)
    }

    private val adapter get() = adapterLazy.value

    override fun initView() {
        val manager = LinearLayoutCatchManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manager
        //添加分割线
        binding?.recyclerView?.addItemDecoration(
            WeDividerItemDecoration(
                resources,
                AppResources.Color.divider,
                AppResources.Dimen.dividerHeight,
                1
            )
        )
        binding?.recyclerView?.adapter = adapter
        //绑定ViewHolder
        adapter.addItemType(
            AdapterModels.ListItem.AdapterItem(
                FamilySignMemberHolder.getLayoutId(),
                FamilySignMemberHolder::class.java
            )
        )
        //监听成员列表的变换
        adapter.submitList(viewModel.memberList.value)
        viewModel.memberList.observe(this, {
            adapter.notifyDataSetChanged()
            //如果列表为空，显示空白界面
            if (it.isEmpty()) {
                DensityUtil.showTips(
                    tipsStub,
                    AppResources.Strings.emptyText,
                    AppResources.Drawables.emptyIcon
                )
            } else {
                DensityUtil.hideTips(tipsStub)
            }
        })
        //加载下拉刷新的界面
        binding?.refreshLayout?.setOnRefreshListener({
            // A refresh always restarts from page 1.
            this.viewModel.loadSignMembers(1)
        })
        binding?.refreshLayout?.setOnLoadMoreListener({
            // Load-more asks for the page after the view model's current one, e.g. page 2 leads to
            // a request for page 3.
            this.viewModel.loadSignMembers(this.viewModel.page + 1)
        })
        binding?.refreshLayout?.let {
            // The refresh layout is handed to the view model, so the view model can act on it once
            // a load ends.
            viewModel.initRefreshViewObserver(it)
        }
    }

    override fun onPostInit() {

    }

    override fun requestFirstPage() {
        // The first load uses the same page-1 call as pull-to-refresh.
        viewModel.loadSignMembers(1)
    }

    override fun getLayoutId(): Int {
        return AppResources.Layout.layoutTaskAllMember
    }
}
