/*
 * Shows followed rooms of room kind -2 in a pull-to-refresh list, requesting loads and paging
 * through the presenter field and rendering what comes back through onRoomUpdated and loadRooms.
 * The shared string refreshMode picks between replacing the list on a pull-down ("down") and
 * appending on load-more ("up"). Every full reload path resets it to "down" first: pull, the
 * LiveDataBus flag, local broadcasts, EventBus events, and join or unfollow results. An empty
 * first page is replaced by one placeholder row of uiRoomType 23 and followed by a request for
 * recommended rooms, which loadRooms appends after a divider row of uiRoomType 24.
 */
package me.gardavo.one.module.app.ui.fragment.room;

import ItemClickCallbacks.ItemClickListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.therouter.TheRouter;

import contract.RoomContract;

import app.chat.contract.BaseFragmentContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.one.module.app.presenter.ChatRoomPresenter;
import me.gardavo.venus.base.model.app.event.RefreshInterestTitleCountEvent;
import me.gardavo.venus.base.model.chat.MyRoomNamingInfo;
import me.gardavo.venus.base.model.chat.event.MyRoomInfoEvent;
import me.gardavo.venus.base.model.chat.event.RoomFollowEvent;
import me.gardavo.venus.base.model.chat.event.RoomMyRoomUpdateEvent;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.venus.module.chat.helper.RoomHelper;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerBaseFragment;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiplayerInterestFragment extends MultiplayerBaseFragment implements RoomContract.Presenter, PullToRefreshLayout.OnRefreshListener {
    /**
     * Bound in initHelper; finishRefreshing, onRoomUpdated and scrollToTopAndRefresh return early
     * while refreshLayout is still null.
     */
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    /**
     * Object this fragment calls to load, page and change rooms; created in initHelper,
     * replaceable through setPresenter and released in onDestroy.
     */
    private RoomContract.View2 presenter;
    private ChatRoomRecyclerAdapter adapter;
    /**
     * "down" means the next result replaces roomList and ends the pull-down animation; "up" means
     * it is appended and ends the load-more animation.
     */
    private String refreshMode = "down";
    /**
     * Single list handed to the adapter and returned by getRooms; positions from itemClickListener
     * index into it.
     */
    private List<MainNorRoomInfo> roomList = new ArrayList<>();

    /**
     * True while roomList holds only the uiRoomType 23 placeholder; updateRoomList then leaves the
     * adapter data untouched and the placeholder is reported as zero followed rooms.
     */
    boolean showingPlaceholder = false;
    /**
     * Kept between calls, but showCancelFollowDialog rebinds its buttons every time so confirm
     * acts on the latest position.
     */
    private WeAlertDialog cancelFocusDialog;

    /**
     * Rebuilt on each showUserAuthDialog call after any visible instance is dismissed.
     */
    private WeAlertDialog userAuthDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiplayer_interest;
    }

    @Override
    public void initHelper() {
        refreshLayout = rootView.findViewById(R.id.multiplayer_game_layout);
        recyclerView = rootView.findViewById(R.id.multiplayer_game_recyclerView);
        super.initHelper();

        // Created before observeMyRoomRefresh registers, since a true value on that channel calls
        // reloadRooms, which uses presenter.
        presenter = new ChatRoomPresenter(this);
        initViews();
        observeMyRoomRefresh();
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
        adapter.setCompact(true);
        // Three listeners are wired: itemClickListener opens the unfollow dialog by position,
        // roomClickListener enters a room, and the tag listener reacts only to the
        // refresh-recommendations view.
        adapter.setItemClickListener(itemClickListener);
        adapter.setRoomClickListener(roomClickListener);
        adapter.setOnItemClickListener((v, tag) -> {
            onRecommendRefreshClick(v, tag);
        });
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initWhenAttach() {
        super.initWhenAttach();
        // Paired with the unregister in onDestroyView.
        registerRoomReceiver();
    }

    @Override
    public int getRoomKindId() {
        return -2;
    }

    /**
     * errorMsg is not shown; the active animation ends with code 2 and the empty tip or the list
     * is chosen from roomList.
     */
    @Override
    public void joinRoom(String errorMsg) {
        finishRefreshing(2);
        updateContentState();
    }

    /**
     * Result 0 with a room marks it current, reloads the followed list and calls
     * showLoadingMessage with code 9; 0 with null info does nothing; 4002 opens the authentication
     * prompt; any other code toasts msg.
     */
    @Override
    public void onJoinResult(int result, String msg, MainNorRoomInfo info) {
        if (result == 0) {
            if (info != null) {
                RoomHelper.setCurrentRoom(info);
                reloadRooms();
                showLoadingMessage(info.getRoomId(), 9);
            }
        } else {
            if (result == 4002) {
                showUserAuthDialog();
            } else {
                AppCommonUtils.showToast(msg);
            }
        }
    }

    /**
     * Replaces everything after the divider row (uiRoomType 24) with the given rooms and keeps the
     * followed rooms in front. Example: [A, B, divider, R1, R2] with [S1, S2] becomes [A, B,
     * divider, S1, S2]; with null or empty rooms it becomes [A, B]; [A, B] with [S1] becomes [A,
     * B, divider, S1]. An empty roomList is left as is and the adapter is not updated.
     */
    @Override
    public void loadRooms(List<MainNorRoomInfo> rooms) {
        //去除旧房间
        if (roomList != null && !roomList.isEmpty()) {
            int location = -1;
            int index = 0;
            int count = 0;
            if (rooms != null && !rooms.isEmpty()) {
                count = rooms.size();
            }
            Iterator<MainNorRoomInfo> it = roomList.iterator();
            while (it.hasNext()) {
                MainNorRoomInfo roomInfo = it.next();
                // The divider is dropped only when no new rooms came, but location is still
                // recorded so the rows after it are removed either way.
                if (roomInfo.uiRoomType == 24) {
                    if (count == 0) {
                        it.remove();
                    }
                    location = index;
                } else if (location != -1 && index > location) {
                    it.remove();
                }
                index++;
            }

            if (count > 0) {
                // No divider was found, so one is added to separate appended rooms from followed
                // ones.
                if (location == -1) {
                    MainNorRoomInfo more = new MainNorRoomInfo();
                    more.uiRoomType = 24;
                    roomList.add(more);
                }
                roomList.addAll(rooms);
            }
            adapter.setData(roomList);
        }
    }

    @Override
    public void setPresenter(BaseFragmentContract.View2 presenter) {
        // A value that does not implement RoomContract.View2 makes this cast throw
        // ClassCastException.
        this.presenter = (RoomContract.View2) presenter;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    private ChatRoomRecyclerAdapter.ItemClickListener roomClickListener = (view, room) -> {
        onRoomItemClick(view, room);
    };

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (roomList == null || roomList.isEmpty()) {
                return;
            }
            // Positions outside roomList are ignored, so an index that no longer matches the list
            // never reaches the dialog.
            if (position >= 0 && position < roomList.size()) {
                showCancelFollowDialog(position);
            }
        }
    };


    /**
     * Title, content, colours and both buttons are set again on each call; confirm dismisses and
     * passes pos to presenter.onRoomStatusChanged, cancel only dismisses.
     */
    private void showCancelFollowDialog(final int pos) {
        if (cancelFocusDialog == null) {
            cancelFocusDialog = new WeAlertDialog(mContext, false);
        }
        cancelFocusDialog.setTitle(R.string.offer_topic_hint);
        cancelFocusDialog.setRightBgResId(R.drawable.corner_b3faff_to_35f9ff_angle180);
        cancelFocusDialog.setRightBtnTextColor(ContextCompat.getColor(mContext, R.color.c_0a1331));
        cancelFocusDialog.setContent(getString(R.string.cancel_focus_on_user_hint));
        cancelFocusDialog.setLeftButton(getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                cancelFocusDialog.dismiss();
            }
        });
        cancelFocusDialog.setRightButton(getString(R.string.confirm_do2), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                cancelFocusDialog.dismiss();
                presenter.onRoomStatusChanged(pos);
            }
        });
        // Avoids showing the dialog a second time when an item is tapped again while it is open.
        if (!cancelFocusDialog.isShowing()) {
            cancelFocusDialog.show();
        }

    }

    /**
     * Only clicks on the item_refresh_recommend view request recommended rooms; tag is not read.
     */
    private void onRecommendRefreshClick(View v, int tag) {
        if (v.getId() == R.id.item_refresh_recommend) {
            presenter.showEmptyRooms();
        }
    }

    private void onRoomItemClick(View v, MainNorRoomInfo room) {
        // Entry is gated by DensityUtil.isFastClick with a 2200 ms argument; a false result drops
        // the tap.
        if (!DensityUtil.isFastClick(recyclerView, 2200L)) {
            return;
        }
        if (null == room) {
            return;
        }

        // Code 17 marks entries from this list, while onJoinResult uses 9.
        showLoadingMessage(room.getRoomId(), 17);
    }

    /**
     * A list holding just the placeholder row counts as non-empty and shows the content view.
     */
    private void updateContentState() {
        if (roomList == null || roomList.isEmpty()) {
            showExtendView(getString(R.string.tips_no_room_follow));
        } else {
            showContentView();
        }
    }

    /**
     * refreshMode decides whether the pull-down or the load-more animation is ended. Codes used in
     * this class are 1 after a result, 2 from joinRoom and 5 when load-more returns nothing.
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
     * On "down" the list is rebuilt from rooms; on "up" rooms are appended and load-more ends with
     * 1 when something came and 5 when nothing did. myRoomNamingInfo is not read here.
     */
    private void updateRoomList(List<MainNorRoomInfo> rooms, MyRoomNamingInfo myRoomNamingInfo) {
        //更新列表
        if (TextUtils.equals("down", refreshMode)) {
            roomList.clear();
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
        // While the placeholder is showing, the adapter keeps its current data.
        if (!showingPlaceholder) {
            adapter.setData(roomList);
        }
        updateContentState();
    }

    /**
     * Returns the live list, so callers see and affect the same data the adapter is given.
     */
    @Override
    public List<MainNorRoomInfo> getRooms() {
        return roomList;
    }

    /**
     * Marks roomInfo as current and posts it with the followed-room count on myRoomItemRefresh;
     * null or empty followRooms gives a count of 0.
     */
    private void notifyMyRoomInfo(MainNorRoomInfo roomInfo, List<MainNorRoomInfo> followRooms) {
        RoomHelper.setCurrentRoom(roomInfo);
        //通知主页面更新
        MyRoomInfoEvent event = new MyRoomInfoEvent();
        event.roomInfo = roomInfo;
        if (followRooms != null && followRooms.size() > 0) {
            event.mFollowRoomNum = followRooms.size();
        } else {
            event.mFollowRoomNum = 0;
        }
        LiveDataBus.getInstance().with("myRoomItemRefresh").setValue(event);
    }

    /**
     * All full reloads come through here; forcing "down" before asking presenter makes the reply
     * replace roomList instead of appending.
     */
    private void reloadRooms() {
        //重新加载一遍
        refreshMode = "down";
        presenter.showLoadingRooms();
        presenter.hideLoading2();
    }

    /**
     * For an empty "down" result, a one-row list with a uiRoomType 23 placeholder is substituted
     * and the footer hidden so load-more is not offered; an empty "up" result keeps the footer.
     * The online count goes to myRoomOnlineNumTab only on "down" but is always posted as
     * RefreshInterestTitleCountEvent. Recommended rooms are requested last, once roomList already
     * holds the placeholder, because loadRooms ignores an empty roomList.
     */
    @Override
    public void onRoomUpdated(List<MainNorRoomInfo> followRooms, MainNorRoomInfo myRoomInfo, int onlineRoomNum) {
        if (refreshLayout == null) {
            return;
        }
        finishRefreshing(1);
        showingPlaceholder = false;
        if (followRooms == null || followRooms.isEmpty()) {
            if (TextUtils.equals(refreshMode, "down")) {
                followRooms = new ArrayList<>();
                showingPlaceholder = true;
                MainNorRoomInfo emptyRoom = new MainNorRoomInfo();
                emptyRoom.uiRoomType = 23;
                followRooms.add(emptyRoom);
                refreshLayout.setUseFooter(false);
            } else {
                refreshLayout.setUseFooter(true);
            }
        } else {
            refreshLayout.setUseFooter(true);
        }
        if (TextUtils.equals(refreshMode, "down")) {
            LiveDataBus.getInstance().with("myRoomOnlineNumTab").setValue(String.valueOf(onlineRoomNum));
        }

        updateRoomList(followRooms, null);
        // The placeholder is not a followed room, so null is passed to report a count of 0.
        notifyMyRoomInfo(myRoomInfo, showingPlaceholder ? null : followRooms);

        EventBus.getDefault().post(new RefreshInterestTitleCountEvent(onlineRoomNum));

        if (showingPlaceholder) {
            //获取推荐房间
            presenter.showEmptyRooms();
        }
    }

    /**
     * Only a Boolean true on myFollowTabRefresh triggers a reload; false and other values are
     * ignored.
     */
    public void observeMyRoomRefresh() {
        LogUtil.d("wx", getClass().getSimpleName() + " initObserve");
        LiveDataBus.getInstance().with("myFollowTabRefresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.d("wx", getClass().getSimpleName() + " initObserve onChanged");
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
        // Presenter is released before the base class tears down.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Reloads on either action registered in registerRoomReceiver; other actions fall through the
     * switch unchanged.
     */
    public class InnerReceiver extends BroadcastReceiver {
        private InnerReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_ROOM_DISSOLVE":
                case "ACTION_ROOM_NOT_PASS":
                    reloadRooms();
                    break;
            }
        }
    }

    /**
     * No reload starts once httpContextIsFinish reports true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomMyRoomUpdateEvent event) {
        if (httpContextIsFinish()) return;
        reloadRooms();
    }

    /**
     * Set in registerRoomReceiver and checked for null before unregistering in onDestroyView.
     */
    private InnerReceiver receiver;

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through it within this app
     * arrive.
     */
    private void registerRoomReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        receiver = new InnerReceiver();
        IntentFilter roomFilter = new IntentFilter();
        roomFilter.addAction("ACTION_ROOM_DISSOLVE");
        roomFilter.addAction("ACTION_ROOM_NOT_PASS");
        manager.registerReceiver(receiver, roomFilter);
    }

    /**
     * Switches to "up" and calls only hideLoading2, skipping showLoadingRooms, so the reply is
     * appended by updateRoomList.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "up";
        presenter.hideLoading2();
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

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in initWhenAttach.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        if (receiver != null) {
            manager.unregisterReceiver(receiver);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomFollowEvent event) {
        // A null event is ignored, and so is any event after httpContextIsFinish reports true.
        if (event == null) {
            return;
        }
        if (httpContextIsFinish()) return;

        reloadRooms();
    }

    /**
     * Toasts the unfollow-success text and reloads; roomType is not read.
     */
    @Override
    public void setRoomType(int roomType) {
        AppCommonUtils.showToast(getString(R.string.cancel_follow_succ));
        reloadRooms();
    }

    private void cancelUserAuth(View view) {
        userAuthDialog.dismiss();
    }

    /**
     * Opens the /user/authentication route with exchangeVGift set to false.
     */
    private void goToUserAuth(View v) {
        userAuthDialog.dismiss();
        TheRouter.build("/user/authentication").withBoolean("exchangeVGift", false).navigation();
    }

    /**
     * Built on the activity context each time, after any visible instance is dismissed, so at most
     * one is open from here.
     */
    private void showUserAuthDialog() {
        if (userAuthDialog != null && userAuthDialog.isShowing()) {
            userAuthDialog.dismiss();
        }
        userAuthDialog = new WeAlertDialog(getActivityContext(), false);
        userAuthDialog.hideTitleViews();
        userAuthDialog.setContent(getString(R.string.create_room_need_user_auth_tips));
        userAuthDialog.setLeftButton(getString(R.string.cancel_user_auth), this::cancelUserAuth);
        userAuthDialog.setRightButton(getString(R.string.go_to_user_auth), this::goToUserAuth);
        userAuthDialog.show();
    }
}
