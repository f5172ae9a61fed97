/*
 * Builds a tabbed order screen whose pages depend on the user's role. Managers get four pages
 * (recent bosses, receive-order, room-order, all orders) and other users get two (receive-order,
 * room-order). init works out the role, picks the matching title array and starting page, and
 * fills the fragments list that InnerFragmentAdapter reads. It also links page changes to
 * event-bus posts that name the newly active tab. Room masters and admins additionally get a
 * delayed first-tab guide, whose pending task onDestroy cancels.
 */
package one.bindphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.AllOrderTabEvent;
import ShushuEvent.ReceiveOrderTabEvent;
import ShushuEvent.RecentBossTabEvent;
import ShushuEvent.RoomOrderTabEvent;
import ShushuEvent.TabTitleEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.module.chat.helper.ChatEntryHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.helper.RoomOrderGuideHelper;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderAllFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderRecentlyBossFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomReceiveOrderGreatGodFragment;

public class RoomOrderActivity extends BaseActivity{

    ViewPager viewPager;
    TabLayout tabLayout;
    View autoOrderView;

    List<BaseFragment> fragments = new ArrayList<>();
    InnerFragmentAdapter pagerAdapter;
    String[] tabTitles;
    public boolean enabled = false;
    /** New orders not yet seen; the order hall clears it with its badge. */
    public int unreadOrderCount;

    /**
     * Set once in init; it chooses the four-page layout and shifts every page index in
     * onPageSelected by one.
     */
    private boolean isManager = false;
    /**
     * Only whether this is zero matters: zero opens the receive-order page and any other value
     * opens the room-order page.
     */
    private int initialIndex;
    /**
     * Taken from the "mircoIndex" extra; only the exact value "9" shows the auto-order button.
     */
    private String microIndex;
    private RoomOrderGuideHelper guideHelper;
    
    TitleBarHelper titleBar;
    RoomOrderAllFragment allFragment;
    
    @Override
    public int getLayoutId() {
        return UserRes.layout.activity_room_order;
    }

    private static void openGuruAuth(View v){
        TheRouter.build("/user/orderGuruAuth").navigation();
    }
    
