/*
 * Shows gift sales rankings as SaleRankFragment pages in a ViewPager under a tab bar, set up from
 * intent extras. rankType picks the frame: TYPE_ROOM shows a toolbar page with the panel's title,
 * subtitle and footer hidden. Any other type sizes the window below the status bar and lets
 * outside touches pass on. Type 0 gets two tabs with a subtitle per page; every other type gets
 * one hidden tab. Tab clicks move the pager, and page changes select the tab and update the
 * subtitle.
 */
package me.gardavo.venus.module.room.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.EmojiKeyboard;
import me.gardavo.venus.module.room.ui.fragment.SaleRankFragment;

/**
 * 礼物排行
 */
public class SaleRankActivity2 extends BaseMVPActivity {
    /**
     * Despite its name, the value is read into roomId and handed to each fragment as the room id
     * string.
     */
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DEFAULT_INDEX = "defaultIndex";
    /**
     * Also the threshold in getItem: types below 1, such as the default 0, get a per-page rank
     * code.
     */
    public static final int TYPE_ALTERNATE = 1;
    public static final int TYPE_ROOM = 2;

    View panelView;
    View bannerView;
    View subHeaderView;
    ViewPager viewPager;
    TextView titleView;
    TextView subtitleView;

    private RoomInfo roomInfo;
    private TabLayoutHelper tabBar;
    private TitleBarHelper headerBar;
    /**
     * Holds one fragment per tab, filled after the tabs exist, so the page count equals the tab
     * count.
     */
    private List<BaseFragment> fragments = new ArrayList<>(3);
    private InnerFragmentAdapter pagerAdapter;
    private int defaultIndex = 0;

    int rankType;
    int roomId;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_rank;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        panelView = findViewById(RoomResources.ViewIds.rank_panel);
        bannerView = findViewById(RoomResources.ViewIds.rank_toolbar);
        subHeaderView = findViewById(RoomResources.ViewIds.rank_footer);
        viewPager = (ViewPager) findViewById(RoomResources.ViewIds.rank_pager);
        subtitleView = (TextView) findViewById(RoomResources.ViewIds.rank_subtitle);
        titleView = (TextView) findViewById(RoomResources.ViewIds.rank_title);

        // Must run before the branches below, since rankType and defaultIndex decide the layout
        // and starting page.
        readIntentExtras();

