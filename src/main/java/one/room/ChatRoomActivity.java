/*
 * Shows a scrollable list of chat rooms under a collapsing header whose background image slides up
 * and fades as the header collapses. init looks up the views, setupViews builds the presenter,
 * adapter and listeners, and requestRefresh then asks the presenter for the first page;
 * pull-to-refresh sends "down" and load-more sends "up". The presenter answers through
 * showRoomList on success or showRoomUpdate on failure, and both end the refresh layout's loading
 * state. Tapping a room enters it through RoomIntoHelper, and taps less than 2.5 seconds after the
 * last accepted one are ignored.
 */
package one.room;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.room.contract.NormalRoomListContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.RoomPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class ChatRoomActivity extends BaseActivity
        implements NormalRoomListContract.RoomListView, PullToRefreshLayout.OnRefreshListener {

    /**
     * When this is set and PatchProxy.isSupport accepts a call, each guarded method passes its
     * arguments to PatchProxy.accessDispatch and returns that result instead of running its own
     * body; while it is null every method runs the code shown.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    CollapsingToolbarLayout collapsingToolbar;

    PullToRefreshLayout refreshLayout;

    PullableRecyclerView recyclerView;

    Toolbar toolbar;

    ImageView backgroundImage;

    AppBarLayout appBarLayout;

    CoordinatorLayout coordinatorLayout;

    View emptyView;

    /**
     * Created by setupViews and replaceable through setPresenter or bindPresenter; requestRefresh,
     * onRefresh and onLoadMore call it without a null check, so it must exist before any of them
     * runs.
     */
    NormalRoomListContract.RoomListPresenter presenter;

    ChatRoomRecyclerAdapter adapter;

    /**
     * Current rows, handed to RefreshHelper.updateData as the list to update and returned as-is by
     * getRoomList, so callers get the same instance the updates go to.
     */
    List<MainNorRoomInfo> roomList = new ArrayList<>();

    TitleBarHelper titleBar;

    RoomIntoHelper roomEnterHelper;

    /**
     * Elapsed-realtime timestamp, in milliseconds, of the last room entry that passed the debounce
     * in enterRoom; starts at 0.
     */
    private long lastClickTime;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_chat_room;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114261, new Class[0], ImmersionBar.class)) {
            return (ImmersionBar) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114261, new Class[0], ImmersionBar.class);
        }
        // Ties the immersion bar to the layout's status bar placeholder view and gives it the room
        // list's status bar color.
        return ImmersionBar.with(this).statusBarView(findViewById(RoomResources.ViewIds.status_bar_view)).statusBarColor(RoomResources.ColorRes.status_bar_color);
    }

    @Override
    public void init() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114262, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114262, new Class[0], Void.TYPE);
            return;
        }
        backgroundImage = (ImageView) findViewById(RoomResources.ViewIds.iv_background);
        coordinatorLayout = (CoordinatorLayout) findViewById(RoomResources.ViewIds.coordinator_layout);
        toolbar = (Toolbar) findViewById(RoomResources.ViewIds.toolbar);
        appBarLayout = (AppBarLayout) findViewById(RoomResources.ViewIds.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(RoomResources.ViewIds.collapsing_toolbar);
        refreshLayout = (PullToRefreshLayout) findViewById(RoomResources.ViewIds.refresh_layout);
        recyclerView = (PullableRecyclerView) findViewById(RoomResources.ViewIds.recycler_view);
        emptyView = findViewById(RoomResources.ViewIds.empty_view);
        // setupViews must run before requestRefresh because it creates the presenter that
        // requestRefresh calls and the adapter that showRoomList later fills.
        setupViews();

        requestRefresh();
    }

    /**
     * Replaces the presenter created in setupViews; later refresh and load-more requests go to
     * whichever presenter was bound last.
     */
    public void bindPresenter(NormalRoomListContract.RoomListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114269, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114269, new Class[0], Void.TYPE);
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114267, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114267, new Class[0], Boolean.TYPE)).booleanValue() : isFinishing();
    }

    @Override
    public void showLoading() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114268, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114268, new Class[0], Void.TYPE);
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void showRoomList(String requestType, List<MainNorRoomInfo> roomList) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{requestType, roomList}, this, changeQuickRedirect, false, 114265, new Class[]{String.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestType, roomList}, this, changeQuickRedirect, false, 114265, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        // RefreshHelper receives requestType in both calls, so a "down" response and an "up"
        // response are each handled by its own rule for ending the loading state and updating
        // roomList and the adapter.
        RefreshHelper.finishLoad(refreshLayout, roomList, requestType);
        RefreshHelper.updateData(adapter, this.roomList, roomList, requestType);

        // Only a refresh ("down") decides the empty view: a null or empty page shows it and any
        // rows hide it, while a load-more page leaves it as it was. For example, a refresh
        // returning 0 rooms shows the empty view, and a later load-more returning 0 rooms does not
        // touch it.
        if (TextUtils.equals(requestType, "down")) {
            emptyView.setVisibility(roomList != null && !roomList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showRoomUpdate(String requestType, int roomSize, String roomStatus) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{requestType, Integer.valueOf(roomSize), roomStatus}, this, changeQuickRedirect, false, 114266, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestType, Integer.valueOf(roomSize), roomStatus}, this, changeQuickRedirect, false, 114266, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Failure path: the loading state for requestType is closed as failed and roomStatus is
        // shown to the user as a toast; roomSize is not used here.
        RefreshHelper.finishLoadFail(refreshLayout, requestType);
        AppCommonUtils.showToast(roomStatus);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 114271, new Class[]{PullToRefreshLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 114271, new Class[]{PullToRefreshLayout.class}, Void.TYPE);
        } else {
            // The "up" request type marks a load-more request; pull-to-refresh and the first load
            // use "down" instead.
            presenter.onRoomStateChanged("up", false);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 114270, new Class[]{PullToRefreshLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 114270, new Class[]{PullToRefreshLayout.class}, Void.TYPE);
        } else {
            presenter.onRoomStateChanged("down", false);
        }
    }

    private void requestRefresh() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114263, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114263, new Class[0], Void.TYPE);
            return;
        }
        // The first load sends the same "down" request as a pull-to-refresh.
        presenter.onRoomStateChanged("down", false);
    }

    private void enterRoom(String roomId, int roomType) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{roomId, Integer.valueOf(roomType)}, this, changeQuickRedirect, false, 114272, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{roomId, Integer.valueOf(roomType)}, this, changeQuickRedirect, false, 114272, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Debounce: a call within 2500 ms of the last accepted one is dropped, and lastClickTime
        // moves only when a call is accepted. With an accepted tap at 10000 ms, a tap at 11200 ms
        // (1200 apart) is ignored and one at 12600 ms (2600 apart) enters the room.
        // elapsedRealtime keeps counting through deep sleep and does not change when the wall
        // clock is set.
        long nowTime = SystemClock.elapsedRealtime();
        if (Math.abs(nowTime - lastClickTime) < 2500) {
            return;
        }
        lastClickTime = nowTime;

        // The helper is created on the first accepted entry and reused for every later one.
        if (roomEnterHelper == null) {
            roomEnterHelper = new RoomIntoHelper(this);
        }
        roomEnterHelper.enterRoomNoCallback(roomId, roomType);
    }

    private void setupViews() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114264, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114264, new Class[0], Void.TYPE);
            return;
        }
        // Presenter
        presenter = new RoomPresenter(this);

        // TitleBar
        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar));
        // The title bar text is cleared because the collapsing toolbar below shows the list title
        // instead.
        titleBar.setOnBackClickListener(this::onBackClick);
        titleBar.setTitle("");
        // Runs after layout passes until the title bar's status bar view exists and has a non-zero
        // height, since the toolbar sizing below needs that measured height.
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGlobalLayout() {
                        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114277, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114277, new Class[0], Void.TYPE);
                            return;
                        }
                        // Before the first measure the height is 0; returning here keeps the
                        // listener registered so it tries again on the next layout pass.
                        if (titleBar.getStatusBarView() == null || titleBar.getStatusBarView().getHeight() == 0) {
                            return;
                        }

                        // Removed before adjusting the toolbar so the adjustment happens once;
                        // left registered, every layout pass would add the status bar height to
                        // the top padding again.
                        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        View content = findViewById(RoomResources.ViewIds.toolbar);
                        // Makes the toolbar as tall as the title bar's bar plus the status bar, then
                        // pushes its content down by the status bar height so it sits below the status bar.
                        content.getLayoutParams().height = titleBar.getBarView().getHeight()
                                + titleBar.getStatusBarView().getHeight();
                        // With a 48 px bar and a 24 px status bar, the toolbar becomes 72 px tall
                        // and its top padding grows by 24 px.
                        content.setPadding(content.getPaddingLeft(),
                                content.getPaddingTop() + titleBar.getStatusBarView().getHeight(),
                                content.getPaddingRight(),
                                content.getPaddingBottom());
                        // The layout params were changed in place, so a new layout is requested
                        // for the new height to take effect.
                        content.requestLayout();
                    }
                });

        // Collapsing
        collapsingToolbar.setTitle(getString(RoomResources.StringRes2.room_list_title));

        // AppBarLayout PullToRefreshLayout
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        refreshLayout.setAutoLoadAhead(true);
        refreshLayout.setAutoLoadAheadSize(2);
        // Pull-down reaches onRefresh and load-more reaches onLoadMore through this listener.
        refreshLayout.setRefreshListener(this);

        // RecyclerView
        adapter = new ChatRoomRecyclerAdapter(this);
        // itemClickListener is a field initializer, so it already exists when setupViews runs
        // after construction; each row tap goes through onRoomClick to enterRoom.
        adapter.setRoomClickListener(itemClickListener);

        LinearLayoutManager manager = new LinearLayoutCatchManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Spaces rows with a transparent divider whose height comes from the divider_height
        // dimension.
        WeDividerItemDecoration vdecoration = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent,
                RoomResources.DimenIds.divider_height, 1);
        recyclerView.addItemDecoration(vdecoration);
        recyclerView.setAdapter(adapter);
    }

    private void onRoomClick(View v, MainNorRoomInfo room) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v, room}, this, changeQuickRedirect, false, 114274, new Class[]{View.class, MainNorRoomInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v, room}, this, changeQuickRedirect, false, 114274, new Class[]{View.class, MainNorRoomInfo.class}, Void.TYPE);
            return;
        }
        // A row with no room data is ignored rather than passed to enterRoom.
        if (room == null) {
            return;
        }

        enterRoom(room.getRoomId(), room.getRoomType());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{appBarLayout, Integer.valueOf(verticalOffset)}, this, changeQuickRedirect, false, 114275, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{appBarLayout, Integer.valueOf(verticalOffset)}, this, changeQuickRedirect, false, 114275, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // ratio is 1 with the header fully expanded and 0 when fully collapsed. With a scroll
        // range of 300 and verticalOffset -150, ratio is (300 - 150) / 300 = 0.5; a 400 px image
        // is then moved up by 400 - 400 * 0.5 = 200 px and drawn at half opacity.
        float verOffset = Math.abs(verticalOffset);
        float verScope = appBarLayout.getTotalScrollRange();
        float ratio = (verScope - verOffset) / verScope;

        float offset = backgroundImage.getHeight() - backgroundImage.getHeight() * ratio;
        backgroundImage.setY(-offset);
        backgroundImage.setAlpha(ratio);
    }

    private void onBackClick(View v) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 114276, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 114276, new Class[]{View.class}, Void.TYPE);
        } else {
            onBack();
        }
    }

    /**
     * Built as a field so the adapter can be given it in setupViews; it forwards every row click
     * to onRoomClick.
     */
    ChatRoomRecyclerAdapter.ItemClickListener itemClickListener = (view, room) -> {
        onRoomClick(view, room);
    };

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{presenter}, this, changeQuickRedirect, false, 114273, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{presenter}, this, changeQuickRedirect, false, 114273, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast expects a NormalRoomListContract.RoomListPresenter; an object of any other
            // type throws ClassCastException.
            bindPresenter((NormalRoomListContract.RoomListPresenter) presenter);
        }
    }

    @Override
    public List<MainNorRoomInfo> getRoomList() {
        return roomList;
    }
}
