/*
 * Shows a pageable list of rooms for the RoomTag passed in the arguments. Rows are requested from
 * a RoomListPresenter as "down" (refresh) or "up" (load more), always with the shared roomList,
 * and showRooms merges each result through RefreshHelper before switching between the empty view
 * and the content view. When the tag id is -1, three extras are switched on: a countdown timer
 * that keeps re-binding a type-20 first row, a promoted type-27 row built from a RoomMainATag
 * observed on LiveDataBus, and float-entry signals. initHelper must run before any load, because
 * it finds the views and creates the presenter.
 */
package me.gardavo.venus.module.chat.ui.multiplayer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.contract.BaseFragmentContract;
import app.chat.contract.RoomInfoUtil;
import app.chat.contract.RoomListContract2;

import java.util.ArrayList;
import java.util.List;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.app.event.GuideDoubleClickEvent;
import me.gardavo.venus.base.model.chat.RoomMainATag;
import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.base.model.chat.event.RoomTagsRefreshEvent;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.chat.presenter.RoomListPresenter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的玩法页公共Fragment
 */
public class MultiplayerCommonNewFragment extends MultiplayerBaseFragment implements RoomListContract2.Presenter, PullToRefreshLayout.OnRefreshListener {

    /**
     * Each of the charm and treasure head-image lists must hold at least this many URLs before the
     * promoted row is inserted, so a list with 2 URLs blocks insertion.
     */
    public static final int MIN_HEAD_IMG_COUNT = 3;

    PullableRecyclerView recyclerView;
    PullToRefreshLayout refreshLayout;

    /**
     * Assigned only in initHelper; onVisible, onPageLoaded, onLoadMore and onRefresh use it
     * without a null check, so they rely on initHelper having run first.
     */
    private RoomListContract2.View2 presenter;
    private ChatRoomRecyclerAdapter adapter;
    /**
     * Passed into every showRoomList call and merged by RefreshHelper.updateAdapter.
     * insertMainATagRow also edits it in place and hands it back to the adapter. It is never
     * reassigned, so it is never null.
     */
    private List<MainNorRoomInfo> roomList = new ArrayList<>();
    /**
     * Read from the "roomKind" argument. A tagId of -1 enables the countdown, the promoted row and
     * the float-entry posts; a null tag disables all three.
     */
    private RoomTag roomTag;
    private RoomMainATag mainATag;

    /**
     * The argument is ignored; the presenter field is built in initHelper instead.
     */
    @Override
    public void setPresenter(BaseFragmentContract.View2 presenter) {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Only an empty list triggers a first-page load, so becoming visible again keeps rows that
        // are already loaded.
        if (roomList == null || roomList.isEmpty()) {
            presenter.showRoomList("down", roomTag, false, roomList);
        }
    }

    /**
     * Created lazily by startCountdown. It is stopped from onCountdownStop, from onDestroy, and by
     * refreshFirstItem once the first row is no longer a countdown row.
     */
    private CountdownTimer2 countdownHelper;

    private void stopTimer() {
        if (countdownHelper != null && countdownHelper.isRunning()) {
            countdownHelper.stop();
        }
    }

    /**
     * 第一项为倒计时项时刷新它，否则停止计时
     */
    private void refreshFirstItem() {
        BaseRecyclerAdapter adapter = this.adapter;
        if (adapter != null) {
            List data = adapter.getData();
            if (data != null && !data.isEmpty()) {
                MainNorRoomInfo roomInfo = (MainNorRoomInfo) data.get(0);
                // uiRoomType 20 marks the countdown row. Passing 20 as the change payload lets the
                // adapter bind only the changed part of that row instead of doing a full rebind.
                if (roomInfo != null && roomInfo.uiRoomType == 20) {
                    adapter.notifyItemChanged(0, 20);
                    return;
                }
            }
        }
        // Reached when the adapter is missing, the list is empty, or the first row is not type 20,
        // so ticking stops once the countdown row is gone.
        stopTimer();
    }

