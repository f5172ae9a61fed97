/*
 * Shows a room's online list and several rank lists as swipeable pages under a tab bar, and closes
 * when the user touches the strip above the content. init reads the current room from the
 * application's room manager, picks one of five tab layouts from the room's type and dating type,
 * and fills the fragments list in the same order as the tab titles, so tab position and pager
 * position match. The tab bar and the ViewPager drive each other: tab clicks set the pager page,
 * and page changes select the tab. updateOnlineCount rewrites the online-count title later and
 * depends on the same layout choice.
 */
package one.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.fragment.RoomHalfOnlineFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomHandInHandNoticeRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomHandInHandRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomHeartbeatRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomKickProtectRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomLuckyRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomSceneRankFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomTreasureRealTimeRankFragment;

public class RoomRankActivity extends BaseActivity {
    private static final int SECOND_TAB_INDEX = 1;
    View         contentView;
    ViewPager    viewPager;
    View         backgroundView;
    /**
     * Page to open first, taken from the "defaultIndex" extra; stays 0 when the intent or the
     * extra is missing.
     */
    private int defaultTabIndex = 0;
    private InnerFragmentAdapter pagerAdapter;
    private TabLayoutHelper      tabBar;
    /**
     * Room read once in init; every room-kind check and the room id passed to fragments read it,
     * and a null here sends init down the default layout with an online count of 0.
     */
    private       RoomInfo          roomInfo;
    /**
     * Pages in tab order; the adapter reads this list directly, so it must be filled before
     * setAdapter in init.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Root view touch listener: a touch whose y, relative to the root view, falls inside the
     * content view's top padding closes the page. Returning false leaves the event unconsumed.
     * With padding 480, a touch at y 300 closes the page and one at 600 does nothing.
     */
    private boolean onOutsideTouch(View v, MotionEvent event) {
        if (event.getY() < this.contentView.getPaddingTop()) {
            this.onBack();
        }
        return false;
    }

    /**
     * Null when no room is loaded, so fragments then receive a null room id argument.
     */
    private String getRoomId() {
        return this.roomInfo != null ? this.roomInfo.getRoomId() : null;
    }

    /**
     * Each room-kind check is false when roomInfo is null; the room types and dating types tested
     * differ, so at most one of the four is true for a given room.
     */
    private boolean isSpecialDatingRoom() {
        return this.roomInfo != null && this.roomInfo.getRoomType() == 7 && this.roomInfo.getDatingType() == 2;
    }

    private boolean isHandInHandRoom() {
        return this.roomInfo != null && this.roomInfo.getRoomType() == 7 && this.roomInfo.getDatingType() == 6;
    }

    private boolean isAudienceWealthRoom() {
        return this.roomInfo != null && this.roomInfo.getRoomType() == 30;
    }

    private boolean isKickProtectRoom() {
        return this.roomInfo != null && this.roomInfo.getRoomType() == 24;
    }

