/*
 * Lists the followed rooms in a vertical RecyclerView. setupViews registers one row type and
 * attaches a layout manager, a spacing decoration and the adapter, then keeps the adapter fed from
 * the view model's roomList LiveData. startObserve stays empty because the list observation lives
 * in setupViews.
 */
package me.gardavo.one.module.app.ui.fragment

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentMyRoomNameBinding
import me.gardavo.one.module.app.adapter.MyRoomNameFragmentHolder
import me.gardavo.one.module.app.vm.MyRoomNameFragmentVM
import me.gardavo.venus.base.model.app.MyFollowRoomBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class MyRoomNameFragment : BaseMVVMDefineFragment<MyRoomNameFragmentVM, FragmentMyRoomNameBinding>() {

    /**
     * Built on first access, which happens in setupViews; items are compared through DiffCallback,
     * and the adapter also receives the lifecycle owner and view model.
     */
    val adapter by lazy {
        DataBindingRVAdapter<MyFollowRoomBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback<MyFollowRoomBean>(), lifecycleOwner, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_room_name
    }

    override fun startObserve() {
    }

    override fun setupViews() {

        // Registers MyRoomNameFragmentHolder with its layout as the row type for each
        // MyFollowRoomBean.
        adapter.addItemType(ListItem.AdapterItem(MyRoomNameFragmentHolder.layoutResId, MyRoomNameFragmentHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The divider colour is transparent, so it only adds margin_big0_1 of vertical space
        // between rows.
        val decoration = WeDividerItemDecoration(resources, android.R.color.transparent, R.dimen.margin_big0_1, RecyclerView.VERTICAL)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter


        // The current list is pushed before observing; the observer then passes on each later
        // change and may deliver the current value again once the fragment starts.
        adapter.submitList(viewModel.roomList.value)
        viewModel.roomList.observe(this, Observer {
            adapter.submitList(it)
        })

    }


}
