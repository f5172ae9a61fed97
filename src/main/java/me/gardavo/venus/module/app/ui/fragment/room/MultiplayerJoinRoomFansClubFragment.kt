/*
 * Lists joined fan clubs through a DataBindingRVAdapter that builds
 * MultiplayerJoinRoomFansClubHolder rows, with data from MultiplayerJoinRoomFansClubVM. Loading
 * starts on lazy load and on each pull to refresh; load-more is switched off. Every roomList
 * emission replaces the adapter contents and shows or hides the empty view, and every roomNum
 * emission is posted to the LiveDataBus.
 */
package me.gardavo.venus.module.app.ui.fragment.room

import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentMultiplayerJoinRoomFansClubBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.app.model.MultiplayerJoinRoomFansClubBean
import me.gardavo.venus.module.app.vm.MultiplayerJoinRoomFansClubVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.venus.base.util.DensityUtil

/**
 * The third tab of the followed rooms page: the fan clubs the user joined. A tap enters the
 * club's room; the count of active clubs goes to the tab title ("myRoomFansNumTab").
 */
class MultiplayerJoinRoomFansClubFragment :
    BaseMVVMDefineFragment<MultiplayerJoinRoomFansClubVM, FragmentMultiplayerJoinRoomFansClubBinding>() {

    /**
     * Built on first use in setupViews, with the view model passed to the adapter as well.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<MultiplayerJoinRoomFansClubBean, MultiplayerJoinRoomFansClubHolder>(
            DiffCallback(), ListItem.AdapterItem(MultiplayerJoinRoomFansClubHolder.layoutId,
                MultiplayerJoinRoomFansClubHolder::class.java), viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_multiplayer_join_room_fans_club

    override fun setupViews() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadData() }
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // A new ArrayList is handed over each time, so the adapter never holds the view model's
        // own list object.
        viewModel.roomList.observe(this) { list ->
            adapter.submitList(ArrayList(list))
            if (list.isNullOrEmpty()) {
                DensityUtil.showEmptyView(getTipsStub(), R.string.fans_club_empty, R.drawable.icon_default_empty)
            } else {
                DensityUtil.hideEmptyView(getTipsStub())
            }
        }
        // Each roomNum value is set on the bus channel as it is, with no check or conversion.
        viewModel.roomNum.observe(this) { LiveDataBus.get().with<Any?>("myRoomFansNumTab").setValue(it) }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Same loadData as pull to refresh, run after the base lazy-load work.
        viewModel.loadData()
    }
}
