/*
 * Shows a tribe's rooms as a pull-to-refresh list and opens a room when one is tapped.
 * setArguments stores the tribe, and findViews looks up the views and then calls setUpViews, which
 * wires the listeners and adapter and asks the presenter from newPresenter for the first page. The
 * presenter reads getTribeId and getRoomList and answers through onRoomListResult, which merges
 * the page into the shared roomList. The loadDirection field is set before each request and read
 * again when the answer arrives, so it links each request to how its result is applied.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import community.contract.RoomListContract;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import event.TribeRoomEvent;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.BackToTopView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.presenter.RoomMusicPresenter;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import one.bbs.TribeDetailActivity;

public class BbsTribeRoomFragment extends BaseMVPFragment implements RoomListContract.View {
    /**
     * Passed to PatchProxy.proxy at the top of most methods; when the returned result has
     * isSupported set, the method skips its own body and returns that result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    BackToTopView backToTopView;

    // "down" refreshes the list, "up" loads the next page
    private String loadDirection = "down";

    private ChatRoomRecyclerAdapter roomAdapter;
    /**
     * The fragment never reassigns this list; it hands the same instance to the presenter through
     * getRoomList and to RefreshHelper.updateList as the merge target.
     */
    private List<MainNorRoomInfo> roomList = new ArrayList<>();
    private RoomIntoHelper roomEnterHelper;

    /**
     * Stays null if no bundle or no "tribeInfo" entry arrives, and getTribeId then returns an
     * empty string.
     */
    private TribeInfo tribeInfo;

    @Override
    public BasePresenter2 createPresenter() {
        // Delegates to newPresenter, so the concrete presenter type is chosen in a single place.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77492, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.fragmentTribeRoom;
    }

    @Override
    public void setArguments(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 77487, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setArguments(bundle);
        if (bundle == null) {
            return;
        }
        // getSerializable returns null for a missing key, so a bundle without "tribeInfo" still
        // leaves this null.
        tribeInfo = (TribeInfo) bundle.getSerializable("tribeInfo");
    }

    private void setUpViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout.setRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77494, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The direction goes through the field, not just the argument, because
                // onRoomListResult reads the field later to decide how to merge the page and end
                // the pull.
                loadDirection = "up";
                ((RoomListContract.Presenter) presenter).loadRooms(loadDirection);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77493, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadDirection = "down";
                ((RoomListContract.Presenter) presenter).loadRooms(loadDirection);
            }
        });

        // The footer is enabled so the adapter shows its footer row below the rooms.
        roomAdapter = new ChatRoomRecyclerAdapter(baseActivity);
        roomAdapter.setShowFooter(true);
        roomAdapter.setItemClickListener(new ChatRoomRecyclerAdapter.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, MainNorRoomInfo room) {
                if (PatchProxy.proxy(new Object[]{view, room}, this, changeQuickRedirect, false, 77495, new Class[]{View.class, MainNorRoomInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A tap is ignored when the room is null or when DensityUtil reports that the
                // tapped view is not visible.
                if (room != null && DensityUtil.isViewVisible(view)) {
                    Analytics.getInstance().onEvent("tribe_detail_enter_room");

                    // The tribe event is posted only when the host is a TribeDetailActivity,
                    // carrying that activity's source with the tribe's id and name.
                    if (baseActivity instanceof TribeDetailActivity) {
                        String source = ((TribeDetailActivity) baseActivity).getSource();
                        EventBus.post(new TribeRoomEvent(source, tribeInfo.tribeId, tribeInfo.tribeName));
                    }

                    // The helper is built on the first tap and then reused for every later tap,
                    // with the value 32 passed through unchanged.
                    if (roomEnterHelper == null) {
                        roomEnterHelper = new RoomIntoHelper((BaseActivity) getContext(), 32);
                    }
                    roomEnterHelper.businessSource(room.getRoomId());
                }
            }
        });
        recyclerView.setAdapter(roomAdapter);
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(baseActivity));
        WeDividerItemDecoration dividerItemDecoration = new WeDividerItemDecoration(getResources(), BbsResources.DrawableRes.divider, BbsResources.ColorRes.divider,
                1);
        recyclerView.addItemDecoration(dividerItemDecoration);

        backToTopView.setRecyclerViewToTop(recyclerView, 0);

        ((RoomListContract.Presenter) presenter).loadRooms(loadDirection);
    }

    /**
     * These three contract callbacks do nothing here; progress is shown only by refreshLayout,
     * which onRoomListResult ends.
     */
    @Override
    public void onReload() {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public void findViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(BbsResources.IdRes.refreshLayout);
        recyclerView = (PullableRecyclerView) rootView.findViewById(BbsResources.IdRes.recyclerView);
        backToTopView = (BackToTopView) rootView.findViewById(BbsResources.IdRes.backToTop);

        // This must run after the lookups above, because setUpViews() uses all three views and
        // starts the first load.
        setUpViews();
    }

    /**
     * The fragment casts its presenter field to RoomListContract.Presenter before each load, so
     * whatever this returns must implement that interface.
     */
    public RoomListContract.Presenter newPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77486, new Class[0], RoomListContract.Presenter.class);
        if (result.isSupported) {
            return (RoomListContract.Presenter) result.result;
        }
        return new RoomMusicPresenter();
    }

    @Override
    public String getTribeId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77490, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Concatenating with an empty string turns the id into text, so an id of 15 becomes "15".
        return tribeInfo != null ? "" + tribeInfo.tribeId : "";
    }

    @Override
    public List<MainNorRoomInfo> getRoomList() {
        // Returns the live field rather than a copy, so the presenter sees every merge.
        return roomList;
    }

    @Override
    public void onRoomListResult(int responseCode, String message, List<MainNorRoomInfo> roomList) {
        if (PatchProxy.proxy(new Object[]{responseCode, message, roomList}, this, changeQuickRedirect, false, 77491, new Class[]{int.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // On a non-zero code, a toast is shown and the pull or load ends as failed. The list and
        // the empty view are left unchanged.
        if (responseCode != 0) {
            AppCommonUtils.showToast(message);
            RefreshHelper.finishFailed(refreshLayout, loadDirection);
            return;
        }

        // The field this.roomList is the merge target and the parameter roomList is the page just
        // received, since the parameter shadows the field's name.
        RefreshHelper.updateList(roomAdapter, this.roomList, roomList, loadDirection);
        // finishRefresh is given the received page, not the merged list, along with the current
        // direction.
        RefreshHelper.finishRefresh(refreshLayout, roomList, loadDirection);

        // The check reads the merged field, so after an "up" load that returns no rooms, a list
        // that already held, for example, 20 rooms keeps showing content.
        if (this.roomList == null || this.roomList.isEmpty()) {
            showExtendView(getString(BbsResources.StringRes2.roomEmpty));
        } else {
            showContentView();
        }
    }
}
