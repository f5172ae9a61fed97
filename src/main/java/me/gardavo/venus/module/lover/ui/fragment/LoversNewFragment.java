/*
 * Shows a tabbed, pull-to-refresh list of chats, lovers and groups, backed by the app-wide
 * messageManager list, and swaps in a party sub-fragment on one tab. bindViews subscribes to bus
 * events and builds the adapter, listeners, tab bar and party fragment in initListViews, then
 * loads data through the presenter and FriendHelper. Results come back through the LoversView
 * callbacks and roomInfoListener. A long press can start batch selection, which puts a bar in the
 * activity's container and fills selectedUsers for the break-up or block dialogs. The tab indices,
 * currentTab and batchSelectMode are static, so every instance shares them. initWhenAttach
 * registers a sync listener and a broadcast receiver, and onDestroyView removes both.
 */
package me.gardavo.venus.module.lover.ui.fragment;

import contract.LoverContract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import event.FirstMeetEvent;
import cynoZa.LocalCacheKeys;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.JsonResponseHandler;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.chat.AdvancedSetInfo;
import me.gardavo.venus.base.model.chat.UserInRoomInfo;
import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.emoji.util.EmojiDataLoader;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.ChatConstants;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.MessageSyncHelper;
import me.gardavo.venus.module.common.helper.PopupWindowListHelper;
import me.gardavo.venus.module.common.helper.chat.ChatDataCache;
import me.gardavo.venus.module.common.helper.chat.ui.ChatListObserver;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.room.RoomDataHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper2;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.adapter.LoverListAdapter;
import me.gardavo.venus.module.lover.helper.FriendHelper;
import me.gardavo.venus.module.lover.helper.LoverChatTipsHelper;
import me.gardavo.venus.module.lover.presenter.LoversPresenter;
import me.gardavo.venus.module.lover.widget.BreakUpMoreThanOneLoverDialog;
import me.gardavo.venus.module.lover.widget.LoversBatchPullBlackDialog;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

/**
 * Acts as the presenter's LoversView; the presenter reaches this fragment only through the
 * contract methods and getFragment.
 */
public class LoversNewFragment extends BaseFragment implements LoverContract.LoversView {

    private String[] tabTitles;
    /**
     * Passed as the interval on a manual pull-to-refresh and reset to 0 right after; switchTab
     * also zeroes it before starting a refresh.
     */
    private long lastLoadTime;
    /**
     * Interval handed to the presenter on the first load from initPresenterAndLoad; later loads
     * pass lastLoadTime or 0 instead.
     */
    public static final long REFRESH_INTERVAL = 3600000L;
    /**
     * Created in registerReceiver and unregistered in onDestroyView; a null value there means
     * nothing was registered.
     */
    private InnerReceiver innerReceiver;

    private LoverListAdapter listAdapter;

    private LoversPresenter presenter;

    private BreakUpMoreThanOneLoverDialog breakUpDialog;
    private LoversBatchPullBlackDialog batchPullBlackDialog;

    // 长按弹框
    private PopupWindowListHelper popupHelper;
    private RoomIntoHelper roomIntoHelper;
    private RoomHelper2 roomHelper;

    /**
     * Snapshot of the config's order-notify value, taken on pause; on resume, a different value
     * forces the list to redraw.
     */
    private int orderNotifyCount;

    /**
     * 分组下标
     * */
    public static int friendTabIndex;
    public static int onlineTabIndex = 2;
    public static int waitTabIndex = 1;
    public static int bannerTabIndex = 4;
    /**
     * When switchTab reaches this index, it hides the list and shows partyContainer instead of
     * refreshing.
     */
    private static int partyTabIndex = 4;
    // 批量选中模式状态
    public static boolean batchSelectMode;
    public static int groupTabIndex = 6;
    public static int recentTabIndex = 3;

    /**
     * Static current tab, written only through setTab; the adapter reads it live through the
     * provider set in initTabBar.
     */
    public static int currentTab;

    /**
     * Match the mode argument of showBatchBar and onBatchAction, where mode 1 labels the action
     * button and opens the break-up dialog.
     */
    public static final int BATCH_MODE_BREAK_UP = 1;
    public static final int BATCH_MODE_PULL_BLACK = 2;

    private ItemImgTxtPopupWindow itemPopupWindow;

    private LoverChatTipsHelper lastMsgTipHelper;

    private ChatListObserver unreadObserver;

    private CheckBox selectAllCheckBox;
    private CheckBox sealedCpCheckBox;
    /**
     * Lovers chosen in batch mode. The selection paths stop adding at 200 entries, and the same
     * list object is handed to both batch dialogs. exitBatchMode clears it.
     */
    private List<WELoversUserInfo> selectedUsers = new ArrayList<>();
    /**
     * Looked up in the hosting activity rather than rootView, so the batch bar sits outside this
     * fragment's own layout.
     */
    private FrameLayout batchBarContainer;

    /**
     * Tab icons in the same order as tabKeyPrefixes: message, wait, online, group, banquet.
     */
    private int[] tabTypeIds = {
            R.drawable.ic_tab_msg,
            R.drawable.ic_tab_wait,
            R.drawable.ic_tab_online,
            R.drawable.ic_tab_group,
            R.drawable.ic_tab_banquet
    };

    /**
     * Prefix for analytics event names, picked by setTab; on tab 1, for example, an
     * official-account click is tracked as "wait_official_click".
     */
    private final String[] tabKeyPrefixes = {"msg_", "wait_", "online_", "group_", "banquet_"};
    private String currentTabKeyPrefix = tabKeyPrefixes[0];
    private FriendHelper friendHelper;

    public static int retryLimit = 5;
    /**
     * Static flag set by registerReceiver and cleared by onDestroyView once the receiver is
     * unregistered.
     */
    public static boolean receiverRegistered;


    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * One instance, built in the constructor, is given to both the tab bar and the adapter, so
     * both kinds of tab row behave the same.
     */
    private TabLayoutHelper.OnTabClickListener tabClickListener;

    FriendHelper.OnRoomInfoListener roomInfoListener;

    /**
     * These views are found in rootView by bindViews and stay null until it runs.
     */
    View refreshButton;
    PullableListView listView;
    FrameLayout partyContainer;
    View backToTopView;
    View tabContainer;
    PullToRefreshLayout pullRefreshLayout;
    private TabLayoutHelper tabBar;

    /**
     * Receives sync results from MessageSyncHelper; registered in initWhenAttach and removed in
     * onDestroyView.
     */
    private MessageSyncHelper.MessageSyncListener chatSettingListener = new MessageSyncHelper.MessageSyncListener() {

        @Override
        public void onResult(int type, int subType, String data) {
            // Results that arrive after the fragment is detached are dropped, so they never touch
            // released views.
            if (isDetached()) {
                return;
            }
            // Type 1, or type -1 with subType 11, ends the refresh with code 1 and flushes pending
            // rows. Any other -1 ends it with code 2 and shows data as a toast. Other types are
            // ignored.
            if (type == 1 || (type == -1 && subType == 11)) {
                updateWelcomeItem();
                pullRefreshLayout.refreshFinish(1);
                listAdapter.flushPendingItems();
            } else if (type == -1) {
                pullRefreshLayout.refreshFinish(2);
                AppCommonUtils.showToast(data);
            }
        }
    };