        int statusBarHeight = DensityUtil.getStatusBarHeight(this);
        // The cast assumes the panel sits inside a LinearLayout. Dropping the top margin and
        // background lets the panel fill the page under the toolbar.
        if (rankType == TYPE_ROOM) {
            bannerView.setVisibility(View.VISIBLE);
            headerBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.rank_toolbar));
            headerBar.setTitle(RoomResources.StringRes2.rank_dialog_title);
            headerBar.setBackListener(this::onBackClick);
            ((LinearLayout.LayoutParams) panelView.getLayoutParams()).topMargin = 0;
            panelView.setBackground(null);
            subHeaderView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
        } else {
            // 初始化窗口大小和位置
            getWindow().getAttributes().x = 0;
            // The window starts just below the status bar and fills the rest of the screen. For
            // example, a 2340 px screen with an 80 px status bar gives a 2260 px window at y = 80.
            getWindow().getAttributes().y = statusBarHeight;
            getWindow().getAttributes().width = WeApplicationContext.getInstance().screenWidth;
            getWindow().getAttributes().height = WeApplicationContext.getInstance().screenHeight - statusBarHeight;
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        roomInfo = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();

        View tabContainer = findViewById(RoomResources.ViewIds.rank_tabs);
        // Fixes the tab row at 32 dp, converted to pixels for the layout params.
        tabContainer.getLayoutParams().height = DensityUtil.dpToPx(32.0F);
        tabBar = new TabLayoutHelper(tabContainer);
        View banner = findViewById(RoomResources.ViewIds.rank_tab_bar);
        banner.setBackgroundResource(RoomResources.DrawableRes.bg_rank_tab_bar);

        tabBar.setTabTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.rank_tab_text));
        tabBar.setTabTextSize(12);
        // The indicator stays hidden even though its drawable is set on the next line.
        tabBar.setIndicatorVisible(false);
        tabBar.setIndicatorRes(RoomResources.DrawableRes.rank_tab_indicator);
        tabBar.setTabPadding(DensityUtil.dpToPx(16.0F));

        // Type 0 shows two visible tabs, today and total. Other types get a single hidden tab, so
        // the pager has one page.
        if (rankType == 0) {
            String[] names = new String[]{
                    getString(RoomResources.StringRes2.rank_tab_today),
                    getString(RoomResources.StringRes2.rank_tab_total)};
            tabBar.setTabs(names, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleView.setText(RoomResources.StringRes2.rankTitle);
            tabContainer.setVisibility(View.VISIBLE);
            subtitleView.setText("全服礼物排行（刷新时间为每日凌晨6点）");
        } else {
            String[] names = new String[]{
                    getString(RoomResources.StringRes2.rank_tab_today)
            };
            tabBar.setTabs(names, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleView.setText(RoomResources.StringRes2.rankTitle);
            tabContainer.setVisibility(View.GONE);
            subtitleView.setText("全服礼物排行");
        }
        tabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            @Override
            public void onClick(int index, View view) {
                // Selecting a page here fires onPageSelected, which selects the tab in turn.
                viewPager.setCurrentItem(index);
            }
        });

        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        // Filled before setAdapter so getCount already matches the tabs when the pager first asks.
        // That is 2 pages for type 0 and 1 otherwise.
        for (int i = 0; i < tabBar.getTabCount(); ++i) {
            fragments.add(new SaleRankFragment());
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                tabBar.selectTab(index);
                // For type 0, page 0 shows the daily text with its refresh time and page 1 the
                // total text. Other indexes keep the current subtitle, and other types always show
                // the fixed text.
                if (rankType == 0) {
                    if (index == 0) {
                        subtitleView.setText("全服礼物排行（刷新时间为每日凌晨6点）");
                    } else if (index == 1) {
                        subtitleView.setText("总榜日期");
                    }
                } else {
                    subtitleView.setText("全服礼物排行");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // This highlights the tab and shows the page from EXTRA_DEFAULT_INDEX, which is 0 when the extra is absent.
        tabBar.selectTab(defaultIndex);
        viewPager.setCurrentItem(defaultIndex, false);
    }

    private void onBackClick(View view) {
        onBack();
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    public void initListeners() {
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent the defaults stay: type 0, page 0, room 0.
        if (intent == null) {
            return;
        }

        defaultIndex = intent.getIntExtra(EXTRA_DEFAULT_INDEX, 0);
        rankType = intent.getIntExtra(EXTRA_TYPE, 0);
        roomId = intent.getIntExtra(EXTRA_UID, 0);
    }

    // A touch above the panel closes the page
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int[] loc = new int[2];
        panelView.getLocationOnScreen(loc);
        // Both values are screen coordinates: loc[1] is the panel's top edge and getRawY is the
        // touch position. A touch above it is consumed and never reaches the views.
        if (event.getRawY() < loc[1]) {
            onBack();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBack() {
        super.onBack();
        // Passing 0 for both animations closes the page without a transition.
        overridePendingTransition(0, 0);
    }

    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in init rather than creating a new one.
            BaseFragment fragment = fragments.get(position);
            // Fragment.setArguments throws once the fragment's state has been saved, so arguments
            // are set only before that.
            if (!fragment.isStateSaved()) {
                Bundle args = new Bundle();
                // For type 0, the rank is the page position plus one: 1 for the first tab and 2
                // for the second. For other types it is rankType plus RANK_TYPE_BASE, the same
                // on every page.
                args.putInt("INTENT_ROOM_RANK", rankType < TYPE_ALTERNATE ? position + 1 : rankType + EmojiKeyboard.RANK_TYPE_BASE);
                // Concatenation turns the int into text, giving "0" when the extra was absent.
                args.putString("INTENT_ROOM_ID", "" + roomId);
                fragment.setArguments(args);
            }

            return fragment;
        }

    }
}
