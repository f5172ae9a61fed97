/*
 * Shows the recommended-posts list on top of the inherited list screen and keeps two synthetic
 * rows in the inherited matchView list: a header at position 0 that carries the current
 * recommendation data, and a user-state row inserted once its data arrives. List loads, load
 * errors and recommendation callbacks all pass through updateRecommendHeader, and its result code
 * tells notifyListChanged how to notify the adapter. initView prepares both rows and the
 * presenter, then adds a scroll listener that reports position, offset and direction, and
 * registers LiveDataBus observers. Each reload trigger first recomputes fromSource from the
 * current sort, then records analytics, then reloads. Visibility callbacks start and stop the
 * helpers, show or hide the hot-room entry by a stored date, and resume auto-scrolling rows on
 * screen.
 */
package me.gardavo.one.module.app.ui.fragment.bbs;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import contract.BbsContract;

import common.RecommendSort;
import cynoZa.LocalCacheKeys;

import java.util.List;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.gardavo.one.R;
import me.gardavo.one.module.app.helper.BbsClockInChecker;
import me.gardavo.one.module.app.presenter.UpperRecommendPresenter;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsRecommendBanner;
import me.gardavo.venus.base.model.bbs.BbsRecommendUpper;
import me.gardavo.venus.base.model.user.UserStatePondBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.AutoScrollRecyclerView;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.app.helper.ListHelper;
import me.gardavo.venus.module.app.helper.BbsTabHelper;
import me.gardavo.venus.module.app.helper.HotRoomHelper;
import me.gardavo.venus.module.app.ui.view.BbsRecommendActDialog;
import me.gardavo.venus.module.app.ui.view.MessageSettingPresenter;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.gardavo.venus.module.bbs.ui.view.BbsGuidePopup;
import me.gardavo.venus.module.lover.helper.ProgressListener;
import me.prilatec.refresh.PullToRefreshLayout;

import post.PostTypeNames;

import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.AnalyticsHelper;

/**
 * Implements the contract so that the presenter can call back into submitRecommend and
 * onUserStateLoaded.
 */
public class BBSRecommendFragment extends BBSDetailChildFragment implements BbsContract.Presenter {

    /**
     * 第一个 item 需要展示 header
     */
    Bbs recommendItem = new Bbs();
    /**
     * 状态池
     * 列表超过 8 个 item 时插入到第 8 位，否则追加到末尾
     */
    Bbs userStateItem = new Bbs();

    /**
     * Assigned in initView; onRefresh calls showEmpty and then showLoading on it, so it must be
     * set before any refresh happens.
     */
    BbsContract.View2 presenter;

    HotRoomHelper hotRoomHelper;
    ProgressListener scrollListener;
    /**
     * Running sum of every dy since initView reset it to 0, handed to scrollListener. For example,
     * scrolls of 30, 30 and -20 give 40.
     */
    private float scrollOffset = 0;
    BbsGuidePopup dialog;
    BbsClockInChecker recommendHelper;
    BbsTabHelper bbsTabHelper;
    ListHelper listHelper;
    /**
     * Held in a field so that onDestroyView can remove this exact instance; a new method reference
     * would be a different object and would not match.
     */
    private Observer<Object> newUserPostObserver;

    public BBSRecommendFragment() {
        newUserPostObserver = this::onNewUserPostRefresh;
    }

    /**
     * On a full "down" load the user-state row is added if its data came first. On an "up" load
     * the bus value 1 asks onHotRoomScroll to show the hot-room entry. The header is then
     * re-applied in both cases.
     */
    @Override
    protected void onListLoaded(boolean list, String page) {
        //下拉刷新时，如果状态池有数据，那插入
        if (TextUtils.equals("down", page) && list) {//返回全部内容才插入状态池
            // Only inserts when user-state data has already been delivered by onUserStateLoaded;
            // otherwise that callback inserts the row when it arrives.
            if (userStateItem.userStatePondBeanList != null && userStateItem.userStatePondBeanList.size() > 0) {
                LogUtil.warn("wx", "用户状态先返回，那插入数据吧~:" + insertUserStatePond());
            }
        }
        if (TextUtils.equals("up", page) && list) {
            LiveDataBus.getInstance().with("showBbsHotRoomScroll").postValue(1);
        }

        int actionType = updateRecommendHeader();
        // A header insert (1) or replace (3) counts as loaded data, so if the list flag is false
        // but the header was inserted, super still receives true.
        super.onListLoaded(list || actionType > 0, page);

    }

