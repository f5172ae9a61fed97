/*
 * Shows a room's PK ranking list in a pull-to-refresh list. initView reads only the room id,
 * creates a RankPKPresenter and hands the id to a new adapter. The PK id and room id for the
 * request are read in loadData and kept in fields, so a pull sends the same pair again. Results
 * come back through onRankListLoaded, which ends the refresh as succeeded, picks the content or
 * empty view and fills the adapter; requestRankList ends it as failed.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.room.contract.RoomRankContract2.RoomRankPresenter2;
import app.room.contract.RoomRankContract2.RoomRankView2;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomRankPkInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomRankPKAdapter;
import me.gardavo.venus.module.room.presenter.RankPresenter;
import me.gardavo.venus.module.room.presenter.RankPKPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public class RoomRankPKFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, RoomRankView2 {
    public static final String ROOM_PK_ID_EXTRA = "INTENT_ROOM_PKID";
    public static final String ROOM_ID_EXTRA = "INTENT_ROOM_ID";
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    RoomRankPKAdapter adapter;

    String roomId;
    /**
     * Until loadData reads the arguments this holds DEFAULT_RANK_TYPE, and that value is what a
     * pull would send.
     */
    int pkId = RankPresenter.DEFAULT_RANK_TYPE;
    private RoomRankPresenter2 presenter;

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getString(ROOM_ID_EXTRA);
        }
    }

    /**
     * Arguments are read here; initView reads only the room id. Without arguments no request is made, and
     * pkId and roomId keep their earlier values.
     */
    @Override
    public void loadData() {
        super.loadData();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // A missing PK id key gives 0.
        pkId = arguments.getInt(ROOM_PK_ID_EXTRA, 0);
        roomId = arguments.getString(ROOM_ID_EXTRA);
        presenter.showRankPk(pkId, roomId);
    }

    @Override
    public void initView() {
        refreshLayout = rootView.findViewById(RoomResources.ViewIds.refresh_layout);
        listView = rootView.findViewById(RoomResources.ViewIds.list_view);
        // Replaces any presenter passed to setPresenter before initView.
        presenter = new RankPKPresenter(this);
        initArguments();
        refreshLayout.setRefreshListener(this);
        adapter = new RoomRankPKAdapter(baseActivity);
        // roomId is read from the arguments by initArguments before the adapter gets it.
        adapter.setRoomId(roomId);
        listView.setAdapter(adapter);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the room rank fragment; only its refresh layout and list are
        // used here.
        return RoomResources.LayoutIds.fragment_room_rank;
    }

    @Override
    public void hideLoading() {
        baseActivity.hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        return isDetached() || rootView == null;
    }

    @Override
    public void requestRankList() {
        // 2: refresh failed
        refreshLayout.refreshFinish(2);
    }

    @Override
    public void onRankListLoaded(List<RoomRankPkInfo> list) {
        // 1: refresh succeeded
        refreshLayout.refreshFinish(1);
        if (list == null || list.isEmpty()) {
            showExtendView(getString(RoomResources.StringIds.room_rank_pk_empty));
        } else {
            showContentView();
        }
        // The adapter gets the list even when it is null or empty.
        adapter.setData(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setPkPresenter(RoomRankPresenter2 pkPresenter) {
        this.presenter = pkPresenter;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Sends the pkId and roomId that loadData last stored.
        presenter.showRankPk(pkId, roomId);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void showLoading() {
        baseActivity.showLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a RoomRankPresenter2.
        setPkPresenter((RoomRankPresenter2) presenter);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView created a presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
