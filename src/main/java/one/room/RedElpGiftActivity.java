/*
 * Lets the user pick a gift from tabbed pages and hands the choice back over an event bus. init
 * reads the "from" extra into fromType, which chooses both the tab titles and, through
 * getGiftTypeForPosition, the giftType argument of each RedElpGiftChildFragment page. The
 * ViewPager and the tab strip keep each other's position in step. The send button reads the gift
 * and SendGiftExt from the page on screen, posts them under the "roomRedElpChooseGift" key and
 * finishes the activity.
 */
package one.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.room.contract.PlaceholderContract;

import manager.ActivityManager2;

import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendGiftExt;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.fragment.RedElpGiftChildFragment;

/**
 * 红包礼物选择
 */
public class RedElpGiftActivity extends BaseMVPActivity implements PlaceholderContract.PlaceholderView {

    /**
     * When set and PatchProxy.isSupport accepts a call, guarded methods return the result of
     * PatchProxy.accessDispatch instead of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    ViewPager viewPager;
    TabLayoutHelper tabLayout;
    TitleBarHelper titleBar;
    View sendButton;

    /**
     * Value of the "from" intent extra, 0 when the intent or extra is absent; 1 selects the short
     * tab set and its gift-type mapping, any other value the full set.
     */
    int fromType;
    InnerFragmentAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_red_elp_gift;
    }

    public void initData() {

    }

    /**
     * Returns no presenter; getPresenter passes this value through unchanged.
     */
    public PlaceholderContract.PlaceholderPresenter createPresenter() {
        return null;
    }

    @Override
    public BasePresenter2 getPresenter() {
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114943, new Class[0], BasePresenter2.class) ? (BasePresenter2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114943, new Class[0], BasePresenter2.class) : createPresenter();
    }

    @Override
    public void init() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114941, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114941, new Class[0], Void.TYPE);
            return;
        }
        viewPager = (ViewPager) findViewById(RoomResources.ViewIds.view_pager);
        sendButton = findViewById(RoomResources.ViewIds.send_button);
        // The send button routes through clickActionView, which both posts the choice and finishes
        // the activity.
        sendButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 114947, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 114947, new Class[]{View.class}, Void.TYPE);
                } else {
                    RedElpGiftActivity.this.clickActionView(view);
                }
            }
        });

        // Without the extra, getIntExtra returns the default 0, so the full tab set is used.
        if (getIntent() != null) {
            Intent intent = getIntent();
            fromType = intent.getIntExtra("from", 0);
        }

        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar));
        titleBar.setTitleRes(RoomResources.StringRes2.red_elp_gift_title);
        titleBar.setOnBackClickListener(this::onBackClick);
        tabLayout = new TabLayoutHelper(findViewById(RoomResources.ViewIds.tab_layout));
        tabLayout.setTabSpaceEqual(true);
        tabLayout.setTextSize(12f);
        tabLayout.setIndicatorHeight(2.5f);
        // Indicator width is converted from 6 dp to pixels, while text size and indicator height
        // are passed as plain numbers.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(6f));
        tabLayout.setTextSelectColor(ContextCompat.getColor(this, RoomResources.ColorRes.tab_text_select));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(this, RoomResources.ColorRes.tab_text_unselect));
        tabLayout.setIndicatorColor(ContextCompat.getColor(this, RoomResources.ColorRes.tab_indicator));
        String[] titles = getResources().getStringArray(RoomResources.RoomArrayResources.red_elp_gift_tabs);
        if (fromType == 1) {
            titles = getResources().getStringArray(RoomResources.RoomArrayResources.red_elp_gift_tabs_short);
        }
        // Titles must be set before the adapter is attached, because InnerFragmentAdapter.getCount
        // reads its page count from the tab strip.
        tabLayout.setTitles(titles);

        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Pager and tabs each update the other only when the positions differ. The check stops the two
        // listeners from calling each other in a loop.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 114948, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 114948, new Class[]{Integer.TYPE}, Void.TYPE);
                } else if (i != RedElpGiftActivity.this.tabLayout.getCurrentTab()) {
                    RedElpGiftActivity.this.tabLayout.setCurrentTab(i);
                }

            }
        });
        // Tab clicks go to onTabSelected, which moves the pager only when the clicked position
        // differs from its current page.
        tabLayout.setOnTabClickListener((position, view) -> RedElpGiftActivity.this.onTabSelected(position, view));
        // A ViewPager starts at item 0, so selecting tab 0 makes tab and pager agree from the
        // start.
        tabLayout.setCurrentTab(0);
    }

    private void onTabSelected(int position, View tabView) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{Integer.valueOf(position), tabView}, this, changeQuickRedirect, false, 114944, new Class[]{Integer.TYPE, View.class}, Void.TYPE)) {
            if (position != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(position);
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{Integer.valueOf(position), tabView}, this, changeQuickRedirect, false, 114944, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        }
    }

    private void onBackClick(View view) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 114945, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 114945, new Class[]{View.class}, Void.TYPE);
        } else {
            onBack();
        }
    }

    public void clickActionView(View v) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 114942, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 114942, new Class[]{View.class}, Void.TYPE);
        } else if (pagerAdapter.getCurrentFragment() != null) {
            // The cast holds for pages built by getItem's own body, which creates only
            // RedElpGiftChildFragment instances.
            RedElpGiftChildFragment currentFragment = (RedElpGiftChildFragment) pagerAdapter.getCurrentFragment();
            GiftListBeanInfo currentGift = currentFragment.getCurrentGift();
            SendGiftExt sendGiftExt = currentFragment.getSendGiftExt();
            // The chosen gift and its SendGiftExt travel together in one event, and this screen is
            // closed only after the event is posted.
            LiveDataBus.getInstance().with("roomRedElpChooseGift").postValue(new RedElpChooseGiftEvent(currentGift, sendGiftExt));
            ActivityManager2.finishActivity(this);
        }
    }

    /**
     * Maps a tab position to the giftType argument of its page. With fromType 1 the positions 0, 1
     * and 2 give 0, 1 and 7; otherwise positions 0 to 3 give 0, 1, 5 and 7. Any position not
     * listed, such as 4, falls to the default 0.
     */
    private int getGiftTypeForPosition(int position) {
        if (fromType == 1) {
            switch (position) {
                case 1:
                    return 1;
                case 2:
                    return 7;
                default:
                    return 0;
            }
        } else {
            switch (position) {
                case 1:
                    return 1;
                case 2:
                    return 5;
                case 3:
                    return 7;
                default:
                    return 0;
            }
        }
    }

    /**
     * Pager adapter whose page count follows the tab strip and whose pages are new
     * RedElpGiftChildFragment instances carrying a giftType argument.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 while tabLayout is still null, so the pager has no pages until init has
            // built the tab strip.
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114950, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114950, new Class[0], Integer.TYPE)).intValue() : tabLayout != null ? tabLayout.getTabCount() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 114949, new Class[]{Integer.TYPE}, Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 114949, new Class[]{Integer.TYPE}, Fragment.class);
            } else {
                // Each call builds a new fragment; the giftType in its arguments comes from
                // getGiftTypeForPosition for this position.
                RedElpGiftChildFragment fragment = new RedElpGiftChildFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("giftType", getGiftTypeForPosition(position));
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