    /**
     * 插入状态池
     *
     * @return true 插入成功, false, 插入失败
     */
    private boolean insertUserStatePond() {
        // Example: with 12 rows the state row goes to index 8 and old rows 8..11 shift to 9..12;
        // with 5 rows it is appended at index 5; with 0 or 1 row nothing is added and false is
        // returned.
        if (matchView != null && matchView.size() > 8) {
            matchView.add(8, userStateItem);
            return true;
        } else if (matchView != null && matchView.size() > 1) {
            matchView.add(userStateItem);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void refreshList() {
        super.refreshList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // fromSource is recomputed before super loads, so the request reflects the currently
        // selected sort.
        updateFromSource();//更新页面来源
        super.onLoadMore(pullToRefreshLayout);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        updateFromSource();//更新页面来源
        super.onRefresh(pullToRefreshLayout);
        // After the inherited refresh starts, the presenter is told to show the empty state and
        // then the loading state.
        presenter.showEmpty();
        presenter.showLoading();
    }

    @Override
    public void onReselected() {
        super.onReselected();
    }

    @Override
    public void onLoadError(int code, String msg, String page) {
        super.onLoadError(code, msg, page);
        //首条不是推荐头时，插入推荐头
        if (matchView.size() > 0 && !TextUtils.equals(matchView.get(0).post.getBbsType(), PostTypeNames.head_find.value)) {
            matchView.add(0, recommendItem);
            notifyListChanged(1);
        }
    }

    /**
     * UI 刷新
     *
     * @param actionType 1：整体刷新（在第一个位置插入了 header）
     *                   2：删除第一个
     *                   3：更新第一个（header 在第一个，长度不变）
     */
    private void notifyListChanged(int actionType) {
        // Any other code, such as -1 from updateRecommendHeader, triggers no adapter notification.
        if (actionType == 1) {//新增加了一个header
            notifyWholeListChanged();
        } else if (actionType == 2) {
            adapter.notifyItemRemoved(0);
        } else if (actionType == 3) {
            adapter.notifyItemChanged(0);
        }
    }

    private void notifyWholeListChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 把推荐头放到列表第一个位置
     *
     * @return 1：插入了 header，3：替换了已有的 header，-1：未改动
     */
    private int updateRecommendHeader() {
        // Cases: empty list inserts the header and returns 1; a header already first is replaced
        // by recommendItem and returns 3; a non-header first row with null recommendUpper returns
        // -1; a non-header first row with non-null recommendUpper inserts and returns 1.
        if (!matchView.isEmpty()
                && (TextUtils.equals(matchView.get(0).post.getBbsType(), PostTypeNames.head_find.value)
                || recommendItem.recommendUpper == null)) {
            if (!matchView.isEmpty() && TextUtils.equals(matchView.get(0).post.getBbsType(), PostTypeNames.head_find.value)) {
                matchView.set(0, recommendItem);
                return 3;
            }
            return -1;
        }
        matchView.add(0, recommendItem);
        return 1;

    }

    @Override
    public String getPageName() {
        return "bbs|bbsreco";
    }

    @Override
    protected void initView() {
        // The synthetic rows are typed and the presenter created before super.initView runs, so
        // they already exist while it executes.
        this.startPageTimer("bbs_time");
        // Restores the saved choice from a device-scoped preference, defaulting to 0; onSexChosen
        // writes the same key.
        speedupCardView = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("bbsRecommendSex"), 0);
        fromSource = "FROM_BBS_RECOMMEND";
        recommendItem.post.setBbsType(PostTypeNames.head_find.value);
        recommendItem.recommendUpper = new BbsRecommendUpper();
        userStateItem.post.setBbsType(PostTypeNames.bbs_user_state_pond.value);
        presenter = new UpperRecommendPresenter(this);
        super.initView();
        scrollOffset = 0;

        recommendHelper = new BbsClockInChecker(this);
        bbsTabHelper = new BbsTabHelper();
        // Scroll events feed the helpers with the last visible position, drive scrollListener, and
        // publish the publish/top button mode over the bus.
        listView.addExtOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops on a visible page, a list that can still scroll up posts a
                // delayed publish signal; a list at the top sets mode 0.
                if (isPageVisible && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {//未到达置顶，延时广播
                        LiveDataBus.getInstance().with("delayPublish").setValue(1);
                    } else {
                        LiveDataBus.getInstance().with("publishAndTopType").setValue(0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (layoutManager != null) {
                    // The last visible adapter position goes to both helpers on every scroll
                    // callback.
                    int position = layoutManager.findLastVisibleItemPosition();
                    if (recommendHelper != null) {
                        recommendHelper.updateRetryCount(position);
                    }

                    if (bbsTabHelper != null) {
                        bbsTabHelper.updatePosition(position);
                    }
                }

                scrollOffset += dy;
                if (scrollListener != null) {
                    scrollListener.onProgressChanged(scrollOffset);
                }

                // While visible, upward content movement (dy > 0) sets mode 0 and downward
                // movement sets mode 1; dy of 0 leaves the mode unchanged.
                if (isPageVisible) {
                    if (dy > 0) {
                        //上滑 显示非置顶
                        LiveDataBus.getInstance().with("publishAndTopType").setValue(0);
                    } else if (dy < 0) {
                        //下滑 显示置顶
                        LiveDataBus.getInstance().with("publishAndTopType").setValue(1);
                    }
                }
            }
        });
        hotRoomHelper = new HotRoomHelper(this);
        hotRoomHelper.attach(this);
        // These observers are bound to this fragment's lifecycle; the new-user one is also removed
        // explicitly in onDestroyView.
        LiveDataBus.getInstance().with("bbsHotTabFresh").observe(this, this::onHotTabRefresh);
        LiveDataBus.getInstance().with("bbsNewUserPostTabFresh").observe(this, newUserPostObserver);
        LiveDataBus.getInstance().with("bbsLastNewsTabFresh").observe(this, this::onLastNewsRefresh);
        LiveDataBus.getInstance().with("showBbsHotRoomScroll").observe(this, this::onHotRoomScroll);
        LiveDataBus.getInstance().with("bbsRecommendSexChoice").observe(this, this::onSexChoiceChanged);

        autoRefresh();
    }

    /**
     * The three tab handlers are identical: update the source, record the event, then call the
     * inherited refreshList directly.
     */
    private void onHotTabRefresh(Object o) {
        updateFromSource();//更新页面来源
        trackRecommendClick();
        super.refreshList();
    }

    private void onNewUserPostRefresh(Object o) {
        updateFromSource();//更新页面来源
        trackRecommendClick();
        super.refreshList();
    }

    private void onLastNewsRefresh(Object o) {
        updateFromSource();//更新页面来源
        trackRecommendClick();
        super.refreshList();
    }

    private void onSexChoiceChanged(Object o) {
        // Only a TextView payload opens the popup, because it becomes the anchor; any other
        // payload is ignored.
        if (o instanceof TextView) {
            showSexPopup((TextView) o);
        }
    }

    private void showSexPopup(TextView actionView) {
        if (actionView == null) {
            return;
        }
        PopupWindow popup = new MessageSettingPresenter(activity, actionView.getText().toString(), this::onSexChosen);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Drops below the anchor, aligned to its end edge, shifted 92dp left and 5dp down.
        popup.showAsDropDown(actionView, -DensityUtil.dp(92.0F), DensityUtil.dp(5.0F), Gravity.END);
    }

    /**
     * The choice is kept both in the field and in the preference that initView restores, then the
     * list reloads under it.
     */
    private void onSexChosen(int sex) {
        speedupCardView = sex;
        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("bbsRecommendSex"), sex);
        trackRecommendClick();
        super.refreshList();
    }

