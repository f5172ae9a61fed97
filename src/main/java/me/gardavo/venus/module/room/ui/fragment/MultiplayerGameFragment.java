/*
 * Lists the chat rooms of one game category in a pull-to-refresh list and offers a popup for
 * picking a quick game to enter. initHelper finds the views, reads the category from the
 * arguments, creates a ChatRoomPresenter and an adapter over roomInfos. Room requests go to the
 * presenter as "down" with an empty cursor (first page or refresh) or as "up" with the last room
 * id (load more). setRooms takes a page result and hands it to RefreshHelper with roomInfos and
 * the adapter. Becoming hidden or visible pauses or resumes the countdowns in on-screen
 * quick-entry rows.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.contract.BaseFragmentContract;
import app.chat.contract.RoomCategoryContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.GameChoosePopupWindow;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.gardavo.venus.module.chat.presenter.ChatRoomPresenter;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerBaseFragment;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.room.GameEnterHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.helper.OffsetChangeListener;
import me.gardavo.venus.module.room.RoomResources;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import one.room.GameCategoryActivity;

public class MultiplayerGameFragment extends MultiplayerBaseFragment implements RoomCategoryContract.Presenter, PullToRefreshLayout.OnRefreshListener {

    /**
     * Argument key for the category id that every room request is sent with.
     */
    public static final String GAME_CATEGORY_EXTRA="INTENT_GAME_CATEGORY";


    public static ChangeQuickRedirect changeQuickRedirect;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    /**
     * Given offset 0 when the fragment is hidden; set through setCallback and may be null.
     */
    OffsetChangeListener roomListView;
    /**
     * Created in initHelper; the load methods use it without a null check, so they must not run
     * before initHelper.
     */
    RoomCategoryContract.View2 presenter;
    /**
     * Created on the first game-button tap and reused afterwards.
     */
    GameChoosePopupWindow gameChoosePopup;
    /**
     * Shown when a "down" load returns fewer than two rooms.
     */
    View emptyView;

    private List<RoomGameCategory> getGameCategories() {
        // When a patch handles the call, its returned value is used instead of the host's list.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117485, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The cast throws ClassCastException if the host is any other activity.
        return ((GameCategoryActivity) activity).getGameCategories();
    }

    public BaseActivity getHostActivity() {
        return activity;
    }

    /**
     * Set by initArguments; stays null when the fragment has no arguments.
     */
    String gameCategory;
    ChatRoomRecyclerAdapter adapter;
    /**
     * Handed to the adapter in initHelper and to RefreshHelper.updateRoomList on each successful
     * page; getRooms returns this same list.
     */
    List<MainNorRoomInfo> roomInfos = new ArrayList<>();
    private String getLastRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117490, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Paging cursor for load more: the id of the last loaded room, or "" when nothing is
        // loaded yet.
        return (this.roomInfos == null || this.roomInfos.isEmpty()) ? "" : this.roomInfos.get(this.roomInfos.size() - 1).getRoomId();
    }

    /**
     * elapsedRealtime of the last accepted room click; 0 until the first one.
     */
    private long lastClickTime = 0;

    private void onRoomItemClick(View parent, MainNorRoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{parent, roomInfo}, this, changeQuickRedirect, false, 117498, new Class[]{View.class, MainNorRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignore clicks within 2.5 s of the previous one
        long now = SystemClock.elapsedRealtime();
        // Example: with the last click at 10000 ms, a click at 11200 ms differs by 1200 and is
        // dropped, while one at 12600 ms differs by 2600 and goes through.
        if (Math.abs(now - this.lastClickTime) < 2500) {
            return;
        }
        // Recorded before the null check, so a click on a null item still opens a new 2.5 s
        // window.
        this.lastClickTime = now;
        if (roomInfo == null) {
            return;
        }
        showLoadingTip(roomInfo.getRoomId());
    }

    private void onGameButtonClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117499, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showGameChoosePopup();
    }

    /**
     * SpUtil key for the id of the last chosen quick game; read as "" when none was saved.
     */
    private static final String LAST_QUICK_GAME = "lastQuickGame";


    private void showGameChoosePopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.gameChoosePopup == null) {
            this.gameChoosePopup = new GameChoosePopupWindow(getAppContext());
            this.gameChoosePopup.setPopupCallback(() -> getHostActivity());
        }
        // The last chosen game is preselected, and the category list is fetched from the host on
        // every tap, so host changes appear the next time the popup opens.
        this.gameChoosePopup.setChooseGameId(SpUtil.getString(LAST_QUICK_GAME, ""));
        this.gameChoosePopup.setCategoryList("quickGame", getGameCategories());
        this.gameChoosePopup.setSureClickListener(confirmClickListener);
        if (!this.gameChoosePopup.isShowing()) {
            // The isShowing check keeps a second tap from showing the popup twice.
            this.gameChoosePopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Reads two tags from the view it is given: the plain tag as a category id and a
     * RoomGameCategory under gameCategoryTagKey.
     */
    private View.OnClickListener confirmClickListener=new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117500, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            final int TAG_KEY = RoomResources.ViewIds.gameCategoryTagKey;
            // A view without the keyed tag is ignored.
            if (v.getTag(RoomResources.ViewIds.gameCategoryTagKey) == null) {
                return;
            }
            String gameCategoryId = (String) v.getTag();
            RoomGameCategory bean = (RoomGameCategory) v.getTag(TAG_KEY);
            // Only the "quickGame" category, the one showGameChoosePopup sets, leads to entering a
            // room; other ids do nothing.
            if (TextUtils.equals("quickGame", gameCategoryId)) {
                // Saved before entering, so the next popup preselects this game whether or not
                // entry succeeds.
                SpUtil.putString(LAST_QUICK_GAME, String.valueOf(bean.getGameId()));
                // loadingHelper is created once, on the first confirm, and reused after that.
                if (loadingHelper == null) {
                    loadingHelper = new RoomIntoHelper(activity, 3);
                }
                GameEnterHelper helper = new GameEnterHelper(loadingHelper);
                helper.setGameId(String.valueOf(bean.getGameId()));
                // Enters with an empty room id and the GameEnterHelper carrying the chosen game
                // id.
                loadingHelper.enterRoomWithCallbackAlt("", helper);
            }
        }


    };

    @Override
    public Context getAppContext() {
        return activity;
    }

    @Override
    public void setCallback(OffsetChangeListener callback) {
        this.roomListView = callback;
    }

    /**
     * Left empty; the presenter is created in initHelper, and setPresenter(Object) forwards here.
     */
    @Override
    public void setPresenter(BaseFragmentContract.View2 presenter) {

    }

    /**
     * Load more is never turned off for this list.
     */
    public boolean isLoadEnabled() {
        return true;
    }

    @Override
    public void onInvisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onInvisible();
        // Resets the listener to offset 0 and fraction 0 while this page is hidden.
        if (this.roomListView != null) {
            this.roomListView.onOffsetChanged(0, 0.0F);
        }
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        // Walks the visible positions, first to last inclusive. Positions with no attached view
        // are skipped, and only GameQuickIntoRoomHolder rows are paused.
        if (baseRecyclerAdapter != null && baseRecyclerAdapter.getItemCount() > 0) {
            int firstVisiblePosition = recyclerView.getFirstVisiblePosition();
            while (firstVisiblePosition <= recyclerView.getLastVisiblePosition()) {
                View findViewByPosition = recyclerView.getLayoutManager().findViewByPosition(firstVisiblePosition);
                if (findViewByPosition != null) {
                    BaseRecyclerAdapter.BaseRecyclerHolder childViewHolder = (BaseRecyclerAdapter.BaseRecyclerHolder) recyclerView.getChildViewHolder(findViewByPosition);
                    if (!(childViewHolder == null || !(childViewHolder instanceof ChatRoomRecyclerAdapter.GameQuickIntoRoomHolder))) {
                        ((ChatRoomRecyclerAdapter.GameQuickIntoRoomHolder) childViewHolder).pauseCountdown();
                    }
                }
                firstVisiblePosition++;
            }
        }
    }

    @Override
    public void initHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout = rootView.findViewById(RoomResources.ViewIds.refreshLayout);
        recyclerView = rootView.findViewById(RoomResources.ViewIds.recyclerView);
        emptyView = rootView.findViewById(RoomResources.ViewIds.emptyView);
        // Runs before the presenter is made, so gameCategory is set before any request can be
        // sent.
        initArguments();
        // The presenter receives this fragment as its view.
        presenter = new ChatRoomPresenter(this);
        refreshLayout.setRefreshListener(this);
        LinearLayoutCatchManager layoutManager = new LinearLayoutCatchManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        WeDividerItemDecoration decoration = new WeDividerItemDecoration(getResources(), RoomResources.ColorRes.dividerColor,  RoomResources.DimenIds.dividerHeight, LinearLayout.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        adapter = new ChatRoomRecyclerAdapter(getContext());
        adapter.setOnGameButtonClickListener((v) -> onGameButtonClick(v));
        adapter.setData(roomInfos);
        adapter.setDisplayMode(8);
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }
    /**
     * A field initializer, so it is already set when initHelper passes it to the adapter.
     */
    private ChatRoomRecyclerAdapter.ItemClickListener itemClickListener = (view, item) -> onRoomItemClick(view, item);

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragmentMultiplayerGame;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // activity may be null once detached, in which case nothing is hidden.
        if (this.activity != null) {
            this.activity.hideLoadingDialog();
        }
    }

    @Override
    public BaseFragment getHostFragment() {
        return this;
    }

    @Override
    public void onVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onVisible();
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        // Same walk as onInvisible, but it resumes the countdowns that were paused there.
        if (baseRecyclerAdapter != null && baseRecyclerAdapter.getItemCount() > 0) {
            int firstVisiblePosition = recyclerView.getFirstVisiblePosition();
            while (firstVisiblePosition <= recyclerView.getLastVisiblePosition()) {
                View findViewByPosition = recyclerView.getLayoutManager().findViewByPosition(firstVisiblePosition);
                if (findViewByPosition != null) {
                    BaseRecyclerAdapter.BaseRecyclerHolder childViewHolder = (BaseRecyclerAdapter.BaseRecyclerHolder) recyclerView.getChildViewHolder(findViewByPosition);
                    if (!(childViewHolder == null || !(childViewHolder instanceof ChatRoomRecyclerAdapter.GameQuickIntoRoomHolder))) {
                        ((ChatRoomRecyclerAdapter.GameQuickIntoRoomHolder) childViewHolder).resumeCountdown();
                    }
                }
                firstVisiblePosition++;
            }
        }
    }

    @Override
    public void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without arguments gameCategory stays null, and requests go out with null.
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        this.gameCategory=arguments.getString(GAME_CATEGORY_EXTRA);
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public void setRooms(int i, String str, List<MainNorRoomInfo> list, String str2) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), str, list, str2}, this, changeQuickRedirect, false, 117489, new Class[]{Integer.TYPE, String.class, List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only "down" loads toggle the empty view: 0 or 1 rooms show it and 2 or more hide it. The
        // check comes before the result code is examined.
        if (TextUtils.equals(str2, "down")) {
            this.emptyView.setVisibility(list.size() >= 2 ? View.GONE : View.VISIBLE);
        }
        // A non-zero code means failure: the refresh layout finishes in its failed state for that
        // direction, str is shown as a toast, and roomInfos is left as it was.
        if (i != 0) {
            RefreshHelper.finishLoadFailed(this.refreshLayout, str2);
            AppCommonUtils.showToast(str);
            return;
        }
        // On success the refresh or load indicator is finished first, then the page, the current
        // list, the direction and the adapter go to RefreshHelper.updateRoomList.
        RefreshHelper.finishLoad(this.refreshLayout, list, str2);
        List<MainNorRoomInfo> list2 = this.roomInfos;
        ChatRoomRecyclerAdapter roomRecyclerAdapter = adapter;
        RefreshHelper.updateRoomList(roomRecyclerAdapter, list2, list, str2);
    }

    @Override
    public void onPageLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No request is sent while the base class's kindLoaded flag is set.
        if (this.kindLoaded) {
            return;
        }
        this.presenter.onRoomSaved(this.gameCategory, "", "down", false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 117492, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // "up" with the last room id as cursor asks for rooms after the last row shown.
        this.presenter.onRoomSaved(this.gameCategory, getLastRoomId(), "up", false);
    }

    /**
     * 刷新
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 117491, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same request as loadFirstPage: from the start, direction "down".
        this.presenter.onRoomSaved(this.gameCategory, "", "down", false);
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 117497, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts to BaseFragmentContract.View2, throwing ClassCastException for other types; the
        // overload it calls has an empty body.
        setPresenter((BaseFragmentContract.View2) presenter);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.activity != null) {
            this.activity.showLoadingDialog();
        }
    }

    public void scrollAndRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns when initHelper has not run yet; recyclerView is set in the same place, so it is
        // non-null past this check.
        if (this.refreshLayout == null) {
            return;
        }
        // Jumps to the first row, then starts the refresh layout's own refresh.
        this.recyclerView.scrollToPosition(0);
        this.refreshLayout.autoRefresh();
    }

    @Override
    public List<MainNorRoomInfo> getRooms() {
        // The same list instance the adapter and RefreshHelper work on.
        return roomInfos;
    }

    /**
     * 加载首页数据
     */
    @Override
    public void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.presenter.onRoomSaved(this.gameCategory, "", "down", false);
    }
}