    /**
     * Wraps the private handlers in lambdas once, so the same listener objects can be shared by
     * the tab bar, the adapter and FriendHelper.
     */
    public LoversNewFragment() {
        tabClickListener = (index, view) -> onTabClicked(index, view);
        roomInfoListener = info -> onRoomInfoUpdated(info);
    }

    /**
     * Besides the static currentTab and the analytics prefix, this writes the global
     * WELoversUserInfo.LOVERS_SORT_TYPE, so the model-side sort follows the tab. A tabType outside
     * 0..4 throws when indexing tabKeyPrefixes.
     */
    public void setTab(int tabType) {
        currentTab = tabType;
        currentTabKeyPrefix = tabKeyPrefixes[tabType];
        WELoversUserInfo.LOVERS_SORT_TYPE = tabType;
    }

    private void onTabClicked(int tabIndex, View target) {
        // Clicking the tab that is already selected does nothing, so it starts no extra refresh
        // and logs no duplicate analytics.
        if (currentTab == tabIndex) {
            return;
        }
        // 切换tab
        switchTab(tabIndex);
        // 如果是等待回复，埋点
        if (tabIndex == waitTabIndex) {
            LogUtil.logEvent("wx", "埋点：点击等待回复按钮");
            Analytics.getInstance().trackEvent("wait_tab_click");
            LogUtil.logEvent("wx", "埋点：等待回复列表曝光");
            Analytics.getInstance().trackEvent("wait_list_show");
        }
        // Runs after switchTab so the tab bar and the adapter's section row show the newly
        // selected tab.
        syncTabSelection();
    }

    @Override
    public void initWhenAttach() {
        MessageSyncHelper.addListener(chatSettingListener);
        registerReceiver();
    }