    private void onHotRoomScroll(Object o) {
        // 0 is ignored, 1 shows the entry only if it is not enabled, 2 hides it only if it is
        // enabled, and other values do nothing.
        if (o instanceof Integer) {
            int scrollType = (Integer) o;
            if (scrollType != 0 && hotRoomHelper != null) {
                if (scrollType == 1 && !hotRoomHelper.isEnabled()) {
                    hotRoomHelper.show();
                } else if (scrollType == 2 && hotRoomHelper.isEnabled()) {
                    hotRoomHelper.hide();
                }
            }
        }
    }

    /**
     * 按当前的排序方式，更新 fromSource
     */
    private void updateFromSource() {
        // Sort value 0 maps to recommend, 1 to latest news, and every other value to new-user
        // posts.
        RecommendSort.Sorter.SortState sortState = RecommendSort.Sorter.current;
        if (sortState.getValue() == 0) {
            fromSource = "FROM_BBS_RECOMMEND";
        } else if (sortState.getValue() == 1) {
            fromSource = "FROM_BBS_LAST_NEWS";
        } else {
            fromSource = "FROM_BBS_NEW_USER_POST";
        }
    }

    /**
     * 推荐打点
     */
    private void trackRecommendClick() {
        // The event name follows fromSource, while the second analytics event is always the same
        // fixed name.
        String sensorsEventName = "推荐曝光";
        if ("FROM_BBS_LAST_NEWS".equals(fromSource))
            sensorsEventName = "最新曝光";
        if ("FROM_BBS_NEW_USER_POST".equals(fromSource))
            sensorsEventName = "萌新报道";
        ShushuTracker.post(new ShushuEvent(sensorsEventName));
        Analytics.getInstance().trackEvent("click_recommend");
    }

