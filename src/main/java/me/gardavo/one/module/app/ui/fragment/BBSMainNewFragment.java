/*
 * Runs the forum's main screen: a pager of four child pages built by reflection from a class list,
 * a title bar whose tabs and two right icons drive paging, messages and ranking, and one floating
 * button that either starts a post or tells the current page to scroll to top. initView wires the
 * views, the adapter and the red-point listeners, then observeTabEvents subscribes to two
 * LiveDataBus channels that switch the button between publish mode 0 and to-top mode 1. The
 * button's tag holds that mode and is shared by updatePublishIcon and onPublishClick. EventBus is
 * registered on attach and unregistered in onDestroyView, while red-point listeners are detached
 * in onDestroy.
 */
package me.gardavo.one.module.app.ui.fragment;

import redpointview.RedPointListener;
import redpointview.RedPointViewListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;

import java.util.ArrayList;
import java.util.List;

import track.TrackEvent;

import me.gardavo.one.R;
import me.gardavo.one.module.app.helper.BbsReminderHelper;
import me.gardavo.one.module.app.ui.fragment.bbs.BBSRecommendFragment;
import me.gardavo.one.module.app.ui.fragment.bbs.BBSTribesFragment;
import me.gardavo.one.module.app.ui.fragment.bbs.FollowMainFragment;
import me.venus.AnalyticsHelper;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.event.MainTabDoubleClickEvent;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.bbs.event.PublishNoteEvent;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.helper.NewUserPostPrompt;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildNewToTopFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsSubjectFragment;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper2;

import one.bbs.BbsMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import post.PostTypeNames;

public class BBSMainNewFragment extends BaseFragment {

    /**
     * Tab constants are pager indices into tabFragmentClasses: TAB_FIND (1) is the recommend page
     * and the default, and TAB_TRIBES and TAB_TOPIC both resolve to index 3, the tribes page.
     */
    public static final int TAB_FIND = 1;
    public static final int TAB_TRIBES = 3;
    public static final int TAB_TOPIC = 3;

    public static final long DELAY_MS = 10000L;

    /**
     * Builds each page on demand from tabFragmentClasses, so which pages exist and in what order
     * comes only from the list filled in initView.
     */
    public class InnerFragmentAdapter extends WrapFragmentStatePagerAdapter {

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                // newInstance needs an accessible no-arg constructor; any exception is logged and
                // a plain BBSDetailChildFragment is returned instead, so the pager never receives
                // null.
                Fragment f = (Fragment) tabFragmentClasses.get(position).newInstance();
                Bundle bundle = new Bundle();
                // By list order, position 2 is BBSDetailChildNewToTopFragment, and only that
                // position gets the fromType argument.
                if(position == 2){
                    bundle.putString("fromType","FROM_BBS_EMOTION_LBS");
                }
                // Any page that is a BbsSubjectFragment, at whatever position, gets subjectFrom 1
                // in the same bundle.
                if (f instanceof BbsSubjectFragment) {
                    bundle.putInt("subjectFrom", 1);
                }
                f.setArguments(bundle);
                return f;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new BBSDetailChildFragment();
        }

