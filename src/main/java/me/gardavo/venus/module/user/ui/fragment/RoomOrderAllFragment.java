/*
 * Shows a paged list of order pages, one per skill, under a tab bar whose first tab has id 0;
 * onOrderList keeps that tab and replaces the ones after it. RoomOrderPresenter is created in
 * initViews and reports back through the contract callbacks. onOrderList rebuilds the tab titles
 * from skillList and then creates or refreshes the pager adapter, which holds the same list, so
 * tabs and pages stay in step. Tab clicks move the pager, and page changes select the matching
 * tab. An event-bus subscription, registered on attach and removed in onDestroyView, hides the
 * unread order badge when a clear event arrives.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.RoomOrderContract2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import track.RoomOrderTrackEvent;
import trackevent.TrackEvent2;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.chat.event.RoomOrderClearEvent;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.room.RoomDataHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper2;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.presenter.RoomOrderPresenter;

import one.bindphone.RoomOrderActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomOrderAllFragment extends BaseFragment implements RoomOrderContract2.Contract, ViewPager.OnPageChangeListener {

    /**
     * Passed into the tracking event in loadSkillInfo; it keeps this initial value unless
     * setRoomId is called before the request succeeds.
     */
    String roomId = "-999";
    /**
     * Assigned in initViews; onRefreshClick and onReload call it, so both need initViews to have
     * run first.
     */
    RoomOrderContract2.Callback2 presenter;
    TabLayoutHelper tabBar;
    FixedViewPager viewPager;
    TextView orderCountText;
    View doNotDisturbView, newlyRichView;
    View headerView;
    View greatStarView;
    View refreshView;
    /**
     * Read from the arguments in initViews and copied into each page's arguments by the adapter,
     * so it must be set before any page is created.
     */
    public boolean showRecommendRoom;

    /**
     * Shared by reference with the pager adapter. Index 0 holds the id-0 entry added in initViews,
     * and onOrderList replaces only the entries after it.
     */
    ArrayList<RoomOrder.SkillInfo> skillList;
    {
        skillList = new ArrayList<>();
    }
    private RoomHelper2 roomHelper;
    /**
     * Created lazily by the first onOrderList and null until then, which is why the forwarding
     * methods below check it.
     */
    private MyViewPagerAdapter pagerAdapter;


    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Moves the pager only when the clicked tab differs from the current page. onPageSelected then
     * selects the tab, and because the same index is skipped here, the two calls do not bounce
     * back and forth.
     */
    private void onTabClick(int position, View view) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Resets the activity's unread counter together with the badge so the two agree. With any
     * other host activity, only the badge is hidden.
     */
    private void hideOrderCount() {
        if (baseActivity instanceof RoomOrderActivity) {
            ((RoomOrderActivity) baseActivity).unreadOrderCount = 0;
        }
        orderCountText.setVisibility(View.GONE);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void requestOrderInfo(int status, String channelId, RoomOrder.OrderInfo orderInfo) {

    }

    @Override
    public void showPlaymateTab(final MainPlaymateTabInfo tabInfo) {
        // Records whether the response carried a room id, using the same test that picks the
        // branch below.
        ShushuTracker.track(new TrackEvent2("接单大厅", !TextUtils.isEmpty(tabInfo.roomId)));
        if (!TextUtils.isEmpty(tabInfo.roomId)) {
            // The RoomHelper2 is reused by later calls once it exists.
            if (roomHelper == null) {
                roomHelper = new RoomHelper2(baseActivity);
            }
            RoomDataHelper roomDataHelper = new RoomDataHelper(roomHelper);
            roomDataHelper.setRoomId(tabInfo.roomId);
            roomDataHelper.setEnterSource(11);
            roomHelper.enterRoom(tabInfo.roomId, roomDataHelper, null);
        } else {
            // Only when all three stored flags are true does navigation also select the
            // second-level tab. Otherwise the main screen opens on the first-level tab alone.
            if (SpUtil.getBoolean("KEY_CP_CENTER_CLICK_MATCH", false) && SpUtil.getBoolean("KEY_CP_VOICE_MATCH", false) && SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
                TheRouter.build("/common/main")
                        .withString("tab1", "ccp")
                        .withString("tab2", "cppPlaymate")
                        .navigation();
            } else {
                TheRouter.build("/common/main")
                        .withString("tab1", "ccp")
                        .navigation();
            }
            // Both fallback routes finish the order activity after navigating; the room-entry
            // branch leaves it open.
            ActivityStack.finishActivity(RoomOrderActivity.class);
        }
    }

    @Override
    public void showRoomList(List<MainNorRoomInfo> norList) {
    }

    void onRefreshClick(View v) {
        // Returns early when DensityUtil.isClickAllowed rejects the click, so no refresh reaches
        // the presenter.
        if (!DensityUtil.isClickAllowed(v)) return;
        presenter.onRoomOrderRefresh();
    }

    /**
     * The badge is shown only while the first page, the id-0 tab, is current. On any other page
     * the count is dropped rather than stored; for example, a count of 5 arriving on page 2 shows
     * nothing.
     */
    public void showOrderCount(int count) {
        int current = viewPager.getCurrentItem();
        if (current != 0) return;
        orderCountText.setText(String.format(getString(R.string.act_room_order_skill_order_count_flag), count));
        orderCountText.setVisibility(View.VISIBLE);
    }

    void openNewlyRich() {
        TheRouter.build("/common/main")
                .withString("tab1", "message")
                .withString("tab2", "newlyRich")
                .withString("source", "接单大厅")
                .navigation();
    }

    void openDoNotDisturb() {
        TheRouter.build("/realcommon/doNotDisturb").navigation();
    }

    @Override
    public void initViews() {
        viewPager = (FixedViewPager) rootView.findViewById(R.id.view_pager);
        orderCountText = (TextView) rootView.findViewById(R.id.order_count_text);
        orderCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderCountClick();
            }
        });
        doNotDisturbView = rootView.findViewById(R.id.do_not_disturb_view);
        doNotDisturbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDoNotDisturb();
            }
        });
        newlyRichView = rootView.findViewById(R.id.newly_rich_view);
        newlyRichView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewlyRich();
            }
        });
        headerView = rootView.findViewById(R.id.tab_head_layout);
        greatStarView = rootView.findViewById(R.id.great_star_view);
        refreshView = rootView.findViewById(R.id.refresh_view);
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick(v);
            }
        });
        // Arguments are optional; without them, showRecommendRoom keeps its current value, which
        // is false unless set from outside.
        Bundle bundle = getArguments();
        if (bundle != null) {
            showRecommendRoom = bundle.getBoolean("showRecommendRoom", false);
        }

        // The fixed first tab with id 0 is added once here. onOrderList relies on it staying at
        // index 0 when it replaces the remaining skills.
        RoomOrder.SkillInfo allSkillInfo = new RoomOrder.SkillInfo();
        allSkillInfo.title = "全部";
        allSkillInfo.id = 0;
        skillList.add(allSkillInfo);

        tabBar = new TabLayoutHelper(rootView.findViewById(R.id.tab_layout));
        tabBar.setIndicatorHeight(2.5f);
        tabBar.setIndicatorWidth(42);
        tabBar.setTextSize(16);
        tabBar.setSelectedTextScale(1.1f);
        tabBar.setSelectedTypeface(Typeface.BOLD);
        tabBar.setSelectedTextColor(ContextCompat.getColor(baseActivity, R.color.textWhiteColor));
        tabBar.setNormalTextColor(ContextCompat.getColor(baseActivity, R.color.tabTxColor));
        tabBar.setShowIndicator(true);
        tabBar.setOnTabClickListener((position, view) -> {
            onTabClick(position, view);
        });
        // 大咖入口调整
        FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams)headerView.getLayoutParams();
        // The header starts centred and moves to the start edge only when the star entry is shown,
        // which needs a config with greatStar equal to 0. A missing config hides the entry.
        llp.gravity = Gravity.CENTER_HORIZONTAL;
        if (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().greatStar == 0) {
            llp.gravity = Gravity.START;
            greatStarView.setVisibility(View.VISIBLE);
            greatStarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TheRouter.build("/user/greatStarSkillCertification").withString("source", "接单大厅").navigation();
                }
            });
        } else {
            greatStarView.setVisibility(View.GONE);
        }
        // The layout params are applied again so the gravity chosen above takes effect.
        headerView.setLayoutParams(llp);

        // 新晋配置调整
        if (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().newRichRole == 2) {
            // Exactly one of the two header buttons is visible. A config with newRichRole 2 shows
            // the newly-rich entry; any other value, or no config, shows do-not-disturb.
            doNotDisturbView.setVisibility(View.GONE);
            newlyRichView.setVisibility(View.VISIBLE);
        } else {
            doNotDisturbView.setVisibility(View.VISIBLE);
            newlyRichView.setVisibility(View.GONE);
        }
        // The presenter is created last, after every view exists, because its callbacks use
        // tabBar, viewPager and the badge.
        presenter = new RoomOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_room_order_list;
    }


    @Override
    public void initWhenAttach() {

        // Pairs with onDestroyView, which unregisters only when isRegistered reports this fragment
        // as registered.
        me.gardavo.venus.lib.shushu.EventBus.getDefault().register(this);
    }

    @Override
    public boolean isContextFinish() {
        // Dereferences getActivity() directly, so it assumes the fragment is still attached.
        return getActivity().isFinishing();
    }

    @Override
    public void onOrderList(int i, String s, RoomOrder roomOrder) {
        // A nonzero code shows the message as a toast, but processing continues, so the tabs are
        // still rebuilt from whatever skillList holds.
        if (i != 0){
            AppCommonUtils.showToast(s);
        }
        // loadSkillInfo receives orderNum as its skillId argument, or 0 when roomOrder is null.
        loadSkillInfo(roomOrder != null ? roomOrder.orderNum : 0);
        if (roomOrder != null && roomOrder.overAllSkills != null) {
            // Clears everything after the id-0 entry in place so the adapter, which holds this
            // list, sees the new entries. For example, [all, A, B] with server skills [C] becomes
            // [all, C]. A null overAllSkills leaves the previous tabs unchanged.
            skillList.subList(1, skillList.size()).clear();
            skillList.addAll(roomOrder.overAllSkills);
        }
        tabBar.clearTabs();
        if (skillList != null && !skillList.isEmpty()) {
            String[] tags = new String[skillList.size()];
            for (int index = 0; index < skillList.size(); index++) {
                tags[index] = skillList.get(index).title;
            }
            tabBar.setTabs(tags, -2);
            // The tabs were just recreated, so the tab of the current page is selected again to match.
            tabBar.selectTab(Math.min(viewPager.getCurrentItem(), tags.length - 1));
        }
        // The first call builds the adapter on the child fragment manager. Later calls only notify
        // it, and the page count comes from the shared list.
        if (pagerAdapter == null) {
            pagerAdapter = new MyViewPagerAdapter(new WrapFragmentManager(getChildFragmentManager()), skillList);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // Removing the listener before adding it means repeated onOrderList calls leave it
        // registered only once.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        if (me.gardavo.venus.lib.shushu.EventBus.getDefault().isRegistered(this)) {
            me.gardavo.venus.lib.shushu.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomOrderClearEvent event) {
        hideOrderCount();
    }

    @Override
    public void showLoading() {
        baseActivity.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        baseActivity.hideLoadingDialog();
    }

    /**
     * Reloading goes through presenter.onOrderStatus, not the onRoomOrderRefresh call used by the
     * refresh button.
     */
    @Override
    public void onReload() {
        // 刷新一下
        presenter.onOrderStatus(0, 0, false);
    }

    @Override
    public void resumeCurrentFragment() {
        // Forwards the call only when the adapter exists and the current page is a BaseFragment;
        // otherwise it does nothing. The pause and refresh forwards below use the same guard.
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null && pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment) pagerAdapter.getCurrentFragment()).resumeCurrentFragment();
        }
    }

    @Override
    public void pauseCurrentFragment() {
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null && pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment) pagerAdapter.getCurrentFragment()).pauseCurrentFragment();
        }
    }

    @Override
    public void refreshAndScrollToTop() {
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getCurrentFragment() != null && pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment) pagerAdapter.getCurrentFragment()).refreshAndScrollToTop();
        }
    }

    public void onOrderCountClick() {
        // Tapping the badge hides it and resets the unread counter, then refreshes the current
        // page and scrolls it to the top.
        hideOrderCount();
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null && pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment)pagerAdapter.getCurrentFragment()).refreshAndScrollToTop();
        }
    }

    public void loadSkillInfo(final int skillId) {
        // Inside a RoomOrderActivity, the request runs until one attempt succeeds. enabled is set
        // true only in onSuccess, so a failure leaves it false and the next onOrderList tries
        // again. Any other host type never sets the flag, so it requests every time.
        if (baseActivity instanceof RoomOrderActivity && ((RoomOrderActivity) baseActivity).enabled) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("great.cultivation.user.skill.title")
                .setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("v", "3.14");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject object, int code, String msg) throws Exception {
            }

            @Override
            public void onSuccess(JSONObject object, Object extra) throws Exception {
                // The returned data string goes into the tracking event: greatStar 1 puts it in
                // the fourth argument, and any other value or a missing config puts it in the
                // third, with the other slot left empty.
                String greatStarSkills = object.getString("data");
                if (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().greatStar == 1) {
                    ShushuTracker.track(new RoomOrderTrackEvent(roomId, skillId, "", greatStarSkills));
                } else {
                    ShushuTracker.track(new RoomOrderTrackEvent(roomId, skillId, greatStarSkills, ""));
                }
                // Setting the flag here, after tracking, is what stops later calls at the guard at
                // the top of this method.
                if (baseActivity instanceof RoomOrderActivity) {
                    ((RoomOrderActivity) baseActivity).enabled = true;
                }
            }
        }.useLoading(false).useDependContext(true, this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab selection in step with swipes; the null check covers a page change that
        // arrives before initViews has built the tab bar.
        if (tabBar != null) {
            tabBar.selectTab(i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void setPresenter(Object o) {
        // The cast throws ClassCastException for an object that is not a Callback2; the presenter
        // field itself is assigned in initViews.
        bindPresenter((RoomOrderContract2.Callback2) o);
    }

    public void bindPresenter(RoomOrderContract2.Callback2 presenter) {

    }

    /**
     * Builds one RoomOrderCommonFragment per entry of the shared skill list, in list order.
     */
    public class MyViewPagerAdapter extends WrapFragmentStatePagerAdapter {

        List<RoomOrder.SkillInfo> tagList;

        public MyViewPagerAdapter(FragmentManager fm, List<RoomOrder.SkillInfo> tagList) {
            super(fm);
            this.tagList = tagList;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call creates a new page whose arguments carry the entry's skill id and the
            // current showRecommendRoom value; position 0 gets skill id 0.
            RoomOrder.SkillInfo info = tagList.get(position);
            Fragment fragment = new RoomOrderCommonFragment();
            // A freshly constructed fragment is not yet attached, so this check passes and the
            // arguments are always set here.
            if (!fragment.isStateSaved()) {
                Bundle args = new Bundle();
                args.putInt("skillId", info.id);
                args.putBoolean("showRecommendRoom", showRecommendRoom);
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so after notifyDataSetChanged the number of pages
            // matches the number of tabs.
            return tagList != null ? tagList.size() : 0;
        }
    }
}