    /**
     * 站内活动 处理
     *
     * @param upper 活动推荐
     */
    @Override
    public void submitRecommend(BbsRecommendUpper upper) {
        // The header row is always re-applied with the new data, and the adapter is notified
        // according to the returned code.
        recommendItem.recommendUpper = upper;
        notifyListChanged(updateRecommendHeader());

        // The popup appears at most once per formatted day. The stored date is compared with
        // today's date from the device clock, and today's date is saved only after the popup is
        // shown.
        String today = SpUtil.getString(LocalCacheKeys.deviceScopedKey("roomOrderInviteReceiveRule"), "");
        String time = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis());
        if (upper != null && upper.getRecommendPopupInfo() != null && !TextUtils.equals(today, time)) {
            showRecommendPopup(upper.getRecommendPopupInfo());
            SpUtil.putString(LocalCacheKeys.deviceScopedKey("roomOrderInviteReceiveRule"), time);
        }
    }

    @Override
    public void onUserStateLoaded(int i, String s, List<UserStatePondBean> list) {
        // Code 0 means success: an empty or null list changes nothing, and a non-empty one is
        // stored and inserted if the list is long enough. Any other code shows s as a toast.
        if (i == 0) {
            if (list == null || list.isEmpty()) return;
            userStateItem.userStatePondBeanList = list;
            if (insertUserStatePond()) {
                LogUtil.warn("wx", "bbs 先返回，插入状态角落吧");
                adapter.notifyDataSetChanged();
            }
        } else AppCommonUtils.showToast(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveDataBus.getInstance().with("bbsNewUserPostTabFresh").removeObserver(newUserPostObserver);
    }

    @Override
    public void onDestroy() {
        // The guide popup, if one was set, is dismissed before the fragment is torn down.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void onPageVisible() {
        super.onPageVisible();
        AnalyticsHelper.getInstance().trackPage(getPageName());

        // 推荐页曝光打点
        trackRecommendClick();

        if (recommendHelper != null) {
            recommendHelper.checkSubject();
        }

        // Created once and reused; each time the page becomes visible it is started, and
        // onPageInvisible stops it.
        if (listHelper == null) {
            listHelper = new ListHelper(activity, contentLayout, headerLayout);
        }
        listHelper.start();

        //校验当天日期
        String time = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        //和存入 sp 的日期比较
        if (hotRoomHelper != null && TextUtils.equals(time, SpUtil.getString("hotRoomFloatEnter", ""))) {
            hotRoomHelper.attach();
        } else if (hotRoomHelper != null && HotRoomHelper.sharedState.isEnabled()) {
            hotRoomHelper.hide();
        }

        // Each time the page becomes visible, the publish/top mode is reset to 0, the same value
        // used for upward scrolling.
        LiveDataBus.getInstance().with("publishAndTopType").setValue(0);

        resumeVisibleBanners();
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        // Pending retries and the list helper stop while the page is hidden, and onPageVisible
        // restarts them.
        if (recommendHelper != null) recommendHelper.cancelRetry();
        if (listHelper != null) listHelper.stop();
    }

    /**
     * The listener receives the accumulated scrollOffset on every scroll, not the per-event dy.
     */
    public void setScrollListener(ProgressListener listener) {
        this.scrollListener = listener;
    }

    private void showRecommendPopup(BbsRecommendBanner bean) {
        // Shown through the child fragment manager and tagged with the dialog's simple class name.
        BbsRecommendActDialog lazy = new BbsRecommendActDialog();
        lazy.setBanner(bean);
        lazy.show(getChildFragmentManager(), BbsRecommendActDialog.class.getSimpleName());
    }

    private void resumeVisibleBanners() {
        // For each visible position whose row view carries tag_holder_key, the nested
        // auto-scrolling list is resumed. Positions without a bound holder are skipped.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            int first = listView.getFirstVisiblePosition();
            int last = listView.getLastVisiblePosition();
            for (int i = first; i <= last; i++) {
                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    View view = holder.itemView;
                    if (view != null && view.getTag(R.id.tag_holder_key) != null) {
                        AutoScrollRecyclerView recyclerView  = (AutoScrollRecyclerView) holder.itemView.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            recyclerView.onResume();
                        }
                    }
                }
            }
        }
    }

    public static boolean sEnabled = true;
}