        @Override
        public int getCount() {
            // The count follows the class list, so the pager has no pages until initView has
            // filled it.
            return tabFragmentClasses.size();
        }


    }

    FixedViewPager viewPager;
    InnerFragmentAdapter pagerAdapter;
    ImageView publishAndTopView;

    String[] tabTitles;
    List<Class> tabFragmentClasses = new ArrayList<>();

    public TitleBarHelper2 tabIndicator;
    BbsReminderHelper immersionHelper;

    /**
     * Index the pager opens on; selectTabByName may set it before initView runs, and initView then
     * uses it.
     */
    int currentTab = TAB_FIND;

    /**
     * Snapshot of activity.isActive() taken when the fragment goes invisible; it gates the daily
     * reminder checks the next time it becomes visible.
     */
    boolean activityActive = true;

    RedPointNode newsFeedNode;
    RedPointListener newsFeedListener;

    RedPointNode tribeNode;
    RedPointListener tribesRedPointListener;

    RedPointNode bbsRankNode;
    RedPointListener bbsRankListener;


    private Observer<Object> recommendExposureObserver = BBSMainNewFragment::onExposureChanged;

    /**
     * Resets the button to publish mode; the delayPublish channel posts it with a delay, and every
     * updatePublishIcon call cancels it.
     */
    private final Runnable scrollToTopTask = new Runnable() {
        @Override
        public void run() {
            updatePublishIcon(0);
        }
    };

    /**
     * Both observers are bound to this fragment's lifecycle. publishAndTopType sets the mode
     * directly and ignores non-Integer payloads; delayPublish schedules a return to publish mode
     * 1500 ms later.
     */
    private void observeTabEvents() {
        LiveDataBus.getInstance().with("publishAndTopType")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if (o instanceof Integer) {
                            updatePublishIcon((int) o);
                        }
                    }
                });
        LiveDataBus.getInstance().with("delayPublish")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Removing before posting keeps at most one pending reset, so repeated
                        // delayPublish events restart the 1500 ms wait instead of stacking.
                        WeApplicationContext.getInstance().handler.removeCallbacks(scrollToTopTask);
                        WeApplicationContext.getInstance().handler.postDelayed(scrollToTopTask, 1500);
                    }
                });
    }

    private Fragment getCurrentFragment() {
        return pagerAdapter == null ? null : pagerAdapter.getCurrentFragment();
    }

    /**
     * Tag 1 means the button shows the to-top icon, so the click goes to the current page as
     * onTabReselected, and only if that page is a BaseFragment; any other tag, including 0, starts
     * publishing.
     */
    private void onPublishClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer && 1 == (int) tag) {
            Fragment f = getCurrentFragment();
            if (f instanceof BaseFragment) {
                ((BaseFragment) f).onTabReselected();
            }
        } else {
            startPublish();
        }
    }

    private static void onExposureChanged(Object o) {
    }

    /**
     * Cancels any pending delayed reset first, so an explicit mode wins over a scheduled one. A
     * type other than 0 or 1 leaves the image as it was but is still stored in the tag:
     * updatePublishIcon(2) keeps the old icon, sets tag 2, and a later click starts publishing.
     */
    private void updatePublishIcon(int type) {
        WeApplicationContext.getInstance().handler.removeCallbacks(scrollToTopTask);
        Object tag = publishAndTopView.getTag();
        // The tag is compared with the new type, and an unchanged mode returns early without
        // touching the image.
        if (tag != null && ((int) tag) == type) {
            return;
        }
        if (type == 0) {
            publishAndTopView.setImageResource(R.drawable.icon_publish);
        } else if (type == 1) {
            publishAndTopView.setImageResource(R.drawable.icon_bbs_to_top);
        }
        publishAndTopView.setTag(type);
    }

    @Override
    public boolean isBackInterceptable() {
        return true;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // start2 here is matched by cancel in onFragmentInvisible and onDestroyView.
        NewUserPostPrompt.getInstance().start2();
        ShushuTracker.track(new TrackEvent("3"));
        // activityActive is the state captured at the last invisibility, so the checks are skipped
        // if the activity was inactive then.
        if (activity != null && activityActive) {
            if (immersionHelper == null) {
                immersionHelper = new BbsReminderHelper();
            }
            immersionHelper.runDailyChecks(activity);
        }
        // The page timer is started with 5 here and stopped in onFragmentInvisible.
        if (WeApplicationContext.getInstance().pageTimer != null) {
            WeApplicationContext.getInstance().pageTimer.start(5);
        }
    }

    @Override
    protected void initView() {
        viewPager = (FixedViewPager) rootView.findViewById(R.id.bbs_main_pager);
        publishAndTopView = (ImageView) rootView.findViewById(R.id.publishAndTopView);

        tabTitles = getResources().getStringArray(R.array.bbs);

        tabIndicator = new TitleBarHelper2(rootView.findViewById(R.id.head));
        tabIndicator.setBackVisible(false);
        // Right icons are indexed in the order added: rank is 0 and messages is 1, matching the
        // click handler and the getRightIconView calls below.
        tabIndicator.addRightIcon(R.drawable.icon_main_bbs_rank);
        tabIndicator.addRightIcon(R.drawable.dynamic_icon_message_cpdd);
        tabIndicator.setOnTabClickListener(new TitleBarHelper2.OnTabClickListener() {
            @Override
            public void onTabClick(boolean isLeft, int index, View tab) {
                // isLeft: a tab was clicked; otherwise one of the right icons
                if (isLeft) {
                    viewPager.setCurrentItem(index);
                } else {
                    if (index == 1) {
                        Intent intent1 = new Intent(activity, BbsMessageActivity.class);
                        startActivity(intent1);
                    } else if (index == 0) {
                        // On the first rank click only, the rank red point is removed and the
                        // device-scoped flag is stored; later initView runs read that flag and
                        // keep the point removed.
                        if(!SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("mainBbsRankClick"), false)){
                            RedPointDao.getInstance().remove("mine_bbs_rank");
                            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("mainBbsRankClick"),true);
                        }

                        TheRouter.build("/bbs/rank")
                                .navigation();
                    }
                }
            }
        });

        // Setting mode 0 before the click listener is attached ensures the tag is non-null from
        // the first click.
        updatePublishIcon(0);
        publishAndTopView.setOnClickListener(v -> onPublishClick(v));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Every page change passes through the phone-binding check. On success the title
                // bar follows and the button is hidden only at index 3; on failure the pager jumps
                // back to TAB_FIND, which fires onPageSelected again for index 1.
                BindPhoneHelper.checkBindPhone((BaseActivity) getActivity(), new BindPhoneHelper.BindPhoneNextAction(getActivity()) {
                    @Override
                    public void action() {
                        tabIndicator.selectTab(position);
                        if (position == TAB_TOPIC){
                            publishAndTopView.setVisibility(View.GONE);
                        }else {
                            publishAndTopView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void actionFail() {
                        viewPager.setCurrentItem(TAB_FIND);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is created before the class list is filled, but it is set on the pager only
        // after the four classes are added, so getCount sees all of them.
        pagerAdapter = new InnerFragmentAdapter(new WrapFragmentManager(getChildFragmentManager()));

        tabFragmentClasses.add(FollowMainFragment.class);
        tabFragmentClasses.add(BBSRecommendFragment.class);
        tabFragmentClasses.add(BBSDetailChildNewToTopFragment.class);
        tabFragmentClasses.add(BBSTribesFragment.class);
        // Titles are applied up to the shorter of the title array and the class list, so a
        // mismatched string array cannot overrun either one.
        for (int i = 0; i < Math.min(tabTitles.length, tabFragmentClasses.size()); i++) {
            tabIndicator.setTabTitle(tabTitles[i], i);
        }
        viewPager.setAdapter(pagerAdapter);
        // Opens on currentTab, which is TAB_FIND unless selectTabByName changed it earlier.
        viewPager.setCurrentItem(currentTab);
        tabIndicator.selectTab(currentTab);

        // A node can be null when the manager has no entry for it; the listener is built anyway
        // but attached only when the node exists, matching the null checks in onDestroy.
        newsFeedNode = RedPointManager.getInstance().getNode("MINE_NEWS_FEED_MAIN");
        newsFeedListener = new RedPointViewListener(tabIndicator.getRightIconView(1),true);
        if (newsFeedNode != null)
            newsFeedNode.addUIListener(newsFeedListener);
        RedPointDao.getInstance().markRead("MINE_NEWS_FEED_MAIN",null);//清除title上边的红点
        bbsRankNode = RedPointManager.getInstance().getNode("mine_bbs_rank");
        bbsRankListener = new RedPointViewListener(tabIndicator.getRightIconView(0),true);
        if (bbsRankNode != null)
            bbsRankNode.addUIListener(bbsRankListener);

        tribeNode = RedPointManager.getInstance().getNode("mine_bbs_tab_tribe");
        // The tribes red point is drawn on the title tab at index 3.
        tribesRedPointListener = new RedPointViewListener(tabIndicator.getTabView(TAB_TRIBES),true);
        if (tribeNode != null)
            tribeNode.addUIListener(tribesRedPointListener);
        RedPointDao.getInstance().markRead("mine_bbs_tab_tribe",null);//清除二级部落上的红点

        // The rank red point shows a count of 1 until the rank icon has been clicked once on this
        // device, as recorded by the device-scoped flag.
        if(SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("mainBbsRankClick"),false)){
            RedPointDao.getInstance().remove("mine_bbs_rank");
        }else {
            RedPointDao.getInstance().put("mine_bbs_rank",new RedPointValue().setCircleCount(1));
        }

        // Observers are registered last because they call updatePublishIcon, which needs
        // publishAndTopView already found.
        observeTabEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_main_new;
    }

    @Override
    public void onFragmentInvisible() {
        NewUserPostPrompt.getInstance().cancel();
        // Analytics page pause is reported only while the activity is active; the same state is
        // then stored for onFragmentVisible.
        if (activity != null && activity.isActive()) {
            AnalyticsHelper.getInstance().onPagePause();
        }
        if (null != activity) {
            activityActive = activity.isActive();
        }
        if (null != WeApplicationContext.getInstance().pageTimer)
            WeApplicationContext.getInstance().pageTimer.stop();
    }

    @Override
    public void initImmersionBarNoThrow() {
        ImmersionBar.setStatusBarView(this, rootView.findViewById(R.id.status_bar));
    }

    @Override
    protected void initWhenAttach() {
         // Registration happens on attach; onDestroyView unregisters only if still registered.
         EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Red-point listeners are detached here, each only if its node was found in initView.
        if (newsFeedNode != null) {
            newsFeedNode.removeUIListener(newsFeedListener);
        }
        if (tribeNode != null) {
            tribeNode.removeUIListener(tribesRedPointListener);
        }
        if (bbsRankNode != null) {
            bbsRankNode.removeUIListener(bbsRankListener);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
             EventBus.getDefault().unregister(this);
        }
        NewUserPostPrompt.getInstance().cancel();
        LiveDataBus.getInstance().with("bbsRecommendExposurePost").removeObserver(recommendExposureObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainTabDoubleClickEvent event) {
        // The event is ignored when null or when httpContextIsFinish reports the context is
        // finished.
        if (event == null || httpContextIsFinish()) {
            return;
        }
        // A main-tab double click is handled only when the event names this class's simple name;
        // it is then passed to the current page, which the cast requires to be a BaseFragment.
        if (TextUtils.equals(getClass().getSimpleName(), event.getSimpleClassName())) {
            BaseFragment lAbsFragment = (BaseFragment) getCurrentFragment();
            if (null != lAbsFragment) {
                lAbsFragment.onTabReselected();
            }
        }
    }

    @Override
    public void onTabReselected() {
        super.onTabReselected();
    }

    /**
     * Maps a name to a page index, and unknown names keep the previous currentTab. The page is
     * switched at once only if the views exist and the index is in range; otherwise the value
     * waits for initView. For example, "tribes" before initView stores 3, and initView later opens
     * the pager on 3.
     */
    @Override
    public void selectTabByName(String... param) {
        if (param.length > 0) {
            switch (param[0]) {
                case "follow":
                    currentTab = 0;
                    break;
                case "find":
                    currentTab = TAB_FIND;
                    break;
                case "tribes":
                    currentTab = TAB_TRIBES;
                    break;
                case "topic":
                    currentTab = TAB_TOPIC;
                    break;
                case "new":
                case "lbs":
                    // Both names select the new-to-top page at index 2.
                    currentTab = 2;
                    break;
            }
            if (null != tabIndicator && viewPager != null && null != tabFragmentClasses && !tabFragmentClasses.isEmpty() && currentTab >= 0 && currentTab < tabFragmentClasses.size()) {
                tabIndicator.selectTab(currentTab);
                viewPager.setCurrentItem(currentTab);
            }
        }
    }

    /**
     * Runs the publish navigation only after the phone-binding check passes, opening the editor
     * with a mixed text, image, voice and video post type, source 1 and fromType 2.
     */
    public void startPublish() {
        BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(activity) {
            @Override
            public void action() {
                PostParam param = new PostParam();
                param.setPostType(PostTypeNames.text_image_voice_video.code);
                TheRouter.build("/bbs/publish2")
                        .withInt("source", 1)
                        .withObject("postParam", param)
                        .withInt("fromType", 2)
                        .navigation();
            }
        };
        BindPhoneHelper.checkBindPhone(activity, nextAction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishNoteEvent event) {
        startPublish();
    }
}