    /**
     * Builds a generic rank page; the rank type and room id travel as fragment arguments under the
     * INTENT_ROOM_RANK and INTENT_ROOM_ID keys, which the fragment keeps when it is recreated.
     */
    private RoomRankFragment createRankFragment(int rankType) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle b = new Bundle();
        b.putInt("INTENT_ROOM_RANK", rankType);
        b.putString("INTENT_ROOM_ID", this.getRoomId());
        fragment.setArguments(b);
        return fragment;
    }

    private void readDefaultIndex() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }

        defaultTabIndex = intent.getIntExtra("defaultIndex", 0);
    }

    @Override
    public void init() {
        // Views are found first because setupRootLayout pads contentView and the listeners below
        // use viewPager and backgroundView.
        this.contentView = this.findViewById(RoomResources.ViewIds.VIEW_CONTENT);
        this.viewPager = this.findViewById(RoomResources.ViewIds.VIEW_VIEW_PAGER);
        this.backgroundView = this.findViewById(RoomResources.ViewIds.VIEW_BACKGROUND);
        this.setupRootLayout();
        this.readDefaultIndex();
        // Room info must be loaded before the room-kind checks and the user count below, which all
        // read it.
        this.roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        this.tabBar = new TabLayoutHelper(this.findViewById(RoomResources.ViewIds.VIEW_TAB_BAR));
        this.tabBar.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.TAB_TEXT_COLOR));
        this.tabBar.setTextSize(14);
        this.tabBar.setSelectedTextSize(22.0F);
        // User count for the online tab title: 0 when room info or its user id list is missing;
        // with 12 ids the title is formatted with 12.
        int allSize = 0;
        if (this.roomInfo != null && this.roomInfo.getAllUsersIdList() != null) {
            allSize = this.roomInfo.getAllUsersIdList().size();
        }

        // Clearing keeps the list from growing if init runs again.
        this.fragments.clear();
        // Each branch adds titles and pages in matching order and number (six, five, six, six and
        // five); a mismatch would make a tab open the wrong page or one past the end of the list.
        if (this.isSpecialDatingRoom()) {
            this.tabBar.setTitles(new String[]{this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, allSize), this.getString(RoomResources.StringRes2.TAB_ITEM_2), this.getString(RoomResources.StringRes2.TAB_ITEM_3), this
                    .getString(RoomResources.StringRes2.TAB_ITEM_4), this.getString(RoomResources.StringRes2.TAB_ITEM_5), this.getString(RoomResources.StringRes2.TAB_ITEM_6)}, -2);
            this.fragments.add(new RoomHalfOnlineFragment());
            Fragment rankFragment2 = new RoomHeartbeatRankFragment();
            Bundle rankBundle = new Bundle();
            rankBundle.putString("roomId", this.getRoomId());
            rankFragment2.setArguments(rankBundle);
            ((List) this.fragments).add(rankFragment2);
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_1));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_2));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_3));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_4));
        } else if (this.isHandInHandRoom()) {
            this.tabBar.setTitles(new String[]{this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, allSize), "牵手榜", "幸运榜", "场景榜", "牵手公告"});
            this.fragments.add(new RoomHalfOnlineFragment());
            this.fragments.add(new RoomHandInHandRankFragment());
            this.fragments.add(new RoomLuckyRankFragment());
            this.fragments.add(new RoomSceneRankFragment());
            Fragment fragment = new RoomHandInHandNoticeRankFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", this.getRoomId());
            fragment.setArguments(bundle);
            ((List) this.fragments).add(fragment);
        } else if (this.isKickProtectRoom()) {
            this.tabBar.setTitles(new String[]{this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, allSize), "踢保榜", this.getString(RoomResources.StringRes2.TAB_ITEM_3), this.getString(RoomResources.StringRes2.TAB_ITEM_4), this
                    .getString(RoomResources.StringRes2.TAB_ITEM_5), this.getString(RoomResources.StringRes2.TAB_ITEM_6)}, -2);
            this.fragments.add(new RoomHalfOnlineFragment());
            this.fragments.add(new RoomKickProtectRankFragment());
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_1));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_2));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_3));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_4));
        } else if (this.isAudienceWealthRoom()) {
            // Only this layout puts another page before the online list, which is why
            // updateOnlineCount targets title 1 for this room kind.
            this.tabBar.setTitles(new String[]{"观众财富榜", this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, allSize), this.getString(RoomResources.StringRes2.TAB_ITEM_3), this.getString(RoomResources.StringRes2.TAB_ITEM_4), this
                    .getString(RoomResources.StringRes2.TAB_ITEM_5), this.getString(RoomResources.StringRes2.TAB_ITEM_6)}, -2);
            this.fragments.add(new RoomTreasureRealTimeRankFragment());
            this.fragments.add(new RoomHalfOnlineFragment());
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_1));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_2));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_3));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_4));
        } else {
            this.tabBar.setTitles(new String[]{this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, allSize), this.getString(RoomResources.StringRes2.TAB_ITEM_3), this.getString(RoomResources.StringRes2.TAB_ITEM_4), this
                    .getString(RoomResources.StringRes2.TAB_ITEM_5), this.getString(RoomResources.StringRes2.TAB_ITEM_6)});
            this.fragments.add(new RoomHalfOnlineFragment());
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_1));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_2));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_3));
            this.fragments.add(this.createRankFragment(me.gardavo.venus.module.room.presenter.RankPresenter.RANK_TYPE_4));
        }

        // Tab clicks move the pager, whose onPageSelected then calls selectTab for that position.
        this.tabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            @Override
            public void onClick(int position, View view) {
                RoomRankActivity.this.viewPager.setCurrentItem(position);
            }
        });
        // The adapter reads the fragments list filled above, so it is attached only after that
        // list is complete.
        this.pagerAdapter = new InnerFragmentAdapter(this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                RoomRankActivity.this.tabBar.selectTab(position);
                // Page 1 in a special dating room is the heartbeat rank page, which gets the
                // alternate background; any other page or room kind resets to the default.
                if (RoomRankActivity.this.isSpecialDatingRoom() && position == 1) {
                    RoomRankActivity.this.backgroundView.setBackgroundResource(RoomResources.DrawableRes.BACKGROUND_ALT);
                } else {
                    RoomRankActivity.this.backgroundView.setBackgroundResource(RoomResources.DrawableRes.BACKGROUND_DEFAULT);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Marks the tab chosen by the caller's "defaultIndex" extra as selected, and moves the
        // pager to the same page.
        this.viewPager.setCurrentItem(this.defaultTabIndex, false);
        // ViewPager reports onPageSelected only when the page actually changes, so with index 0
        // the tab would stay unselected without this direct call.
        this.tabBar.selectTab(this.defaultTabIndex);
    }

    // Leaves the top 24% of the screen free; touches there close the page.
    private void setupRootLayout() {
        // Multiplying before dividing keeps integer precision: a 2000 px screen gives 2000 * 24 /
        // 100 = 480 px, whereas 24 / 100 alone would be 0.
        int paddingTop = WeApplicationContext.getInstance().screenHeight * 24 / 100;
        this.contentView.setPadding(0, paddingTop, 0, 0);
        ((ViewGroup) this.contentView).setClipToPadding(false);
        ((ViewGroup) this.contentView).setClipChildren(false);
        // The touch listener is attached only when a root view exists.
        if (this.getRootView() != null) {
            this.getRootView().setOnTouchListener((v, event) -> {
                return this.onOutsideTouch(v, event);
            });
        }

    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.LAYOUT_ROOM_RANK;
    }

    /**
     * Rewrites the online-count tab title; does nothing before init has created the tab bar or
     * when no title view exists at that index.
     */
    public void updateOnlineCount(int count) {
        if (this.tabBar == null) {
            return;
        }
        // The count title sits at position 1 only in the audience wealth layout, where another
        // page comes first.
        int index = this.isAudienceWealthRoom() ? 1 : 0;
        TextView textView = this.tabBar.getTitleView(index);
        if (textView == null) {
            return;
        }
        textView.setText(this.getString(RoomResources.StringRes2.TAB_ITEM_1_FORMAT, count));
    }

    // A touch above the content area closes the page.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // location[1] is the content view's top in screen coordinates, matching getRawY: with the
        // top at 100, a touch at 50 closes the page. Returning true consumes the event, so no
        // child sees it.
        int[] location = new int[2];
        this.contentView.getLocationOnScreen(location);
        if (ev.getRawY() < (float) location[1]) {
            this.onBack();
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the given enter and exit animations are used for this
        // activity's closing transition.
        this.overridePendingTransition(RoomResources.AnimRes.ANIM_ENTER, RoomResources.AnimRes.ANIM_EXIT);
    }

    @Override
    public void onBack() {
        super.onBack();
        // Zero resource ids ask for no animation when leaving through onBack.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.fragments != null) {
            this.fragments.clear();
        }

    }

    /**
     * Non-static so it can read the activity's fragments list; positions map one to one onto tab
     * titles, and the list is read live, so getCount and getItem see its current contents.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
