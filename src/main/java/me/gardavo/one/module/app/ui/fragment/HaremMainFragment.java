/*
 * Hosts a three-page ViewPager under a header bar built by TitleBarHelper2, keeping the header's
 * tabs in step with the pages and showing or hiding its menu slots for each selected page.
 * bindViews builds the pages, the header and the pager, then wires the page listener and the
 * red-point listeners. onVisible refreshes the red-point records, the head helpers, the newly-rich
 * tab gate and a delayed notification-permission check, and onDestroyView removes the EventBus,
 * observer and red-point registrations. Tab and menu indexes are fixed by the order of the add
 * calls in initPageViews, and every getter and click branch relies on that order.
 */
package me.gardavo.one.module.app.ui.fragment;

import redpointui.RedPointListener;
import redpointui.RedPointViewListener;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import kotlin.Unit;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.gardavo.one.R;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.event.MainTabDoubleClickEvent;
import me.gardavo.venus.base.model.chat.event.NotifyPermEvent;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.CanDisableSidesItemViewPager;
import me.gardavo.venus.base.view.MessageMoreMenuPopWindow;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.app.helper.EchoValleyChecker;
import me.gardavo.venus.module.app.helper.PagerHeadHelper;
import me.gardavo.venus.module.app.helper.NewlyRichTipHelper;
import me.gardavo.venus.module.app.ui.fragment.lover.NewlyRichFragment;
import me.venus.module.chat.helper.NotifyPermissionHelper;
import me.gardavo.venus.module.chat.ui.fragment.HaremFragment;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.TitleBarHelper2;
import me.gardavo.venus.module.common.helper.ConchSummonHelper;
import me.gardavo.venus.module.common.helper.NavigatorHelper;
import me.gardavo.venus.module.lover.helper.TabPagerHelper;
import me.gardavo.venus.module.lover.ui.fragment.LoversNewFragment;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaremMainFragment extends BaseFragment {
    /**
     * Page indexes shared by the fragments list and the header tabs. They must match the order of
     * the add calls in initPageViews: 0 NewlyRichFragment, 1 HaremFragment, 2 LoversNewFragment.
     */
    private static final int TAB_NEWLY_RICH = 0;

    private static final int TAB_HAREM = 1;

    private static final int TAB_LOVERS = 2;

    NavigatorHelper navigatorHelper;

    /**
     * The adapter reads this list directly, so its size and order define the pager's pages.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private TitleBarHelper2 headerTabs;

    private TabPagerHelper tabPagerHelper;

    private NotifyPermissionHelper notifyPermissionHelper;

    FrameLayout pagerHead;

    PagerHeadHelper pagerHeadHelper;

    ConchSummonHelper conchSummonHelper;

    /**
     * Nodes are looked up in registerRedPoints and kept so that removeRedPointListeners can detach
     * the same listener instances.
     */
    private RedPointNode loversRedPointNode, announcementNode, currentPlayNode;

    private RedPointListener loversListener, announcementListener, currentPlayListener;

    private NewlyRichTipHelper newlyRichTipHelper;

    /**
     * Created on the first onVisible and reused afterwards; it holds this fragment only through a
     * weak reference.
     */
    private DelayedPermissionCheck permissionCheckTask;

    /**
     * Bound to the looper of the thread that constructs the fragment; onInvisible drops every
     * pending callback on it.
     */
    private Handler handler = new Handler();

    CanDisableSidesItemViewPager viewPager;
    InnerFragmentAdapter pagerAdapter;

    View bodyLayout;

    private Observer summaryObserver;

    /**
     * Starts on the lovers page. It is written by page selection and by handleRouteArgs, and
     * updateNewlyRichTab reads it to decide whether to leave the newly-rich page.
     */
    int currentTab = TAB_LOVERS;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_harems;
    }

    @Override
    protected void bindViews() {
        pagerHead = rootView.findViewById(R.id.pager_head);
        viewPager = rootView.findViewById(R.id.pager);
        bodyLayout = rootView.findViewById(R.id.bodyLayout);
        // Order matters: initPageViews creates headerTabs, and both setupPageListener and
        // registerRedPoints dereference it.
        initPageViews();
        setupPageListener();
        registerRedPoints();
    }

    /**
     * Recomputes the harem tab title on every notification from the shared haremObservable, and
     * once right away so the count appears before the first change. The observer is kept in a
     * field so onDestroyView can remove it.
     */
    private void registerSummaryObserver() {
        summaryObserver = new Observer() {
            @Override
            public void update(Observable observable, Object o) {
                updateHaremTabTitle();
            }
        };
        WeApplicationContext.getInstance().haremObservable.addObserver(summaryObserver);
        updateHaremTabTitle();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initWhenAttach() {
    }

    @Override
    public boolean isTabFragment() {
        return true;
    }

    private void setupPageListener() {
        // Keeps the header selection, currentTab and the menu visibility in step with both swipes
        // and setCurrentItem calls.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                headerTabs.selectTab(position);
                currentTab = position;
                updateTabViews(position);
            }
        });
    }

    private void onTabMenuClick(boolean isLeft, int pos, View v) {
        onTabClicked(isLeft, pos);
    }

    /**
     * When isLeft is true, pos is a tab index; otherwise it is a menu slot index in initPageViews
     * order: 1 history icon, 2 announcement icon, 3 more icon. Slots 0 and 4 have no branch here.
     */
    private void onTabClicked(boolean isLeft, int pos) {
        if (isLeft) {
            // Tab clicks only move the pager, and the page listener then updates the header and
            // currentTab. Indexes at or past the page count are ignored.
            if (viewPager.getAdapter() != null && pos < viewPager.getAdapter().getCount()) {
                // Index 2 is TAB_LOVERS.
                if (pos == 2) {
                    Analytics.getInstance().logEvent("user_playmates_tab_click");
                }
                viewPager.setCurrentItem(pos);
            }
        } else {
            if (pos == 3) {
                MessageMoreMenuPopWindow helper = new MessageMoreMenuPopWindow(getActivity(), new MessageMoreMenuPopWindow.CallBackListener() {
                    @Override
                    public void dismissRedPoint() {

                        // Hides the menu slot 1 red dot, the same dot that registerRedPoints binds
                        // when the PREF_MESSAGE_MORE_CLICK flag is unset.
                        headerTabs.getMenuRedDot(1).setVisibility(View.GONE);
                    }
                });
                helper.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                helper.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Anchored to the header view, offset 135dp toward the start and aligned to its
                // end edge.
                helper.showAsDropDown(rootView.findViewById(R.id.head), -DensityUtil.dp2px(135), 0, Gravity.END);
            } else if (pos == 2) {
                TheRouter.build("/lover/announcement").navigation();
            } else if (pos == 1) {
                TheRouter.build("/lover/historicalFriends").navigation();
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Removes the pending DelayedPermissionCheck, so the guide cannot appear after the screen
        // is left within the 3000 ms delay. Passing null clears every callback and message on this
        // handler.
        handler.removeCallbacksAndMessages(null);
        if (WeApplicationContext.getInstance().sceneManager != null) {
            WeApplicationContext.getInstance().sceneManager.onLeave();
        }
    }

    private void initPageViews() {
        bodyLayout.setBackgroundResource(R.drawable.bg_home);
        // The add order here defines the TAB_* indexes.
        fragments.add(new NewlyRichFragment());
        fragments.add(new HaremFragment());
        fragments.add(new LoversNewFragment());

        // Registered here and unregistered in onDestroyView; both onEventMainThread overloads
        // depend on this registration.
        EventBus.getDefault().register(this);

        headerTabs = new TitleBarHelper2(rootView.findViewById(R.id.head));
        headerTabs.setStyle(9);
        // 是否显示阴影
        headerTabs.setShowShadow(false);
        int size = DensityUtil.dp2px(42);
        // This add order fixes the menu slot indexes used by the getters: 0 user state view, 1
        // history, 2 announcement, 3 more, 4 newly-rich rule view.
        headerTabs.addMenuView(createUserStateView());
        headerTabs.addMenuIcon(R.drawable.icon_historical_friends, size);
        headerTabs.addMenuIcon( R.drawable.message_venus_icon_announcement_normal, size);
        headerTabs.addMenuIcon( R.drawable.icon_venus_news_more, size);
        headerTabs.addMenuView(createNewlyRichRuleView());
        // Tab titles follow the same order as the fragments.
        headerTabs.addTab(getString(R.string.tab_newly_rich));
        headerTabs.addTab(getString(R.string.tab_harem));
        headerTabs.addTab(getString(R.string.tab_msg_qv));

        headerTabs.setOnItemClickListener(this::onTabMenuClick);
        pagerAdapter = new InnerFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The page listener is added only later, in setupPageListener, so no onPageSelected
        // arrives for this initial page and the header state is set by hand below.
        viewPager.setCurrentItem(currentTab);

        notifyPermissionHelper = new NotifyPermissionHelper(hostActivity);

        // Sets the same states that updateTabViews gives these three slots for the lovers page.
        getHistoricalFriendsView().setVisibility(View.GONE);
        getMessageTabView().setVisibility(View.VISIBLE);
        getNewlyRichRuleView().setVisibility(View.GONE);
        headerTabs.selectTab(currentTab);

        // Runs last because updateHaremTabTitle needs the harem tab added above.
        registerSummaryObserver();
    }

    private View createUserStateView() {
        // Inflated without a parent, so its layout params are set by hand: wrap width, full
        // height, vertically centered, 10dp end margin.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_message_user_state, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMarginEnd(DensityUtil.dp2px(10));
        view.setLayoutParams(lp);
        return view;
    }

    private View createNewlyRichRuleView() {
        // Uses the same layout params as createUserStateView, for the view placed in menu slot 4.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_newly_rich_rule_tab, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMarginEnd(DensityUtil.dp2px(10));
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Gates the newly-rich page on MineMasterConfigCache newRichRole. A null config or a role of 0
     * or less hides the tab and disables the pager's left side. A role of 1 shows the tab without
     * a tip, and any role above 1 also shows the tip and binds the tab text.
     */
    private void updateNewlyRichTab() {

        if (MineMasterConfigCache.get() == null || MineMasterConfigCache.get().newRichRole <= 0) {
            getNewlyRichEntryView().setVisibility(View.GONE);
            viewPager.setLeftSideEnable(false);
            // Example: with currentTab 0 and role 0, the pager and the header both move to page 2
            // and the menu views switch to the lovers set.
            if (currentTab == TAB_NEWLY_RICH && headerTabs != null) {
                viewPager.setCurrentItem(TAB_LOVERS);
                headerTabs.selectTab(TAB_LOVERS);
                updateTabViews(TAB_LOVERS);
            }
            return;
        }
        getNewlyRichEntryView().setVisibility(View.VISIBLE);
        viewPager.setLeftSideEnable(true);
        View view = getNewlyRichRuleView();
        // This method runs on every onVisible, so the listener is attached only once. A click
        // posts 1 on the newlyRichRule LiveDataBus channel.
        if (view != null && !view.hasOnClickListeners()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.getInstance().with("newlyRichRule").setValue(1);
                }
            });
        }
        if (MineMasterConfigCache.get() == null) {
            return;
        }
        // Role 1 stops here, leaving the tab visible with no tip.
        if (MineMasterConfigCache.get().newRichRole == 1) {
            return;
        }

        // Created lazily once and reused on later visits.
        if (newlyRichTipHelper == null) {
            newlyRichTipHelper = new NewlyRichTipHelper();
        }
        newlyRichTipHelper.showTip((ViewGroup) rootView, getNewlyRichEntryView());
        newlyRichTipHelper.bindTitle(getNewlyRichTextView());

    }

    /**
     * Rebuilds the title as the base string plus the count in parentheses; for example, a count of
     * 5 gives the tab_harem text followed by (5). Skipped when httpContextIsFinish returns true.
     */
    private void updateHaremTabTitle() {
        if (httpContextIsFinish()) {
            return;
        }

        TextView tabView = getHaremTabTitle();
        if (tabView != null) {
            tabView.setText(getString(R.string.tab_harem));
            tabView.append("(" + (WeApplicationContext.getInstance()).haremObservable.getHaremCount() + ")");
        }
    }


    /**
     * Sets the menu and pagerHead visibility for the selected page. The harem page shows history,
     * announcement and more; the lovers page shows the user state view, announcement, more and
     * pagerHead; the newly-rich page shows only the rule view and hides the tab text. Any other
     * position leaves the views unchanged.
     */
    private void updateTabViews(int pos) {
        if (pos == TAB_HAREM) {
            getHistoricalFriendsView().setVisibility(View.VISIBLE);
            getMessageTabView().setVisibility(View.GONE);
            getAnnouncementView().setVisibility(View.VISIBLE);
            getMoreMenuView().setVisibility(View.VISIBLE);
            getNewlyRichRuleView().setVisibility(View.GONE);
            pagerHead.setVisibility(View.GONE);
        } else if (pos == TAB_LOVERS) {
            getHistoricalFriendsView().setVisibility(View.GONE);
            getMessageTabView().setVisibility(View.VISIBLE);
            getAnnouncementView().setVisibility(View.VISIBLE);
            getMoreMenuView().setVisibility(View.VISIBLE);
            getNewlyRichRuleView().setVisibility(View.GONE);
            pagerHead.setVisibility(View.VISIBLE);
        } else if (pos == TAB_NEWLY_RICH) {
            getHistoricalFriendsView().setVisibility(View.GONE);
            getMessageTabView().setVisibility(View.GONE);
            getAnnouncementView().setVisibility(View.GONE);
            getMoreMenuView().setVisibility(View.GONE);
            getNewlyRichRuleView().setVisibility(View.VISIBLE);
            getNewlyRichTextView().setVisibility(View.GONE);
            pagerHead.setVisibility(View.GONE);
        }
    }

    /**
     * Serves pages straight from the fragments list, so the list must stay consistent with
     * getCount while the pager uses it.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Each getter maps to a tab or menu slot index fixed in initPageViews and dereferences
     * headerTabs, so it is valid only after initPageViews has run.
     */
    private TextView getHaremTabTitle() {
        return headerTabs.getTabTitle(1);
    }

    private TextView getAnnouncementBadge() {
        return headerTabs.getMenuRedDot(2);
    }

    /**
     * The tab 0 view and its red-dot text view serve as the newly-rich entry and the view passed
     * to bindTitle.
     */
    private View getNewlyRichEntryView() {
        return headerTabs.getTabView(0);
    }

    private TextView getNewlyRichTextView() {
        return headerTabs.getTabRedDot(0);
    }

    private View getHistoricalFriendsView() {
        return headerTabs.getMenuView(1);
    }

    private View getNewlyRichRuleView() {
        return headerTabs.getMenuView(4);
    }

    private View getAnnouncementView() {
        return headerTabs.getMenuView(2);
    }

    private View getMoreMenuView() {
        return headerTabs.getMenuView(3);
    }

    private View getMessageTabView() {
        return headerTabs.getMenuView(0);
    }

    /**
     * The lovers node and the current-play node both drive tab 2's red dot, each through its own
     * listener. A node may be missing, so each is null-checked before a listener is attached.
     */
    private void registerRedPoints() {
        loversRedPointNode = RedPointManager.getInstance().getNode("FALSE_LOVERS_MAIN");
        announcementNode = RedPointManager.getInstance().getNode("ANNOUNCEMENT");
        currentPlayNode = RedPointManager.getInstance().getNode("CURRENT_PLAY");

        loversListener = new RedPointViewListener(headerTabs.getTabRedDot(2), true);
        announcementListener = new RedPointViewListener(getAnnouncementBadge(), true);
        currentPlayListener = new RedPointViewListener(headerTabs.getTabRedDot(2), true);

        // A false or never-stored flag leads to binding menu slot 1's dot with a count of -1.
        boolean isFirstClickMsg = SpUtil.getBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MESSAGE_MORE_CLICK"), false);

        if (!isFirstClickMsg) {
            RedPointBinder.bind(headerTabs.getMenuRedDot(1), new RedPointValue().setNumberCount(-1), true);
        }

        if (loversRedPointNode != null) {
            loversRedPointNode.addUIListener(loversListener);
        }

        if (announcementNode != null) {
            announcementNode.addUIListener(announcementListener);
        }

        if (currentPlayNode != null) {
            currentPlayNode.addUIListener(currentPlayListener);
        }
    }

    /**
     * Detaches the exact listener instances created in registerRedPoints; called from
     * onDestroyView.
     */
    private void removeRedPointListeners() {
        if (loversRedPointNode != null) {
            loversRedPointNode.removeUIListener(loversListener);
        }

        if (announcementNode != null) {
            announcementNode.removeUIListener(announcementListener);
        }

        if (currentPlayNode != null) {
            currentPlayNode.removeUIListener(currentPlayListener);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Writes null to the records of the same three keys whose nodes registerRedPoints listens
        // to, on every visible transition.
        RedPointDao.getInstance().update("FALSE_LOVERS_MAIN", null);
        RedPointDao.getInstance().update("ANNOUNCEMENT", null);
        RedPointDao.getInstance().update("CURRENT_PLAY", null);

        if (permissionCheckTask == null) {
            permissionCheckTask = new DelayedPermissionCheck(this);
        }
        // Posted on each onVisible and removed in onInvisible, so the check runs only after 3000
        // ms of continuous visibility.
        handler.postDelayed(permissionCheckTask, 3000);

        ShushuTracker.track(new ShushuEvent("4"));

        // These helpers are created lazily on the first visible transition and refreshed on every
        // later one.
        if (getMessageTabView() != null) {
            if (tabPagerHelper == null) {
                tabPagerHelper = new TabPagerHelper(getMessageTabView(), getChildFragmentManager());
            }
            tabPagerHelper.refresh();
        }
        if (pagerHeadHelper == null) {
            pagerHeadHelper = new PagerHeadHelper(pagerHead);
        }
        pagerHeadHelper.refresh();

        // Re-evaluated on every visit, so a change to the role in MineMasterConfigCache is picked
        // up.
        updateNewlyRichTab();
        if (WeApplicationContext.getInstance().sceneManager != null) {
            // Paired with onLeave in onInvisible.
            WeApplicationContext.getInstance().sceneManager.onEnter(2);
        }

        showConchSummon();

        EchoValleyChecker.INSTANCE.checkEchoValley();
    }

    @Override
    public void onTabReselected() {
        // Forwards the reselection to the page currently shown in the pager; the empty check
        // guards the list lookup.
        if (!fragments.isEmpty()) {
            fragments.get(viewPager.getCurrentItem()).onTabReselected();
        }
    }

    private void showConchSummon() {
        // Skipped once the device-scoped navigatorConchSummonShowSuc flag is true. Otherwise the
        // helper is created once, with onConchSummonDone as its completion callback, and then
        // shown.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("navigatorConchSummonShowSuc"), false)) {
            return;
        }

        if (conchSummonHelper == null) {
            conchSummonHelper = new ConchSummonHelper();
            conchSummonHelper.setOnCompleteListener(this::onConchSummonDone);
        }
        conchSummonHelper.show();
    }

    /**
     * Returns Unit-typed null to satisfy the Kotlin function type the listener expects. It creates
     * and attaches NavigatorHelper once, shows it, then releases the conch helper.
     */
    private Unit onConchSummonDone() {
        if (navigatorHelper == null) {
            navigatorHelper = new NavigatorHelper((ViewGroup) rootView);
            navigatorHelper.attach(this);
        }
        navigatorHelper.show();
        conchSummonHelper.release();
        return null;
    }

    @Override
    public void handleRouteArgs(String... strs) {

        // strs[0] picks the page. friend selects the harem page only when app_hougong_show is 1.
        // newlyRich selects page 0 only when newRichRole is above 0, and passes the optional
        // strs[1] source and strs[2] address to it. message selects lovers. Unknown types keep
        // currentTab unchanged.
        if (strs.length <= 0) {
            return;
        }

        String type = strs[0];

        switch (type) {
            case "friend":
                if (ConfigTable.config.getApp_hougong_show() == 1) {
                    currentTab = TAB_HAREM;
                }
                break;
            case "newlyRich":
                if (MineMasterConfigCache.get() != null && MineMasterConfigCache.get().newRichRole > 0) {
                    currentTab = TAB_NEWLY_RICH;
                    if(fragments.size()>0){
                        Fragment f=fragments.get(0);
                        if(f instanceof NewlyRichFragment){
                            if(strs.length>1){
                                ((NewlyRichFragment)f).setSource(strs[1]);
                            }

                            if(strs.length>2){
                                // strs[2] is formatted through NumberFormatUtil before being
                                // passed as the address.
                                String address= NumberFormatUtil.getInstance().format(strs[2]);
                                ((NewlyRichFragment)f).setAddress(address);
                            }

                        }
                        getNewlyRichTextView().setVisibility(View.GONE);
                    }
                }
                break;
            case "message":
                currentTab = TAB_LOVERS;
                break;
        }

        // If the views are not built yet, only currentTab is stored, and initPageViews later opens
        // that page.
        if (headerTabs == null || viewPager == null) {
            return;
        }

        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // Keeps setCurrentItem within the page list.
        if (currentTab < 0 || currentTab >= fragments.size()) {
            return;
        }

        viewPager.setCurrentItem(currentTab);
        headerTabs.selectTab(currentTab);
    }

    /**
     * Static and holding a WeakReference, so the posted Runnable does not keep the fragment alive
     * through the delay. It shows the guide anchored to pagerHead only if the fragment is still
     * referenced, httpContextIsFinish is false and shouldShowGuide is true.
     */
    public static class DelayedPermissionCheck implements Runnable {
        WeakReference<HaremMainFragment> fragmentRef;

        public DelayedPermissionCheck(HaremMainFragment f) {
            this.fragmentRef = new WeakReference<>(f);
        }

        @Override
        public void run() {
            if (fragmentRef == null) {
                return;
            }

            if (fragmentRef.get() == null) {
                return;
            }

            if (fragmentRef.get().httpContextIsFinish()) {
                return;
            }

            if (!fragmentRef.get().notifyPermissionHelper.shouldShowGuide()) {
                return;
            }

            fragmentRef.get().notifyPermissionHelper.showGuide(fragmentRef.get().pagerHead);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainTabDoubleClickEvent event) {
        if (event == null || httpContextIsFinish()) {
            return;
        }
        if (!TextUtils.equals(getClass().getSimpleName(), event.getSimpleClassName())) {
            return;
        }

        if (!(pagerAdapter.getCurrentFragment() instanceof LoversNewFragment)) {
            return;
        }
        ((LoversNewFragment)pagerAdapter.getCurrentFragment()).scrollToFirstUnread();
    }

    @Override
    public void initImmersionBarNoThrow() {
        // Hands the status_bar placeholder view to ImmersionBar, which sizes it to the status bar.
        ImmersionBar.setStatusBarView(this, rootView.findViewById(R.id.status_bar));
    }

    @Override
    public void onDestroyView() {
        // Undoes the red-point, EventBus and haremObservable registrations made in bindViews.
        // summaryObserver is null-checked because it is set only once initPageViews has run.
        removeRedPointListeners();
        EventBus.getDefault().unregister(this);

        if (null != summaryObserver) {
            WeApplicationContext.getInstance().haremObservable.deleteObserver(summaryObserver);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyPermEvent event) {
        if (event == null) {
            return;
        }

        if (httpContextIsFinish()) {
            return;
        }

        // notifyPermissionHelper stays null until initPageViews creates it.
        if (notifyPermissionHelper == null) {
            return;
        }

        notifyPermissionHelper.onPermissionChanged();
    }
}