    /**
     * Listens on the process-local broadcast manager for three actions: unread clear, list refresh
     * and remark change. InnerReceiver handles each of them.
     */
    private void registerReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        innerReceiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("event.message_unread_clear");
        filter.addAction("REFREH_CP_LIST");
        filter.addAction("ACTION_SWEET_LOVERS_CHANGE_HAREM_REMARK");
        manager.registerReceiver(innerReceiver, filter);
        receiverRegistered = true;
    }


    private void switchTab(int position) {
        // Ignores positions outside tabTitles and calls made before bindViews has set listView;
        // tabTitles is still null before initListViews, so the guard must stay in front.
        if (position >= 0 && position < tabTitles.length && listView != null) {
            // 切换tab
            setTab(position);
            // The party tab shows the child fragment and back-to-top view and hides the list
            // without loading anything.
            if (position == partyTabIndex) {
                backToTopView.setVisibility(View.VISIBLE);
                partyContainer.setVisibility(View.VISIBLE);
                pullRefreshLayout.setVisibility(View.GONE);
            } else {
                // Other tabs clear lastLoadTime, jump to the top and start a refresh through
                // pullRefreshLayout before the list is shown again.
                lastLoadTime = 0L;
                listView.setSelection(0);
                pullRefreshLayout.autoRefresh();
                partyContainer.setVisibility(View.GONE);
                pullRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Aligns the adapter's section row and the tab bar with currentTab; does nothing until
     * tabTitles exists and the adapter has a first item.
     */
    private void syncTabSelection() {
        // 同步选中状态
        String[] titles = tabTitles;
        if (titles != null && currentTab < titles.length) {
            if (listAdapter.findFirstInfo() == null) return;

            onItemRefreshAt(listAdapter.getSectionPosition());
            // The tab bar is only updated when it disagrees, so a tab click does not reselect the
            // tab it just selected.
            if (currentTab != tabBar.getSelectedIndex()) {
                tabBar.setSelectedIndex(currentTab);
            }
        }
    }

    /**
     * 列表为空时加入占位项，否则处理已有的占位项
     * */
    private void updateWelcomeItem() {
        if (TextUtils.equals(activity.getClass().getName(), RouteBuilder.getClassName("/room/message"))) {
            return;
        }

        List<BaseMessageInfo> items = WeApplicationContext.getInstance().messageManager.getAllItems();
        int welcomeIndex = WeApplicationContext
                .getInstance().messageManager.indexOf(WELoversUserInfo.createMapKey("-9999"));
        if (items.isEmpty()) {
            if (welcomeIndex == -1) {
                // For example, with no items and indexOf returning -1, one placeholder is added. A
                // second call finds its index and does not add another.
                WeApplicationContext.getInstance().messageManager.addItem(ChatListObserver.createEmptyItem());
            }
        } else {
            if (welcomeIndex != -1) {
                WeApplicationContext.getInstance().messageManager.setItemVisible(welcomeIndex, false);
            }
        }
    }


    @Override
    public void bindViews() {
        pullRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.pull_refresh_layout);
        listView = (PullableListView) rootView.findViewById(R.id.list_view);
        partyContainer = (FrameLayout) rootView.findViewById(R.id.party_container);
        backToTopView = rootView.findViewById(R.id.back_to_top);
        tabContainer = rootView.findViewById(R.id.tab_container);
        refreshButton = rootView.findViewById(R.id.clear_unread);
        observeBus();
        initListViews();
        initPresenterAndLoad();
    }


    /**
     * initListViews already assigns a presenter, so this normally reuses it; then it syncs the tab
     * UI and starts the first load.
     */
    private void initPresenterAndLoad() {
        if (presenter == null) {
            presenter = new LoversPresenter(this);
        }

        syncTabSelection();
        loadData(REFRESH_INTERVAL, false);
    }

    /**
     * Positions from the presenter are shifted by the adapter's header and footer counts before
     * the row is rebound. For example, position 2 with one header and no footer rebinds row 3. -1
     * means no row, and errors are printed without being rethrown.
     */
    @Override
    public void onItemRefresh(int position) {
        if (position == -1) {
            return;
        }

        try {
            refreshItemView(position + listAdapter.getHeaderCount() + listAdapter.getFooterCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onItemRefresh, but the position is used as given, with no header or footer shift;
     * syncTabSelection passes the section position this way.
     */
    @Override
    public void onItemRefreshAt(int position) {
        if (position == -1)  {
            return;
        }

        try {
            refreshItemView(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter must already be set. FriendHelper is made lazily with roomInfoListener and
     * only asks for room info when ConfigTable's showFriendInPlay is 1; the lover list always goes
     * to the presenter.
     */
    private void loadData(long interval, boolean byManual) {
        if (friendHelper == null) {
            friendHelper = new FriendHelper(roomInfoListener);
        }
        if (ConfigTable.config.showFriendInPlay == 1) {
            friendHelper.loadRoomInfo(this, false);
        }
        presenter.loadData(interval, byManual);
    }

    /**
     * 选中第一个未读消息
     */
    public void scrollToFirstUnread() {
        if (listAdapter == null || listAdapter.isEmpty()) {
            return;
        }

        int firstUnreadPosition = -1;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            BaseMessageInfo messageInfo = listAdapter.getMessageAt(i);
            if (messageInfo instanceof WELoversUserInfo) {
                WELoversUserInfo loverInfo = (WELoversUserInfo) messageInfo;
                int loverUid = loverInfo.getUid();
                int unreadCount = loverInfo.getUnReadCount();
                // 官方号相关
                if (loverUid == UserSessionHelper.officialUid.intValue()) {
                    int officialUnreadCount = UserSessionHelper.officialInfo.getUnReadCount();
                    if (unreadCount > 0 || officialUnreadCount > 0) {
                        firstUnreadPosition = i;
                        break;
                    }
                }
                else if (loverUid == -5 && unreadCount == -1) {
                    firstUnreadPosition = i;
                    break;
                } else {
                    // 普通未读消息
                    if (unreadCount > 0) {
                        firstUnreadPosition = i;
                        break;
                    }
                }
            } else if (messageInfo instanceof GroupBaseInfo) {
                // Groups count whenever their unread count is non-zero, including negative values.
                if (((GroupBaseInfo) messageInfo).getUnReadCount() != 0) {
                    firstUnreadPosition = i;
                    break;
                }
            }
        }


        if (firstUnreadPosition != -1) {
            // Before layout the back-to-top view measures 0, so dp2px(40) is used as the top
            // offset; a measured height of, say, 120 px would be used as is.
            int offset = backToTopView.getMeasuredHeight();
            if (offset <= 0) {
                offset = DensityUtil.dp2px(40.0F);
            }
            listView.setSelectionFromTop(firstUnreadPosition, offset);
        }
    }

    /**
     * Outside the "/room/message" host, this stores the family rank info and rebuilds the
     * adapter's user rows. A synthetic game-card entry is put at the front of a non-empty list,
     * and the caller's list is changed in place.
     */
    private void onRoomInfoUpdated(UserInRoomInfo roomInfo) {
        if (!TextUtils.equals(activity.getClass().getName(), RouteBuilder.getClassName("/room/message"))) {
            listAdapter.setFamilyRankInfo(roomInfo.getFamilyMonthRankInfo());
            List<WELoversUserInfo> userInRoomInfoList = roomInfo.getUserInRoomInfoList();
            if (userInRoomInfoList != null && !userInRoomInfoList.isEmpty()) {
                WELoversUserInfo userInRoomInfo = new WELoversUserInfo();
                userInRoomInfo.isGameCard = true;
                userInRoomInfo.setNickname("游戏搭子");
                userInRoomInfoList.add(0, userInRoomInfo);
            }
            listAdapter.setUserItems(ChatListObserver.buildItems(listAdapter, userInRoomInfoList));
        }

        // Runs for both hosts so the counts and rows match the latest room info.
        listAdapter.notifyDataSetChanged();
        listAdapter.refreshCounts();
    }

    /**
     * Closes whichever batch dialog is open, so a new popup action or dialog never sits on top of
     * an old one.
     */
    private void dismissDialogs() {
        if (breakUpDialog != null && breakUpDialog.isShowing()) {
            breakUpDialog.dismiss();
        }
        if (batchPullBlackDialog != null && batchPullBlackDialog.isShowing()) {
            batchPullBlackDialog.dismiss();
        }
    }

    /**
     * 首次来访
     * */
    private void showFirstMeetPage() {
        WELoversUserInfo lover = UserSessionHelper.firstMeetInfo;
        if (lover != null) {
            ChatDataCache firstMeetCollection = lover.firstMeetCollection;
            if (firstMeetCollection != null) {
                List items = firstMeetCollection.items;
                if (items != null) {
                    ShushuTracker.track(new FirstMeetEvent(items.size()));
                }
            }
        }
        TheRouter.build("/lover/firstMeet").navigation();
    }

    private void showDistributePage() {
        TheRouter.build("/lover/distribute").navigation();
    }

    /**
     * Puts MyRoomPartyListFragment into party_container as a child fragment.
     * commitAllowingStateLoss lets the commit go through after the state has been saved instead of
     * throwing.
     */
    private void showMyRoomPartyList() {
        FragmentTransaction transaction = new WrapFragmentTransaction(this.getChildFragmentManager().beginTransaction());
        MyRoomPartyListFragment fragment = new MyRoomPartyListFragment();
        transaction.add(R.id.party_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows checkboxes only on visible lover rows (visibility 0) and checks the long-pressed one,
     * so batch mode opens with one row selected.
     */
    private void enterBatchMode(WELoversUserInfo initialItem) {
        // 遍历所有可见items，显示勾选框
        List<BaseMessageInfo> items = listAdapter.getItems();
        for (BaseMessageInfo item : items) {
            if (item instanceof WELoversUserInfo && item.visibility == 0) {
                ((WELoversUserInfo) item).setShowCheckBox(true);
            }
        }
        initialItem.setChecked(true);

        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.setLongClickable(false);
        }
        // If the starting item was the only selectable row, this shows the select-all box as
        // checked and clears the sealed filter box.
        if (isAllSelected()) {
            if (selectAllCheckBox != null) {
                selectAllCheckBox.setChecked(true);
            }
            if (sealedCpCheckBox != null) {
                sealedCpCheckBox.setChecked(false);
            }

        }

    }

    /**
     * Only visible, non-system lover rows count; if no such row exists it returns true. For
     * example, an unchecked official row plus two checked lovers gives true.
     */
    private boolean isAllSelected() {
        for (BaseMessageInfo item : listAdapter.getItems()) {
            if (!(item instanceof WELoversUserInfo) || item.visibility != 0) {
                continue;
            }

            if (!isSystemUser((WELoversUserInfo) item)) {
                if (!((WELoversUserInfo) item).isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     *退出批量管理模式
     */
    private void exitBatchMode() {
        if (batchSelectMode && isAdded()) {
            if (listView != null) {
                listView.setLongClickable(true);

                List<BaseMessageInfo> items = listAdapter.getItems();
                for (BaseMessageInfo item : items) {
                    if (item instanceof WELoversUserInfo && item.visibility == 0) {
                        ((WELoversUserInfo) item).setChecked(false);
                        ((WELoversUserInfo) item).setShowCheckBox(false);
                    }
                }

                batchSelectMode = false;
                selectedUsers.clear();
                batchBarContainer.setVisibility(View.GONE);
                batchBarContainer.removeAllViews();

                listAdapter.notifyDataSetChanged();
                if (pullRefreshLayout !=  null) {
                    pullRefreshLayout.setUseHeader(true);
                }
            }
        }
    }

    /**
     * 用户长按弹框
     * @param view
     * @param info
     */
    private void showUserPopup(View view, WELoversUserInfo info) {
        if (popupHelper == null) {
            popupHelper = new PopupWindowListHelper(view.getContext());
        }
        popupHelper.clearItems();
        // 批量管理
        popupHelper.addItem(getString(R.string.batch_break_up), 0, "1");
        // 置顶 / 取消置顶
        String topText = "";
        if (currentTab == friendTabIndex) {
            // Lovers already pinned, and lovers in an exclusive space, get the cancel-pin text;
            // all others get the pin text.
            if (info.getIsTop() == 0 && info.exclusiveSpaceState != 1) {
                topText = getString(R.string.top_chat);
            }
            else {
                topText = getString(R.string.cancel_top_chat);
            }
            popupHelper.addItem(topText, 0, "2");
        }


        popupHelper.anchorTo(view);
        popupHelper.setOnItemSelected(s -> onUserPopupAction(info, s));
        // Dismissing first means a popup still open from an earlier press is shown again at the
        // new anchor with the new items and listener.
        if (popupHelper.isShowing()) {
            popupHelper.dismiss();
        }
        popupHelper.show();
    }

    private void onUserPopupAction(WELoversUserInfo info, String action) {
        // Batch mode cannot start from an exclusive-space lover. The flag is set before
        // enterBatchMode and showBatchBar, and if batch mode is already on the action does nothing
        // more.
        if (TextUtils.equals(action, "1")) {
            if (isExclusive(info)) {
                AppCommonUtils.showToastRes(R.string.exclusive_space_batch_unsupported);
                return;
            }
            dismissDialogs();
            if (batchSelectMode) {
                return;
            }
            batchSelectMode = true;
            enterBatchMode(info);
            showBatchBar(1);
        } else if (TextUtils.equals(action, "2")) {
            dismissDialogs();
            if (isExclusive(info)) {
                AppCommonUtils.showToastRes(R.string.exclusive_space_top_unsupported);
                return;
            }
            presenter.handleTopChat(info);
        }

    }

    /**
     * Turns on the "sealed only" filter, which selects only sealed, non-system, non-exclusive
     * visible lovers. Turning it off unchecks every visible lover row.
     */
    private void onSealedCpCheckClick(View v) {
        boolean isSealedCpChecked = sealedCpCheckBox.isChecked();
        // 选中时列表里需要有已封存的cp
        if (isSealedCpChecked && !hasSealedCpInList()) {
            AppCommonUtils.showToastRes(R.string.no_sealed_cp_tip);
            sealedCpCheckBox.setChecked(false);
            return;
        }
        // The select-all box and the old selection are cleared first, so the filter always builds
        // selectedUsers from scratch.
        selectAllCheckBox.setChecked(false);
        selectedUsers.clear();
        for (BaseMessageInfo item : listAdapter.getItems()) {
            if (!(item instanceof WELoversUserInfo) || item.visibility != 0) {
                continue;
            }
            // The 200 cap follows list order. With 250 eligible sealed lovers, the first 200 are
            // checked and the remaining 50 are unchecked.
            if (!isSystemUser((WELoversUserInfo) item)
                    && ((WELoversUserInfo) item).isSealedCp() && !isExclusive(((WELoversUserInfo) item))) {
                //选中加入
                if (isSealedCpChecked && !selectedUsers.contains((WELoversUserInfo) item)
                && getSelectedCount() < 200){
                    selectedUsers.add((WELoversUserInfo) item);
                    ((WELoversUserInfo) item).setChecked(isSealedCpChecked);
                }else {
                    ((WELoversUserInfo) item).setChecked(false);
                }

            }else {
                //不满足的都是还原
                ((WELoversUserInfo) item).setChecked(false);
            }
        }

        listAdapter.notifyDataSetChanged();
    }

    /**
     * Exclusive-space lovers are left out of every batch selection and cannot be pinned from the
     * popup.
     */
    private boolean isExclusive(WELoversUserInfo item){
        return item.exclusiveSpaceState == 1;
    }

    /**
     * Selects or unselects every visible, non-system, non-exclusive lover, at most 200, after
     * clearing the old selection. System and exclusive rows keep their current check state.
     */
    private void onSelectAllClick(View v) {
        boolean selectAllChecked = selectAllCheckBox.isChecked();
        selectedUsers.clear();
        for (BaseMessageInfo item : listAdapter.getItems()) {
            if (!(item instanceof WELoversUserInfo) || item.visibility != 0) {
                continue;
            }

            if (!isSystemUser((WELoversUserInfo) item) && !isExclusive(((WELoversUserInfo) item))) {
                if (!selectedUsers.contains((WELoversUserInfo) item)
                        && selectAllChecked && getSelectedCount() < 200) {
                    selectedUsers.add((WELoversUserInfo) item);
                    ((WELoversUserInfo) item).setChecked(selectAllChecked);
                }else {
                    ((WELoversUserInfo) item).setChecked(false);
                }
            }
        }
        // Select-all replaces the sealed filter, so that box is always cleared.
        sealedCpCheckBox.setChecked(false);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 批量操作，mode为1时解除关系
     */
    private void onBatchAction(int mode, View v) {
        if (selectedUsers != null && !selectedUsers.isEmpty()) {
            if (mode == 1) {
                showBreakUpDialog();
            }
            return;
        }
        AppCommonUtils.showToastRes(R.string.select_lover_tip);
    }

    /**
     * Leaves batch mode and updates the placeholder; the batch dialogs call it when they finish.
     */
    public void refreshView() {
        exitBatchMode();
        updateWelcomeItem();
    }

    /**
     * Static so it can serve as the adapter's tab provider; the adapter then reads currentTab when
     * it needs it, not a copy.
     */
    private static int getCurrentTab() {
        return currentTab;
    }

    /**
     * Releases any previous helper before building a new one over tabContainer. Colors are set
     * only while a context is attached. Needs listAdapter and tabTitles, so it runs at the end of
     * initListViews.
     */
    private void initTabBar() {
        if (tabBar != null) {
            tabBar.release();
        }
        tabBar = new TabLayoutHelper(tabContainer);
        if (getContext() != null) {
            tabBar.setNormalColor(ContextCompat.getColor(getContext(), R.color.tab_normal_color));
            tabBar.setSelectedColor(ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        }
        tabBar.setTextSize(14);
        tabBar.setBold(false);
        tabBar.setIndicatorWidth(32);
        tabBar.setIndicatorDrawable(R.drawable.tab_indicator);
        tabBar.setOnTabClickListener(tabClickListener);
        tabBar.setIndicatorHeight(7);
        tabBar.setIndicatorOffset(6);
        tabBar.setTitles(tabTitles, -2);
        tabBar.setSelectedIndex(currentTab);
        // The adapter gets the same click listener and a live tab provider so its inline tab row
        // stays in step with the top bar.
        listAdapter.tabClickListener = tabClickListener;
        listAdapter.setCurrentTabProvider(() -> getCurrentTab());
    }

    private void initListViews() {
        // Inside the "/room/message" host, the background is removed and the global sort type is
        // kept as the tab; elsewhere the friend tab is forced. Titles are loaded after setTab.
        if (TextUtils.equals(activity.getClass().getName(), RouteBuilder.getClassName("/room/message"))) {
            rootView.setBackgroundResource(0);
            setTab(WELoversUserInfo.LOVERS_SORT_TYPE);
        } else {
            setTab(friendTabIndex);
        }
        tabTitles = getResources().getStringArray(R.array.lovers_tab_titles);
        presenter = new LoversPresenter(this);
        batchBarContainer = (FrameLayout) getActivity().findViewById(R.id.batch_bar_container);
        // The adapter is built on messageManager.messageList, the list shared across the app, so
        // manager updates and the adapter work on the same items.
        listAdapter = new LoverListAdapter(getContext(), WeApplicationContext.getInstance().messageManager.messageList);
        listAdapter.setEmptyItem(ChatListObserver.createEmptyView(listAdapter, getString(R.string.lovers_empty_tip)));
        listAdapter.setTabTitles(tabTitles);
        listAdapter.setOnViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity currentActivity = LoversNewFragment.this.activity;
                // Every view click inside rows is passed through BindPhoneHelper.checkBindPhone;
                // the branching below runs in the action it calls back.
                BindPhoneHelper.checkBindPhone(currentActivity, new BindPhoneHelper.BindPhoneNextAction(currentActivity) {
                    @Override
                    public void action() {
                        if (view.getId() == R.id.tab_item) {
                            // Inline tab rows carry their index in the view tag; this switches the
                            // content and then moves the top bar to match.
                            int index = (Integer) view.getTag();
                            switchTab(index);
                            tabBar.setSelectedIndex(index);
                        } else if (view.getId() == R.id.in_room_entry) {
                            WELoversUserInfo user = (WELoversUserInfo) view.getTag(R.id.tag_user_info);
                            // Rooms with inRoomType 22 are entered through RoomHelper2 with source
                            // 16. All others use RoomIntoHelper with source 18, following the
                            // target user.
                            if (user.getInRoomType() == 22) {
                                if (roomHelper == null) {
                                    roomHelper = new RoomHelper2(LoversNewFragment.this.activity);
                                }
                                RoomDataHelper roomData = new RoomDataHelper(roomHelper);
                                roomData.setRoomId("" + user.getInRoomId());
                                roomData.setSource(16);
                                roomHelper.enterRoom("" + user.getInRoomId(), roomData, null);
                            } else {
                                if (roomIntoHelper == null) {
                                    roomIntoHelper = new RoomIntoHelper(LoversNewFragment.this.activity, 18);
                                }
                                roomIntoHelper.setSource(18);
                                roomIntoHelper.setFollow(true);
                                roomIntoHelper.setTargetUser(true, user.uid);
                                roomIntoHelper.enterRoom("" + user.getInRoomId());
                            }
                        } else if (view.getId() == R.id.vip_entry) {
                            TheRouter.build("/payment/vip").withString("pageSource", "消息列表").navigation();
                        }
                    }
                });
            }
        });
        listAdapter.setOnItemActionListener(new LoverListAdapter.OnItemActionListener() {
            @Override
            public void onEnterRoom(WELoversUserInfo info) {
                if (roomIntoHelper == null) {
                    roomIntoHelper = new RoomIntoHelper(activity, 15);
                }
                roomIntoHelper.setSource(15);
                roomIntoHelper.setTargetUser(true, info.uid);
                roomIntoHelper.enterRoom("" + info.getInRoomId());
            }

            @Override
            public void onCheckChanged(WELoversUserInfo info) {
                // Rows with uids at or below ChatConstants.OFFICIAL_UID never enter selectedUsers.
                // A checked row is added once; an unchecked row is removed.
                if (info.getUid() <= ChatConstants.OFFICIAL_UID) {
                    return;
                }
                if (info.isChecked() && !selectedUsers.contains(info)) {
                    selectedUsers.add(info);
                } else if (!info.isChecked()) {
                    selectedUsers.remove(info);
                }
            }
        });
        listAdapter.setOnItemsChangedListener(() -> onItemsChanged());
        listAdapter.setRemainingHeightProvider(() -> provideRemainingHeight());
        unreadObserver = new ChatListObserver(listAdapter, activity);
        WeApplicationContext.getInstance().messageManager.addObserver(unreadObserver);
        listView.setAdapter(listAdapter);
        // Stays attached until the adapter has rows to display, then removes itself and flushes
        // pending items once.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!listAdapter.displayItems.isEmpty()) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listAdapter.flushPendingItems();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With a section row at position 5, first visible 6 shows back-to-top and re-marks
                // the tab; first visible 3 hides it. Without a section row, the choice depends on
                // whether the list can scroll up.
                int sectionPosition = listAdapter.getSectionPosition();
                if (sectionPosition > 0) {
                    if (sectionPosition <= firstVisibleItem) {
                        backToTopView.setVisibility(View.VISIBLE);
                        tabBar.selectTab(currentTab, false);
                    } else {
                        backToTopView.setVisibility(View.GONE);
                    }
                } else if (view.canScrollList(-1)) {
                    backToTopView.setVisibility(View.VISIBLE);
                    tabBar.selectTab(currentTab, false);
                } else {
                    backToTopView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pending rows are flushed only once scrolling stops, so the list is not rebuilt
                // while it is moving.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    listAdapter.flushPendingItems();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Repeat taps inside the interval given to checkClickInterval are dropped before
                // any routing happens.
                if (!DensityUtil.checkClickInterval(view, 1000L)) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                BaseMessageInfo info = listAdapter.getMessageAt(position);
                if (info instanceof WELoversUserInfo) {
                    WELoversUserInfo user = (WELoversUserInfo) info;
                    // 负数uid为列表中的功能入口
                    if (user.getUid() == ChatConstants.OFFICIAL_UID && !batchSelectMode) {
                        Analytics.getInstance().trackEvent(currentTabKeyPrefix + "official_click");
                        TheRouter.build("/chat/c2c").withInt("friendUid", user.getUid())
                                .withString("friendNickname", user.getNickname())
                                .withString("friendIcon", user.getHeadImgSmallUrl()).navigation();
                        return;
                    }
                    if (user.getUid() == -5 && !batchSelectMode) {
                        Analytics.getInstance().trackEvent(currentTabKeyPrefix + "act_click");
                        TheRouter.build("/user/actList").navigation();
                        return;
                    }
                    if (user.getUid() == -6 && !batchSelectMode) {
                        Analytics.getInstance().trackEvent(currentTabKeyPrefix + "req_click");
                        TheRouter.build("/user/request").navigation();
                        return;
                    }
                    if (user.getUid() == -9 && !batchSelectMode) {
                        // Clears the unread mark for key "-9" first. The user goes to the auth
                        // page unless the current user or the cached master config has great
                        // status 1, in which case the order hall opens.
                        WeApplicationContext.getInstance().unreadManager.clear(WELoversUserInfo.createMapKey("-9"));
                        Analytics.getInstance().trackEvent(currentTabKeyPrefix + "order_click");
                        if (UserSessionHelper.currentUser.getGreatStatus() != 1
                                && (MineMasterConfigCache.getConfig() == null
                                || MineMasterConfigCache.getConfig().greatStatus != 1)) {
                            TheRouter.build("/user/orderGuruAuth").navigation();
                        } else {
                            TheRouter.build("/user/orderHall").withString("orderSource", "接单大厅")
                                    .withBoolean("skillType", true).navigation();
                        }
                        return;
                    }
                    if (user.getUid() == -7 && !batchSelectMode) {
                        showDistributePage();
                        return;
                    }
                    if (user.getUid() == -13 && !batchSelectMode) {
                        showFirstMeetPage();
                        return;
                    }
                    if (user.getUid() == -12) {
                        TheRouter.build("/friend/communityAssistant").navigation();
                        return;
                    }
                    // Any remaining non-positive uid is an entry row with no target and does
                    // nothing.
                    if (user.getUid() <= 0) {
                        return;
                    }
                    // A tap made while the long-press popup is open is ignored.
                    if (popupHelper != null && popupHelper.isShowing()) {
                        return;
                    }
                    // In batch mode a tap toggles selection. Exclusive rows are forced off with a
                    // toast, and new checks stop at 200 selected.
                    if (batchSelectMode && selectAllCheckBox != null) {
                        if (isExclusive(user)) {
                            user.setChecked(false);
                            listAdapter.notifyDataSetChanged();
                            AppCommonUtils.showToastRes(R.string.exclusive_space_batch_unsupported);
                            return;
                        }
                        if (!user.isChecked() && getSelectedCount() >= 200) {
                            return;
                        }
                        boolean checked = true;
                        // While the sealed filter is on, tapping a non-sealed lover always leaves
                        // it unchecked; otherwise the tap flips its state.
                        if (sealedCpCheckBox != null && sealedCpCheckBox.isChecked() && !user.isSealedCp()) {
                            checked = user.isSealedCp();
                        } else if (user.isChecked()) {
                            checked = false;
                        }
                        user.setChecked(checked);
                        listAdapter.notifyDataSetChanged();
                        // Select-all is recomputed after every toggle. Full selection, or
                        // unchecking a sealed lover, clears the sealed filter box.
                        selectAllCheckBox.setChecked(isAllSelected());
                        if (isAllSelected()) {
                            sealedCpCheckBox.setChecked(false);
                        } else if (!user.isChecked() && user.isSealedCp()) {
                            sealedCpCheckBox.setChecked(false);
                        }
                    } else {
                        onUserClick(user);
                    }
                } else if (info instanceof GroupBaseInfo) {
                    GroupBaseInfo group = (GroupBaseInfo) info;
                    Analytics.getInstance().trackEvent(currentTabKeyPrefix + "group_chat_click");
                    TheRouter.build("/chat/group").withString("group_id", String.valueOf(group.groupId))
                            .withString("room_game_name", group.groupName).withInt("familyId", group.familyId)
                            .withString("from", "消息列表").withInt("fleetId", group.teamCarId)
                            .withString("source", "消息列表").navigation();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true in every branch consumes the long press, so the item click does
                // not also fire. The "/room/message" host, system users and negative group ids get
                // no popup.
                if (TextUtils.equals(activity.getClass().getName(), RouteBuilder.getClassName("/room/message"))) {
                    return true;
                }
                if (position < 0) {
                    return true;
                }
                BaseMessageInfo info = listAdapter.getMessageAt(position);
                if (info instanceof WELoversUserInfo) {
                    WELoversUserInfo user = (WELoversUserInfo) info;
                    if (isSystemUser(user)) {
                        return true;
                    }
                    showUserPopup(view, user);
                } else if (info instanceof GroupBaseInfo) {
                    GroupBaseInfo group = (GroupBaseInfo) info;
                    if (group.groupId < 0) {
                        return true;
                    }
                    showGroupPopup(view, group);
                }
                return true;
            }
        });
        pullRefreshLayout.setRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
            }

            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                // A manual refresh loads with lastLoadTime, zeroes it for the next pull and leaves
                // batch mode if the bar is on screen.
                loadData(lastLoadTime, true);
                lastLoadTime = 0L;
                if (batchBarContainer != null && batchBarContainer.isShown()) {
                    exitBatchMode();
                }
            }
        });
        refreshButton.setOnClickListener(view -> onClearUnreadClick(view));
        // The placeholder, tab bar and party fragment come last, because they need the adapter and
        // titles set up above.
        updateWelcomeItem();
        initTabBar();
        showMyRoomPartyList();
    }

    /**
     * Clears every red point through RedPointManager, not only those on this list, then shows a
     * fixed success toast.
     */
    private static void onClearUnreadClick(View view) {
        RedPointManager.clearAll();
        AppCommonUtils.showToast("操作成功");
    }

    private static void onItemsChanged() {
    }

    /**
     * Groups only get the pin or unpin action, and only on the friend tab; the popup helper is
     * shared with lover rows.
     */
    private void showGroupPopup(View view, GroupBaseInfo info) {
        if (currentTab != friendTabIndex) {
            return;
        }
        if (popupHelper == null) {
            popupHelper = new PopupWindowListHelper(view.getContext());
        }
        popupHelper.clearItems();


        // 置顶 / 取消置顶
        String topText = "";
        if (info.getIsTop() == 0) {
            topText = getString(R.string.top_chat);
        }
        else {
            topText = getString(R.string.cancel_top_chat);
        }
        popupHelper.addItem(topText, 0, "2");

        popupHelper.anchorTo(view);
        popupHelper.setOnItemSelected(s -> onGroupPopupAction(info, s));
        if (popupHelper.isShowing()) {
            popupHelper.dismiss();
        }
        popupHelper.show();
    }

    private void onGroupPopupAction(GroupBaseInfo info, String action) {
        if (TextUtils.equals(action, "2")) {
            dismissDialogs();
            presenter.handleTopChat(info);
        }

    }

    /**
     * 显示批量操作栏
     */
    private void showBatchBar( int mode) {
        batchBarContainer.removeAllViews();
        View barView = LayoutInflater.from(activity).inflate(R.layout.layout_batch_bar, null);

        selectAllCheckBox = (CheckBox) barView.findViewById(R.id.cb_select_all);
        sealedCpCheckBox = (CheckBox) barView.findViewById(R.id.cb_sealed_cp);
        TextView batchPullBlack = (TextView) barView.findViewById(R.id.tv_batch_pull_black);
        TextView actionButton = (TextView) barView.findViewById(R.id.tv_batch_action);
        TextView cancelButton = (TextView) barView.findViewById(R.id.tv_batch_cancel);

        if (mode == 1) {
            actionButton.setText(getString(R.string.batch_break_up));
        } else {
            actionButton.setText("");
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        barView.setLayoutParams(params);

        batchBarContainer.addView(barView);
        batchBarContainer.setVisibility(View.VISIBLE);
        // The pull header is turned off while the bar is shown and turned back on by
        // exitBatchMode.
        if (pullRefreshLayout != null) {
            pullRefreshLayout.setUseHeader(false);
        }
        // 拦截操作栏下方的触摸事件
        batchBarContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        selectAllCheckBox.setOnClickListener(v -> {
            onSelectAllClick(v);
        });

        sealedCpCheckBox.setOnClickListener(v -> {
            onSealedCpCheckClick(v);
        });


        actionButton.setOnClickListener(v -> {
                onBatchAction(mode, v);

        });

        batchPullBlack.setOnClickListener(v -> {
            onBatchPullBlackClick(v);
        });

        cancelButton.setOnClickListener(v -> {
            onCancelBatchClick(v);
        });
    }

    private void onCancelBatchClick(View v) {
        exitBatchMode();
    }

    /**
     * If "do not remind" is checked, the user-scoped flag is saved, and checkDisturbTip then
     * returns at once from now on.
     */
    private static void onDisturbCancel(WeAlertDialog dialog, CheckBox checkBox, View v) {
        dialog.dismiss();
        if (checkBox.isChecked()) {
            SpUtil.putBoolean(LocalCacheKeys.userScopedKey("msgDisturbTips"), true);
        }
    }

    /**
     * Saves the same flag as the cancel button, then opens the chat settings page.
     */
    private static void onDisturbConfirm(WeAlertDialog dialog, CheckBox checkBox, View v) {
        dialog.dismiss();
        if (checkBox.isChecked()) {
            SpUtil.putBoolean(LocalCacheKeys.userScopedKey("msgDisturbTips"), true);
        }
        TheRouter.build("/user/chatSet").navigation();
    }

    private static void onGoNobelClick(WeAlertDialog dialog, View v) {
        TheRouter.build("/user2/nobel").navigation();
        dialog.dismiss();
    }

    private static void dismissDialog(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Closes any other batch dialog and hands the shared selectedUsers list to a new block dialog;
     * its callback leaves batch mode through refreshView.
     */
    private void showBatchPullBlackDialog() {
        dismissDialogs();

        batchPullBlackDialog = new LoversBatchPullBlackDialog();
        batchPullBlackDialog.setSelectedUsers(selectedUsers);
        batchPullBlackDialog.show(getChildFragmentManager(), LoversBatchPullBlackDialog.class.getSimpleName());
        batchPullBlackDialog.setCallback(() -> onBatchPullBlackDone());
    }

    private void showBatchPullBlackTip() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), false);
        dialog.setContent("成为贵族或成为V3会员后，才可批量拉黑用户哦~");
        dialog.setLeftButton("取消", v -> dismissDialog(dialog, v));
        dialog.setRightButton("点击前往", v -> onGoNobelClick(dialog, v));
        dialog.show();
    }

    private void onBatchPullBlackDone() {
        refreshView();
    }

    private void onBreakUpDone() {
        refreshView();
    }

    /**
     * 确定拉黑用户列表
     */
    private void onBatchPullBlackClick(View v) {
        if (!DensityUtil.checkClick(v)) {
            return;
        }
        if (selectedUsers != null && !selectedUsers.isEmpty()) {
            // 多选拉黑需要V3会员或贵族
            if (selectedUsers.size() >= 2 && (MineMasterConfigCache.getConfig() == null
                    || MineMasterConfigCache.getConfig().memberInfo == null
                    || MineMasterConfigCache.getConfig().memberInfo.memberLevel < 3)
                    && UserSessionHelper.getNobleLevel() <= 0) {
                showBatchPullBlackTip();
                return;
            }
            showBatchPullBlackDialog();
            return;
        }
        AppCommonUtils.showToastRes(R.string.select_user_tip);
    }

    /**
     * Uses the same dismiss-then-create order as the block dialog, and its callback also ends in
     * refreshView.
     */
    private void showBreakUpDialog() {
        dismissDialogs();
        breakUpDialog = new BreakUpMoreThanOneLoverDialog();
        breakUpDialog.setSelectedUsers(selectedUsers);
        breakUpDialog.show(getChildFragmentManager(), BreakUpMoreThanOneLoverDialog.class.getSimpleName());
        breakUpDialog.setCallback(() -> onBreakUpDone());
    }

    private void showDisturbTip() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), false);
        dialog.hideTitleViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.dialog_disturb_tip, null);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_disturb_content);
        CheckBox checkBox = (CheckBox) contentView.findViewById(R.id.cb_disturb_no_remind);
        textView.setText("检测到免打扰模式已开启，将无法接收最新的匹配私聊消息，可能导致错失重要动态，是否调整通知设置？");
        dialog.setDefineContentView(contentView);
        dialog.setLeftButton("不必了", v -> onDisturbCancel(dialog, checkBox, v));
        dialog.setRightButton("前往修改", v -> onDisturbConfirm(dialog, checkBox, v));
        dialog.show();
    }

    /**
     * 每月最多检查一次免打扰设置
     */
    private void checkDisturbTip() {
        if (SpUtil.getBoolean(LocalCacheKeys.userScopedKey("msgDisturbTips"), false)) {
            return;
        }
        String month = DateTimeUtil.format(DateTimeUtil.monthFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        if (TextUtils.equals(month, SpUtil.getString(LocalCacheKeys.userScopedKey("msgDisturbTipsMonth"), ""))) {
            return;
        }
        SpUtil.putString(LocalCacheKeys.userScopedKey("msgDisturbTipsMonth"), month);
        RequestBuilder params = new RequestBuilder();
        params.setApi("match.chat.setting.info").setHost(AppConfig.ServerHost.MATCH);
        params.addParam("v", "3.2");
        HttpClient.getInstance().post(params, new JsonResponseHandler() {

            public void onSettingInfo(JSONObject object, AdvancedSetInfo info) throws Exception {
                // Only a settings result with mode 1 shows the tip; a failed request shows only
                // the server message as a toast.
                if (info != null && info.getMode() == 1) {
                    showDisturbTip();
                }
            }

            @Override
            public void onFail(JSONObject object, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject object, Object data) throws Exception {
                onSettingInfo(object, (AdvancedSetInfo) data);
            }
        }.useLoading(false).useDependContext(true, this));
    }

    /**
     * Both observers use this fragment as lifecycle owner. The first non-null tip event creates
     * and attaches LoverChatTipsHelper, and every non-null event reloads the tips. Any
     * notification event redraws the list.
     */
    private void observeBus() {
        LiveDataBus.get().with("loveListLastMsgTip").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    if (lastMsgTipHelper == null) {
                        lastMsgTipHelper = new LoverChatTipsHelper();
                        lastMsgTipHelper.attach(getFragment());
                    }
                    lastMsgTipHelper.loadLastTips();
                }
            }
        });
        LiveDataBus.get().with("notificationMsgList").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Covers the official account and every negative uid, so entry rows are never selected in
     * batch mode and get no long-press popup.
     */
    private boolean isSystemUser(WELoversUserInfo info) {
        return info.getUid() == ChatConstants.OFFICIAL_UID || info.getUid() < 0;
    }

    /**
     * Sealed or cancelled lovers get a toast instead of a chat. Otherwise the chat opens under the
     * remark if there is one, falling back to the nickname.
     */
    private void onUserClick(WELoversUserInfo info) {
        if (info.isSealedCp()) {
            AppCommonUtils.showToast(getString(R.string.sealed_cp_tip));
            return;
        }
        if (info.isCancelledCp()) {
            AppCommonUtils.showToast(getString(R.string.cancelled_cp_tip));
            return;
        }
        Analytics.getInstance().trackEvent(currentTabKeyPrefix + "chat_click");
        TheRouter.build("/chat/c2c").withInt("friendUid", info.getUid())
                .withInt("inviteRewardFlag", info.getInviteRewardFlag())
                .withString("friendNickname",
                        !TextUtils.isEmpty(info.getRemark()) ? info.getRemark() : info.getNickname())
                .withString("friendIcon", info.getHeadImgSmallUrl()).navigation();
    }

    /**
     * Rebinds the row for uid without scrolling. Only visible items are counted, so with [visible
     * A, hidden B, visible C] a target of C gives position 1. If the uid is not found, nothing
     * happens.
     */
    private void scrollToUser(String uid) {
        String mapKey = WELoversUserInfo.createMapKey(uid);
        int position = -1;
        boolean found = false;
        // 位置只计算可见项
        for (BaseMessageInfo info : listAdapter.getItems()) {
            if (info.visibility == 0) {
                position++;
            }
            if (TextUtils.equals(info.getMapKey(), mapKey)) {
                found = true;
                break;
            }
        }
        if (!found) {
            position = -1;
        }
        if (position != -1) {
            onItemRefresh(position);
        }
    }

    private int provideRemainingHeight() {
        return calculateRemainingHeight();
    }

    /**
     * Screen height minus 55dp, minus the list's top on screen, minus 55dp for each row; it can be
     * negative. For example, 2000 px screen, 55dp = 165 px, top 300 and 8 rows gives 2000 - 165 -
     * 300 - 1320 = 215.
     */
    private int calculateRemainingHeight() {
        int[] location = new int[2];
        listView.getLocationOnScreen(location);
        return DensityUtil.getScreenHeight() - DensityUtil.dp2px(55.0F) - location[1]
                - listAdapter.getCount() * DensityUtil.dp2px(55.0F);
    }

    /**
     * Casts to LoversPresenter, so any other Presenter type throws ClassCastException.
     */
    public void bindPresenter(LoverContract.Presenter presenter) {
        this.presenter = (LoversPresenter) presenter;
    }

    /**
     * Rebinds one row in place if it is on screen. With first visible 10 and one header, first
     * becomes 9, so position 11 reuses child 2. Off-screen positions do nothing.
     */
    public void refreshItemView(int position) {
        if (listView == null) {
            return;
        }
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int last = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
        for (int p = first; p <= last; p++) {
            if (p == position) {
                listAdapter.getView(p, listView.getChildAt(p - first), listView);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lovers_new;
    }


    /**
     * Takes the config from the current user or from the cache. A changed order-notify value on a
     * non-empty list forces a redraw; the wait tab logs its exposure, and the disturb check runs
     * on every resume.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        EmojiDataLoader.loadKeywords();
        WEUserInfo currentUser = UserSessionHelper.currentUser;
        UserConfig config;
        if (currentUser != null) {
            config = currentUser.getAppConfig();
        } else {
            config = UserConfig.getFromCache();
        }
        if (config != null && config.getOrderNotify() != orderNotifyCount && listAdapter.getCount() > 0) {
            listAdapter.notifyDataSetChanged();
            orderNotifyCount = config.getOrderNotify();
        }
        if (listAdapter != null && listAdapter.getCount() > 0 && currentTab == waitTabIndex) {
            LogUtil.logEvent("wx", "埋点：等待回复列表曝光");
            Analytics.getInstance().trackEvent("wait_list_show");
        }
        checkDisturbTip();
    }

    @Override
    public void onFragmentPause() {
        // Batch mode is always left when the page pauses, and the order-notify snapshot taken here
        // is compared on the next resume.
        super.onFragmentPause();
        if (batchSelectMode) {
            exitBatchMode();
        }
        WEUserInfo currentUser = UserSessionHelper.currentUser;
        UserConfig config;
        if (currentUser != null) {
            config = currentUser.getAppConfig();
        } else {
            config = UserConfig.getFromCache();
        }
        if (config != null) {
            orderNotifyCount = config.getOrderNotify();
        }
    }

    @Override
    public boolean isContextFinish() {
        return isDetached();
    }

    @Override
    public void showLoading() {
        BaseActivity currentActivity = activity;
        if (currentActivity != null) {
            currentActivity.showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        BaseActivity currentActivity = activity;
        if (currentActivity != null) {
            currentActivity.hideLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // messageManager lives for the whole app, so this observer, which holds the adapter, has
        // to be removed here before the presenter is destroyed.
        if (unreadObserver != null && WeApplicationContext.getInstance().messageManager != null) {
            WeApplicationContext.getInstance().messageManager.deleteObserver(unreadObserver);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes what initWhenAttach registered; the flag is cleared only when a receiver was
        // actually unregistered.
        MessageSyncHelper.removeListener(chatSettingListener);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        if (innerReceiver != null && manager != null) {
            manager.unregisterReceiver(innerReceiver);
            receiverRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((LoverContract.Presenter) presenter);
    }

    /**
     * Any single message change starts a full MessageSyncHelper refresh instead of updating only
     * that row.
     */
    @Override
    public void onMessageChanged(BaseMessageInfo info) {
        MessageSyncHelper.refreshMessages(false, 0L, true);
    }

    private int getSelectedCount() {
        return selectedUsers != null ? selectedUsers.size() : 0;
    }

    /**
     * Looks only at visible, non-system lover rows and stops at the first sealed one.
     */
    private boolean hasSealedCpInList() {
        boolean result = false;
        for (BaseMessageInfo item : listAdapter.getItems()) {
            if (!(item instanceof WELoversUserInfo) || item.visibility != 0) {
                continue;
            }

            if (!isSystemUser((WELoversUserInfo) item)) {
                if (((WELoversUserInfo) item).isSealedCp()) {
                    result= true;
                   break;
                }
            }
        }
        return result;

    }

    /**
     * A non-static inner class, so it can reach the presenter and list state; it is made only in
     * registerReceiver.
     */
    public class InnerReceiver extends BroadcastReceiver {

        private InnerReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            switch (action) {
                case "event.message_unread_clear":
                    presenter.clearUnread(bundle);
                    break;
                case "REFREH_CP_LIST":
                    // A refresh broadcast ignores lastLoadTime and loads with interval 0 as a
                    // manual load.
                    loadData(0L, true);
                    break;
                case "ACTION_SWEET_LOVERS_CHANGE_HAREM_REMARK":
                    // A remark change needs extras; the cached model's remark is updated and its
                    // row rebound through scrollToUser, and uids missing from the manager are
                    // ignored.
                    if (bundle == null) {
                        return;
                    }
                    String remark = bundle.getString("ext");
                    String friendUid = bundle.getString("friendUid");
                    BaseMessageInfo baseMessageInfo = WeApplicationContext.getInstance().messageManager
                            .getByMapKey(WELoversUserInfo.createMapKey(friendUid));
                    if (baseMessageInfo != null && baseMessageInfo instanceof WELoversUserInfo) {
                        ((WELoversUserInfo) baseMessageInfo).setRemark(remark);
                        scrollToUser(friendUid);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNoopCallback() {
    }
}