    private void startCountdown(long time) {
        // The listener is attached only once, when the timer is created. Each tick re-binds the
        // first row, and onEnd does nothing.
        if (countdownHelper == null) {
            countdownHelper = new CountdownTimer2();
            countdownHelper.setListener(new CountdownTimer2.TickListener() {
                @Override
                public void onTick(long index, long remainingSeconds) {
                    refreshFirstItem();
                }

                @Override
                public void onEnd(long total) {

                }
            });
        }
        // While a countdown is running, further onCountdown calls are ignored and their new
        // duration is dropped.
        if (countdownHelper.isRunning()) return;
        countdownHelper.setDuration(time);
        countdownHelper.start();
    }

    private ChatRoomRecyclerAdapter.CountdownListener countdownListener;

    private void initRoomListViews() {
        refreshLayout.setPadding(0, 0, 0, DensityUtil.dp2px(context, 30));
        refreshLayout.setRefreshListener(this);
        refreshLayout.setAutoLoadAhead(true);
        refreshLayout.setAutoLoadAheadSize(1);

        adapter = new ChatRoomRecyclerAdapter(context);
        adapter.setRoomKindId(getRoomKindId());
        adapter.setHeaderEnabled(true);
        adapter.setItemClickListener(itemClickListener);

        // The countdown listener is set only for tag -1, so the timer can never start on other
        // tabs.
        if (roomTag != null && roomTag.tagId == -1) {
            initItemListener();
            adapter.setCountdownListener(countdownListener);
        }

        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration;
        decoration = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent, ResourceIds.AppDimenRes.DIVIDER_SIZE, LinearLayout.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        recyclerView.addExtOnScrollListener(new RecyclerView.OnScrollListener() {
            // These flags belong to this one listener. After a scroll settles with first visible
            // position 3 (above threshold 0), one GuideDoubleClickEvent is posted, and later
            // scrolls never post it again.
            int threshold = 0;
            boolean guideShown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rcv, int newState) {
                super.onScrollStateChanged(rcv, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rcv.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if (first > threshold) {
                        if (!guideShown) {
                            EventBus.getDefault().post(new GuideDoubleClickEvent("roomTabClick"));
                            guideShown = true;
                        }
                    }
                    // For tag -1, each idle scroll posts 2 to "showHotRoomFloatEnter", while
                    // showRooms posts 1 after a non-empty load-more.
                    if (roomTag != null && roomTag.tagId == -1) {
                        LiveDataBus.getInstance().with("showHotRoomFloatEnter").postValue(2);
                    }

                }
            }

        });
        // The observer is tied to this fragment's lifecycle. Null values and values that are not a
        // RoomMainATag are ignored; a valid value replaces mainATag and retries the insertion.
        LiveDataBus.getInstance().with("cpddRecreationCompositeInfo").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                if (obj == null) return;
                if (obj instanceof RoomMainATag) {
                    mainATag = (RoomMainATag) obj;
                    insertMainATagRow();
                }
            }
        });
    }

    private void initItemListener() {
        // The listener is built once and reused on later calls.
        if (countdownListener == null) {
            countdownListener = new ChatRoomRecyclerAdapter.CountdownListener() {
                @Override
                public void onCountdown(long time) {
                    startCountdown(time);
                }

                @Override
                public void onCountdownStop() {
                    stopTimer();
                }
            };
        }
    }

    private boolean hasMainATagRoom() {
        if (roomList == null || roomList.isEmpty()) {
            return false;
        }
        // Any existing row that carries a roomMainATag counts, which stops a second promoted row
        // when both the observer and a refresh call insertMainATagRow.
        for (MainNorRoomInfo info : roomList) {
            if (info.roomMainATag != null) {
                return true;
            }
        }
        return false;
    }

    private MainNorRoomInfo createMainATagInfo() {
        MainNorRoomInfo result = new MainNorRoomInfo();
        // Type 27 is the row type the adapter receives for the promoted entry.
        result.uiRoomType = 27;
        result.roomMainATag = mainATag;
        return result;
    }

    private void insertMainATagRow() {
        if (roomTag == null) return;
        if (roomTag.tagId != -1) return;
        if (mainATag == null) return;
        if (mainATag.getCharmHeadImgUrls() == null
                || mainATag.getCharmHeadImgUrls().size() < MIN_HEAD_IMG_COUNT)
            return;
        if (mainATag.getTreasureHeadImgUrls() == null
                || mainATag.getTreasureHeadImgUrls().size() < MIN_HEAD_IMG_COUNT)
            return;
        // The promoted row goes at index 5, so the list needs more than 5 rows. With 6 rows it
        // becomes the sixth row and the old sixth row moves to index 6; with exactly 5 rows
        // nothing is inserted.
        if (roomList == null || roomList.size() <= 5) return;
        if (hasMainATagRoom()) return;
        roomList.add(5, createMainATagInfo());
        adapter.setData(roomList);
    }

    private ChatRoomRecyclerAdapter.ItemClickListener itemClickListener = (view, data) -> onRoomItemClick(view, data);

    private void onRoomItemClick(View view, final MainNorRoomInfo roomInfo) {
        // Clicks are dropped until the list view passes DensityUtil.isViewReady, and null rows are
        // dropped as well.
        if (!DensityUtil.isViewReady(recyclerView)) {
            return;
        }

        if (roomInfo == null) {
            return;
        }
        showLoadingTip(roomInfo.getRoomId());
    }

    @Override
    public void showRooms(int code, String tagNo, List<MainNorRoomInfo> rooms, String moveType) {
        // Results that arrive before the views are found are discarded.
        if (refreshLayout == null) return;
        if (code != 0) {
            // A non-zero code only ends the refresh or load indicator; roomList keeps its earlier
            // rows.
            RefreshHelper.finishFailed(refreshLayout, moveType);
            return;
        }
        RefreshHelper.finishSuccess(refreshLayout, rooms, moveType);
        RefreshHelper.updateAdapter(adapter, roomList, rooms, moveType);
        RefreshHelper.updateLoadState(refreshLayout, recyclerView);
        // Only "down" loads try to insert the promoted row again; load-more results never trigger
        // it.
        if (TextUtils.equals(moveType, "down")) {
            insertMainATagRow();
        }
        // This check runs after the insertion, so it sees the final row count.
        if (roomList.isEmpty()) {
            showExtendView(getString(ResourceIds.Strings.EMPTY_TIP));
        } else {
            showContentView();
        }
        if (roomTag != null && roomTag.tagId == -1) {
            // The float entry is signalled only when a load-more for tag -1 actually returned
            // rooms.
            if (TextUtils.equals(moveType, "up") && rooms != null && !rooms.isEmpty()) {
                LiveDataBus.getInstance().with("showHotRoomFloatEnter").postValue(1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.MULTIPLAYER_COMMON_NEW;
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        // Without arguments roomTag stays null, and every later request passes a null tag to
        // showRoomList.
        if (bundle == null) return;
        roomTag = (RoomTag) bundle.getSerializable("roomKind");
    }

    @Override
    public void initHelper() {
        // The views must be found before initRoomListViews, which dereferences both of them.
        refreshLayout = rootView.findViewById(ResourceIds.ViewIds.REFRESH_LAYOUT);
        recyclerView = rootView.findViewById(ResourceIds.ViewIds.RECYCLER_VIEW);
        // The base setup runs after the views are found and before the presenter and list are
        // built.
        super.initHelper();
        presenter = new RoomListPresenter(this);
        initRoomListViews();
    }

    @Override
    public void onPageLoaded() {
        // kindLoaded comes from the base class; once it is set, this callback does not request the
        // first page again.
        if (kindLoaded) {
            return;
        }
        presenter.showRoomList("down", roomTag, false, roomList);
    }

    @Override
    public MainNorRoomInfo getCurrentRoom() {
        return RoomInfoUtil.getMainRoom(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The timer is stopped on destroy so that no further tick touches the adapter.
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        presenter.showRoomList("up", roomTag, false, roomList);
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        if (roomTag != null && roomTag.tagId == -1) {
            // For tag -1, clearing mainATag stops a stale promoted row from being re-inserted
            // after the refresh, until the observer delivers a new value.
            mainATag = null;
            EventBus.getDefault().post(new RoomTagsRefreshEvent());
        }
        presenter.showRoomList("down", roomTag, false, roomList);
    }

    /**
     * 滚动到顶部
     */
    @Override
    public void scrollToTop() {
        // Before initHelper has found the views nothing happens. Otherwise the list jumps to the
        // first row and a pull-down refresh starts.
        if (refreshLayout == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

}
