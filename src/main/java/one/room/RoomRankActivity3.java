/*
 * An activity that shows sale rankings as one or two SaleRankFragment pages in a ViewPager, driven
 * by a tab bar. onCreate reads the intent extras before calling super.onCreate, so saleType is
 * known both for choosing the theme and for the later init. init then builds one of two layouts: a
 * full page with a toolbar for saleType 2, or otherwise a window placed below the status bar that
 * closes when touched above the panel. Tabs and pages are kept in step through two listeners. The
 * inner adapter hands each fragment its rank type and room id as arguments.
 */
package one.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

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

public class RoomRankActivity3 extends BaseMVPActivity {
    /**
     * Intent extra keys read by readIntentExtras; each missing extra leaves its field at 0.
     */
    public static final String EXTRA_DEFAULT_INDEX = "defaultIndex";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_UID = "uid";
    /**
     * Matches the saleType == 2 branch in onCreate and init. The default saleType 0 is handled as
     * its own case with two tabs.
     */
    public static final int TYPE_DIALOG = 2;
    public static final int TYPE_SALE_RANK = 1;
    /**
     * Passed to every PatchProxy.proxy call in this class. When the returned result reports
     * isSupported, the method returns early, with the proxied result where it has one, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private InnerFragmentAdapter pagerAdapter;
    View panelView;
    ViewPager pager;
    private TabLayoutHelper tabBar;
    TextView titleView;
    View toolbarView;
    private TitleBarHelper titleBar;
    TextView subtitleView;
    TextView rewardHintView;
    View footerView;
    /**
     * Holds one SaleRankFragment per tab, filled in init. The adapter reads it by position, so its
     * size is the page count.
     */
    private List<BaseFragment> fragments = new ArrayList(3);
    private int defaultIndex = 0;
    int saleType = 0;
    int roomId = 0;
    private RoomInfo roomInfo = null;

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBack();
        // Passing 0 for both animations removes the exit transition when the page closes.
        overridePendingTransition(0, 0);
    }

    @Override
    public BasePresenter2 createPresenter() {
        // This page has no presenter, so the base class receives null.
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 116643, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A touch above the panel closes the page
        int[] location = new int[2];
        this.panelView.getLocationOnScreen(location);
        // Compares the raw screen Y of the touch with the panel's top edge. For example, with the
        // panel top at 300 px, a touch at raw Y 120 closes the page and is consumed. A touch at Y
        // 450 is passed on as usual.
        if (motionEvent.getRawY() < location[1]) {
            onBack();
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_rank;
    }

    @Override
    public void onInitHook() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void init() {
        // Counter for the fragment loop further down.
        int index = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.panelView = findViewById(RoomResources.ViewIds.rank_panel);
        this.toolbarView = findViewById(RoomResources.ViewIds.rank_toolbar);
        this.footerView = findViewById(RoomResources.ViewIds.rank_footer);
        this.pager = (ViewPager) findViewById(RoomResources.ViewIds.rank_pager);
        this.subtitleView = (TextView) findViewById(RoomResources.ViewIds.rank_subtitle);
        this.titleView = (TextView) findViewById(RoomResources.ViewIds.rank_title);
        this.rewardHintView = (TextView) findViewById(RoomResources.ViewIds.rank_reward_hint);
        int statusBarHeight = DensityUtil.getStatusBarHeight(this);
        // Dialog type: shows the toolbar and its back button, removes the panel's top margin and
        // background, and hides the footer, title and subtitle. The cast assumes the panel's
        // parent is a LinearLayout.
        if (this.saleType == 2) {
            this.toolbarView.setVisibility(View.VISIBLE);
            this.titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.rank_toolbar));
            this.titleBar.setTitle(RoomResources.StringRes2.rank_dialog_title);
            this.titleBar.setOnBackClickListener(view -> onCloseClicked(view));
            ((LinearLayout.LayoutParams) this.panelView.getLayoutParams()).topMargin = 0;
            this.panelView.setBackground(null);
            this.footerView.setVisibility(View.GONE);
            this.titleView.setVisibility(View.GONE);
            this.subtitleView.setVisibility(View.GONE);
        } else {
            // Shown as a window below the status bar that lets outside touches through
            getWindow().getAttributes().x = 0;
            getWindow().getAttributes().y = statusBarHeight;
            getWindow().getAttributes().width = WeApplicationContext.get().screenWidth;
            // Sizes the window so it starts just under the status bar and reaches the screen
            // bottom. For example, with a screen height of 2340 and a status bar of 80, y is 80
            // and the height is 2260.
            getWindow().getAttributes().height = WeApplicationContext.get().screenHeight - statusBarHeight;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        this.roomInfo = WeApplicationContext.get().roomManager.getRoomInfo();
        View tabsView = findViewById(RoomResources.ViewIds.rank_tabs);
        // Fixes the tab strip height at 32 dp converted to pixels.
        tabsView.getLayoutParams().height = DensityUtil.dp2px(32.0f);
        this.tabBar = new TabLayoutHelper(tabsView);
        findViewById(RoomResources.ViewIds.rank_tab_bar).setBackgroundResource(RoomResources.DrawableRes.bg_rank_tab_bar);
        this.tabBar.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.rank_tab_text));
        this.tabBar.setTextSize(12);
        this.tabBar.setTextBold(false);
        this.tabBar.setIndicatorDrawable(RoomResources.DrawableRes.rank_tab_indicator);
        this.tabBar.setIndicatorWidth(DensityUtil.dp2px(16.0f));
        // The default type gets two tabs, a visible tab strip and the reward hint. Any other type
        // gets a single tab with the strip and hint hidden.
        if (this.saleType == 0) {
            this.tabBar.setTabs(new String[]{getString(RoomResources.StringRes2.rank_tab_today), getString(RoomResources.StringRes2.rank_tab_total)}, -2);
            this.titleView.setText("世界拍卖榜");
            tabsView.setVisibility(View.VISIBLE);
            this.subtitleView.setText("全服礼物排行（刷新时间为每日凌晨6点）");
            int color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.rank_highlight);
            // The hint is built as the first tab's label, then a segment in the highlight color,
            // then a plain suffix.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(RoomResources.StringRes2.rank_tab_today));
            SpannableString spannableString = new SpannableString("前三名");
            // Text appended after the span is not colored.
            spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append("的拍卖者可获得奖励哦");
            this.rewardHintView.setText(spannableStringBuilder);
            this.rewardHintView.setVisibility(View.VISIBLE);
        } else {
            this.tabBar.setTabs(new String[]{getString(RoomResources.StringRes2.rank_tab_today)}, -2);
            this.titleView.setText("拍卖排行榜");
            tabsView.setVisibility(View.GONE);
            this.subtitleView.setText("全服礼物排行");
            this.rewardHintView.setVisibility(View.GONE);
        }
        // A tab click only moves the pager. The pager's onPageSelected then selects the tab, so
        // taps and swipes both keep the two in sync.
        this.tabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(int i, View view) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 116646, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomRankActivity3.this.pager.setCurrentItem(i);
            }
        });
        // The fragments must be added before setAdapter, because getCount reads the list size. The
        // default type gets 2 pages and the others get 1.
        this.pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        while (index < this.tabBar.getTabCount()) {
            this.fragments.add(new SaleRankFragment());
            index++;
        }
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 116647, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RoomRankActivity3.this.tabBar.selectTab(i);
                // For the default type, page 0 shows the daily subtitle with the reward hint and
                // page 1 shows the total subtitle without it. Any other index leaves both
                // unchanged.
                if (RoomRankActivity3.this.saleType == 0) {
                    if (i == 0) {
                        RoomRankActivity3.this.subtitleView.setText("全服礼物排行（刷新时间为每日凌晨6点）");
                        RoomRankActivity3.this.rewardHintView.setVisibility(View.VISIBLE);
                        return;
                    } else if (i == 1) {
                        RoomRankActivity3.this.subtitleView.setText("总榜排行");
                        RoomRankActivity3.this.rewardHintView.setVisibility(View.GONE);
                        return;
                    } else {
                        return;
                    }
                }
                // Types other than the default always reset the single-page subtitle.
                RoomRankActivity3.this.subtitleView.setText("全服礼物排行");
            }
        });
        // Selects the starting tab and page from the intent's default index, which is 0 when absent.
        this.tabBar.selectTab(this.defaultIndex);
        // Passing false jumps straight to the page without a smooth scroll. defaultIndex is not
        // checked against the tab count here.
        this.pager.setCurrentItem(this.defaultIndex, false);
    }

    /**
     * Fills defaultIndex, saleType and roomId from the launching intent. A null intent or missing
     * extras keep the 0 defaults. For example, an intent with type 2 leads to the dialog theme and
     * the toolbar layout.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        this.defaultIndex = intent.getIntExtra(EXTRA_DEFAULT_INDEX, 0);
        this.saleType = intent.getIntExtra(EXTRA_TYPE, 0);
        this.roomId = intent.getIntExtra(EXTRA_UID, 0);
    }

    /**
     * Back-button listener for the toolbar in the dialog layout, which closes the page the same
     * way as a touch above the panel.
     */
    private void onCloseClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116645, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 116640, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        readIntentExtras();
        // Only the dialog type changes the theme. It is set before super.onCreate, so the theme is
        // in place for whatever the base class sets up during creation.
        if (this.saleType == 2) {
            setTheme(RoomResources.StyleRes.room_rank_page_theme);
        }
        super.onCreate(bundle);
    }

    /**
     * Pager adapter that serves the prebuilt fragments from the activity's list instead of
     * creating new ones.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 116648, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            Fragment fragment = (Fragment) RoomRankActivity3.this.fragments.get(i);
            // Fragment.setArguments throws once a fragment's state is saved, so the arguments are
            // set only while isStateSaved is false.
            if (!fragment.isStateSaved()) {
                Bundle bundle = new Bundle();
                // For example, with the default type 0, page 0 gets rank 1 and page 1 gets rank 2.
                // With type 2, the single page gets the base value plus 2.
                int type = RoomRankActivity3.this.saleType;
                // Rank pages are numbered from 1; other types are offset from the presenter's base value
                bundle.putInt("INTENT_ROOM_RANK", type < 1 ? i + 1 : EmojiKeyboard.RANK_TYPE_BASE + type);
                // The room id is sent as a decimal string, which is "0" when the extra was absent.
                bundle.putString("INTENT_ROOM_ID", RoomRankActivity3.this.roomId + "");
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116649, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // fragments is assigned at declaration, so this check returns 0 only if the list is
            // replaced by null.
            if (RoomRankActivity3.this.fragments == null) {
                return 0;
            }
            return RoomRankActivity3.this.fragments.size();
        }
    }
}
