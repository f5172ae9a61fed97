/*
 * Lists the room's order-taking great gods through RoomReceiveOrderGreatGodVM and a data-binding
 * adapter. initView gives the view model the activity and room id, and picks one row type from the
 * user's role in the current room. It then observes both the list and the invited position.
 * onReload asks the view model to load, and the list observer switches between the content view
 * and the hint.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.GreatGodInfo;
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.adapter.RoomReceiveOrderGreatGodHolder;
import me.gardavo.venus.module.user.adapter.RoomReceiveOrderGreatGodOnlineHolder;
import me.gardavo.venus.module.user.vm.RoomReceiveOrderGreatGodVM;
import me.prilatec.base.mvvm.adapter.AdapterModels;
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder;
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter;
import me.prilatec.base.mvvm.adapter.DiffCallback;
import me.venus.WeApplicationContext;

/**
 * The order page's "receive orders" tab: the great gods of the room who take its orders, each a
 * RoomReceiveOrderGreatGodHolder row (its view model RoomReceiveOrderGreatGodVM); for the room's master and admins
 * a RoomReceiveOrderGreatGodOnlineHolder row, with which they invite the great god; a hint when there is none.
 */
public class RoomReceiveOrderGreatGodFragment extends BaseMVVMDefineFragment<RoomReceiveOrderGreatGodVM, ViewDataBinding> {
    /**
     * Uses the raw holder type, so either holder class chosen in initView fits.
     */
    private DataBindingRVAdapter<GreatGodInfo, BaseAdapterHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_room_order_great_god;
    }

    @Override
    protected void initView() {
        RoomReceiveOrderGreatGodVM vm = getViewModel();
        // A weak reference, so the view model does not keep the activity reachable on its own.
        vm.setActivityRef(new WeakReference<>(getActivity()));
        Bundle extras = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        Object roomId = extras != null ? extras.get("roomId") : null;
        // roomId may be an extra of any type, so it goes through String.valueOf; with no extras
        // the id is an empty string.
        vm.setRoomId(roomId != null ? String.valueOf(roomId) : "");
        // The view model is given to the adapter as its third argument, with a null second
        // argument.
        adapter = new DataBindingRVAdapter<>(new DiffCallback<>(), null, vm);
        RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        // The role is read once at setup. Masters and admins get the online holder; everyone else
        // gets the plain one, as does the case where no room is held.
        if (room != null && (room.isMaster() || room.isAdmin())) {
            adapter.addItemType(new AdapterModels.AdapterItem(RoomReceiveOrderGreatGodOnlineHolder.Companion.getOrderLevel(), RoomReceiveOrderGreatGodOnlineHolder.class));
        } else {
            adapter.addItemType(new AdapterModels.AdapterItem(RoomReceiveOrderGreatGodHolder.Companion.getOrderLevel(), RoomReceiveOrderGreatGodHolder.class));
        }
        RecyclerView list = rootView.findViewById(R.id.room_order_great_gods);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // A null list is also passed to submitList, and both a null and an empty list show the
        // hint.
        vm.getListData().observe(this, gods -> {
            adapter.submitList(gods);
            if (gods == null || gods.isEmpty()) {
                showExtendView("暂无接单大神");
            } else {
                showContentView();
            }
        });
        // Each invited value is taken as an adapter position, and only that row is rebound.
        vm.getInvited().observe(this, adapter::notifyItemChanged);
    }

    @Override
    public void onReload() {
        // The view model does the loading; results come back through the list observer set in
        // initView.
        getViewModel().load();
    }
}