    @Override
    public void init() {
        viewPager = findViewById(UserRes.id.view_pager);
        tabLayout = findViewById(UserRes.id.tab_layout);
        autoOrderView = findViewById(UserRes.id.auto_order);
        autoOrderView.setOnClickListener(orderClickListener);
        int currentItem = 1;
        if(getIntent() != null){
            // A missing extra defaults to 1, which opens the room-order page.
            initialIndex = getIntent().getIntExtra("index", 1);
            microIndex = getIntent().getStringExtra("mircoIndex");
        }
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        MineMasterConfig masterConfig = MineMasterConfigCache.getConfig();
        // && binds tighter than ||, so this means (config present and its greatStatus is 1) or
        // (the current user's greatStatus is 1).
        boolean optManagePrime = masterConfig != null && masterConfig.greatStatus == 1 || AccountUtils.currentUser.getGreatStatus() == 1;
        //普通用户页标题只有两个分类 ；包含管理员时，有四个分类
        isManager = roomInfo != null && (roomInfo.isMaster() || roomInfo.isAdmin()) || optManagePrime && masterConfig != null && masterConfig.hideOrder <= 0;
        // isManager is true for a room master or admin, or when optManagePrime holds with a config
        // whose hideOrder is 0 or less. Worked example: a manager with index 0 stays on page 1
        // (receive-order) and with index 3 goes to page 2 (room-order). A user with index 0 goes
        // to page 0 (receive-order) and otherwise stays on page 1 (room-order).
        if(isManager){
            tabTitles = getResources().getStringArray(UserRes.array.room_order_manager_tabs);
            if (initialIndex != 0) {
                currentItem = 2;
            }
        }else{
            tabTitles = getResources().getStringArray(UserRes.array.room_order_user_tabs);
            if (initialIndex == 0) {
                currentItem = 0;
            }
        }
        
        titleBar = new TitleBarHelper(findViewById(UserRes.id.room_order_title_bar));
        titleBar.setTitle(UserRes.string.room_order_title);
        // 财富值低于10000且非大神时展示申请入口
        if (AccountUtils.currentUser.getTreasure() < 10000 && !optManagePrime) {
            titleBar.setRightText(getString(UserRes.string.order_guru_apply));
            titleBar.rightTextView.setTextSize(14);
            titleBar.rightTextView.setTextColor(ContextCompat.getColor(getContext(), UserRes.color.order_guru_apply_text));
            // Gives 10dp horizontal and 5dp vertical padding, converted to pixels because
            // setPadding takes pixels.
            int px = DensityUtil.dp2px(10);
            int px2 = DensityUtil.dp2px(5);
            titleBar.rightTextView.setPadding(px, px2, px, px2);
            titleBar.rightTextView.setBackgroundResource(UserRes.drawable.bg_order_guru_apply);
            titleBar.setRightClickListener(v -> openGuruAuth(v));
        }
        titleBar.setBackClickListener(this::onBackClick);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int index) {
                WEUserInfo userInfo = AccountUtils.currentUser;
                // The current user is read on every page change. A null user counts as not
                // great-status.
                boolean isB = userInfo != null && userInfo.getGreatStatus() == 1;

                // The recent-boss page sits at index 0 for managers, so the shared events move up
                // by one. For example, index 2 posts RoomOrderTabEvent for a manager but
                // AllOrderTabEvent for a user.
                if(isManager){
                    if(index == 1){
                        EventBus.post(new ReceiveOrderTabEvent(isB));
                    }else if(index == 2){
                        EventBus.post(new RoomOrderTabEvent(isB));
                    }else if(index == 3){
                        EventBus.post(new AllOrderTabEvent(isB));
                    }else if (index == 0) {
                        EventBus.post(new RecentBossTabEvent());
                    }
                } else {
                    if(index == 0){
                        EventBus.post(new ReceiveOrderTabEvent(isB));
                    }else if(index == 1){
                        EventBus.post(new RoomOrderTabEvent(isB));
                    }else if(index == 2){
                        EventBus.post(new AllOrderTabEvent(isB));
                    }
                }
                String[] strArr = tabTitles;
                // If the index falls outside the title array, no title event is posted.
                if (strArr != null && index >= 0 && index < strArr.length) {
                    EventBus.post(new TabTitleEvent(strArr[index]));
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The adapter reads the fragments list on demand, so the list only needs to be complete
        // before setAdapter below.
        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        if(isManager){
            // The order in which fragments are added must match the chosen title array and the
            // index mapping in onPageSelected.
            fragments.add(new RoomOrderRecentlyBossFragment());
        }
        fragments.add(new RoomReceiveOrderGreatGodFragment());
        fragments.add(new RoomOrderFragment());
        if(isManager){
            allFragment = new RoomOrderAllFragment();
            // Without room info, the all-orders page gets no room id but is still added.
            if(roomInfo != null){
                allFragment.setRoomId(roomInfo.getRoomId());
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("showRecommendRoom", false);
            allFragment.setArguments(bundle);
            fragments.add(allFragment);
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentItem);
        // Tab labels come from getPageTitle, which reads tabTitles by position.
        tabLayout.setupWithViewPager(viewPager);

        // The task goes through the shared application handler 200 ms after init, so onDestroy
        // must remove it or it could run after the screen is gone.
        if (roomInfo != null && (roomInfo.isMaster()||roomInfo.isAdmin())) {
            WeApplicationContext.getInstance().handler.postDelayed(autoHighlightTask, 200);
        }

        // The button is visible only when there is room info, the user is neither master nor
        // admin, and microIndex equals "9". A null microIndex hides it.
        autoOrderView.setVisibility(roomInfo == null || roomInfo.isMaster() || roomInfo.isAdmin() || !TextUtils.equals(microIndex, "9")
                ? View.GONE : View.VISIBLE);
    }

    private void onBackClick(View v){
        onBack();
    }

    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        private FragmentManager  fm;

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in init, so every position keeps one fragment object for
            // the activity's lifetime.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        /**
         * 此方法用来显示tab上的名字
         *
         * @param position
         * @return
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Requires tabTitles to hold at least as many entries as there are fragments, since
            // positions run up to the fragment count.
            return tabTitles[position];
        }

    }

    private final Runnable autoHighlightTask = new Runnable() {
        @Override
        public void run() {
            highlightFirstTab();
        }
    };

    private View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatEntryHelper.INSTANCE.open("自助下单");
        }
    };

    /**
     * 首项高亮引导
     */
    private void highlightFirstTab() {
        // Does nothing when the tab layout is missing or empty, or when the first tab is null.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if(firstTab == null)
                return;
            // Created lazily on first use and reused on later calls.
            if(guideHelper == null){
                guideHelper = new RoomOrderGuideHelper();
            }
            guideHelper.showGuide((ViewGroup)getWindow().getDecorView(), firstTab.view);
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending first-tab guide so it cannot run against a destroyed window.
        WeApplicationContext.getInstance().handler.removeCallbacks(autoHighlightTask);
        super.onDestroy();
    }

}
