/*
 * Lists the rooms carried by a MyRoomNamingInfo result in a pull-to-refresh list, headed by a row
 * of uiRoomType 29 that holds that info. Reloads set refreshMode to "down" and ask presenter for
 * data, and load-more sets "up". Results arrive through saveRoomName, which puts an empty-state
 * row of uiRoomType 30 on an empty first page and publishes the room count. It then hands the
 * rooms to updateRoomList to rebuild or extend roomList for the adapter.
 */
package me.gardavo.one.module.app.ui.fragment.room;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import contract.RoomNamingContract;

import app.chat.contract.BaseFragmentContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.one.module.app.presenter.MyNamingRoomPresenter;
import me.gardavo.venus.base.model.chat.MyRoomNamingInfo;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerBaseFragment;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class MultiplayerRoomNameFragment extends MultiplayerBaseFragment implements RoomNamingContract.Presenter, PullToRefreshLayout.OnRefreshListener {
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    /**
     * Created in initHelper, replaceable through setPresenter and released in onDestroy.
     */
    private RoomNamingContract.View2 presenter;
    private ChatRoomRecyclerAdapter adapter;
    /**
     * "down" rebuilds roomList behind a new header row; "up" appends to it.
     */
    private String refreshMode = "down";
    private List<MainNorRoomInfo> roomList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mul_room_name;
    }

    @Override
    public void initHelper() {
        refreshLayout = rootView.findViewById(R.id.multiplayer_game_layout);
        recyclerView = rootView.findViewById(R.id.multiplayer_game_recyclerView);
        super.initHelper();

        // Created before observeMyNameTabRefresh registers, since a true value there calls
        // reloadRooms, which uses presenter.
        presenter = new MyNamingRoomPresenter(this);
        initViews();
        observeMyNameTabRefresh();
    }

    @Override
    public void onPageLoaded() {
    }

    protected void onAttachHook() {

    }

    public void initViews() {
        //设置底部的view高度
        refreshLayout.setPadding(0, 0, 0, DensityUtil.dp2px(mContext, 30.0F));
        refreshLayout.setRefreshListener(this);

        adapter = new ChatRoomRecyclerAdapter(mContext);
        adapter.setRoomKindId(getRoomKindId());
        adapter.setRoomClickListener(roomClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A transparent divider sized by margin_big1 spaces the rows; only room taps are wired,
        // with no item or tag listeners.
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(),android.R.color.transparent, R.dimen.margin_big1, 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(BaseFragmentContract.View2 presenter) {
        this.presenter = (RoomNamingContract.View2) presenter;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    private ChatRoomRecyclerAdapter.ItemClickListener roomClickListener = (view, room) -> {
        onRoomItemClick(view, room);
    };

    /**
     * Gated by isFastClick with no interval argument; a false result drops the tap, otherwise code
     * 49 is passed to showLoadingMessage.
     */
    private void onRoomItemClick(View v, MainNorRoomInfo room) {
        if (!DensityUtil.isFastClick(recyclerView)) {
            return;
        }
        if (null == room) {
            return;
        }

        showLoadingMessage(room.getRoomId(), 49);
    }

    /**
     * Forces "down" so the reply rebuilds roomList, then calls showNamingDialog and dismissNaming
     * on presenter.
     */
    private void reloadRooms() {
        //重新加载一遍
        refreshMode = "down";
        presenter.showNamingDialog();
        presenter.dismissNaming();
    }

    /**
     * refreshMode decides whether the pull-down or the load-more animation is ended with
     * pullResult.
     */
    private void finishRefreshing(int pullResult) {
        if (refreshLayout == null) {
            return;
        }
        if (TextUtils.equals(refreshMode, "down")) {
            refreshLayout.refreshFinish(pullResult);
        } else {
            refreshLayout.loadFinish(pullResult);
        }

    }

    /**
     * On "down" roomList always starts with a uiRoomType 29 header, even when myRoomNamingInfo is
     * null. After any pull-down the list is therefore never empty, and the no-name tip appears
     * only if an "up" result arrives first with nothing. On "up" rooms are appended and load-more
     * ends with 1 or 5.
     */
    private void updateRoomList(List<MainNorRoomInfo> rooms, MyRoomNamingInfo myRoomNamingInfo) {
        //更新列表
        if (TextUtils.equals("down", refreshMode)) {
            roomList.clear();
            MainNorRoomInfo my = new MainNorRoomInfo();
            if (myRoomNamingInfo != null) {
                my.setMyRoomNamingInfo(myRoomNamingInfo);
            }
            my.uiRoomType = 29;
            roomList.add(my);

            if (rooms != null && !rooms.isEmpty()) {
                roomList.addAll(rooms);
            }
            refreshLayout.refreshFinish(1);
        } else if (TextUtils.equals("up", refreshMode)) {
            if (rooms != null && !rooms.isEmpty()) {
                roomList.addAll(rooms);
                refreshLayout.loadFinish(1);
            } else {
                refreshLayout.loadFinish(5);
            }
        }
        adapter.setData(roomList);
        if (roomList == null || roomList.isEmpty()) {
            showExtendView(getString(R.string.tips_no_room_name));
        } else {
            showContentView();
        }
    }

    /**
     * Ignored while views are unbound or data is null. An empty first page gets one uiRoomType 30
     * row written back into data.roomInfos and the footer hidden; otherwise the footer stays on.
     * On "down", data.roomNum goes to myRoomNameOnlineNumTab, and data is passed on so
     * updateRoomList can attach it to the header row.
     */
    @Override
    public void saveRoomName(MyRoomNamingInfo data) {
        if (refreshLayout == null) {
            return;
        }
        if (data == null) {
            return;
        }
        finishRefreshing(1);
        List<MainNorRoomInfo> rooms = data.roomInfos;
        if (rooms == null || rooms.isEmpty()) {
            if (TextUtils.equals(refreshMode, "down")) {
                rooms = new ArrayList<>();
                MainNorRoomInfo emptyRoom = new MainNorRoomInfo();
                emptyRoom.uiRoomType = 30;
                rooms.add(emptyRoom);
                data.roomInfos = rooms;
                refreshLayout.setUseFooter(false);
            } else {
                refreshLayout.setUseFooter(true);
            }
        } else {
            refreshLayout.setUseFooter(true);
        }

        if (TextUtils.equals(refreshMode, "down")) {
            LiveDataBus.getInstance().with("myRoomNameOnlineNumTab").setValue(String.valueOf(data.roomNum));
        }
        updateRoomList(data.roomInfos, data);
    }

    /**
     * Only a Boolean true on myNameTabRefresh triggers a reload.
     */
    public void observeMyNameTabRefresh() {
        LiveDataBus.getInstance().with("myNameTabRefresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Boolean) {
                    Boolean b = (Boolean) o;
                    if (b) {
                        reloadRooms();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Switches to "up" and calls only dismissNaming, skipping showNamingDialog, so the reply is
     * appended.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "up";
        presenter.dismissNaming();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        reloadRooms();
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Nothing happens before the views are bound.
        if (refreshLayout == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }
}
