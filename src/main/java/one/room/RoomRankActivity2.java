/*
 * Shows a room's rankings as four swipeable pages, each a RoomRankFragment built from the room id
 * and a 1-based rank index. The tab bar and the ViewPager follow each other: a tab click moves the
 * pager, and a page change selects the tab and updates the caption above the list. A tip banner
 * stays visible until it is closed once, and that closure is stored under the preference key
 * "roomRankTips". The title bar's right icon opens a dialog with the ranking rules.
 */
package one.room;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.fragment.RoomRankFragment;

public class RoomRankActivity2 extends BaseActivity {

    /**
     * Keys that callers use for the room id and the owner flag; init reads these same values as
     * literal strings.
     */
    public static final String ROOM_ID_EXTRA = "INTENT_ROOM_ID";
    public static final String ROOM_MASTER_EXTRA = "INTENT_ROOM_MASTER";
    ViewPager viewPager;
    TextView titleText;
    View tipView;
    View tipCloseButton;
    private String roomId;
    private boolean isMaster;

    private TabLayoutHelper tabBar;
    private TitleBarHelper titleBar;

    private InnerFragmentAdapter pagerAdapter;
    /**
     * Only its length is read, in getCount, so it fixes the pager at four pages to match the four
     * tab titles.
     */
    private BaseFragment[] fragments = new BaseFragment[4];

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
        viewPager = (ViewPager) findViewById(RoomResources.ViewIds.rank_view_pager);
        titleText = (TextView) findViewById(RoomResources.ViewIds.rank_value_label);
        tipView = findViewById(RoomResources.ViewIds.rank_tip_layout);
        tipCloseButton = findViewById(RoomResources.ViewIds.rank_tip_close);
        tipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onTipClosed(v);
            }
        });
        if (getIntent() != null) {
            roomId = getIntent().getStringExtra("INTENT_ROOM_ID");
            isMaster = getIntent().getBooleanExtra("INTENT_ROOM_MASTER", false);
        }

        initTitleBar();

        tabBar = new TabLayoutHelper(findViewById(RoomResources.ViewIds.rank_tab_layout));
        tabBar.setSelectedColor(ContextCompat.getColor(this, RoomResources.ColorRes.rank_tab_color));
        tabBar.setTextSize(12);
        tabBar.setTextBold(false);
        tabBar.setIndicatorDrawable(RoomResources.DrawableRes.rank_tab_indicator);
        tabBar.setIndicatorWidth(DensityUtil.dp2px(30.0F));
        // Title order must match pager positions 0 to 3, which also decide the caption and the
        // rank index for each page.
        tabBar.setTabTitles(new String[]{
                getString(RoomResources.StringRes2.rank_tab_daily_contribution),
                getString(RoomResources.StringRes2.rank_tab_total_contribution),
                getString(RoomResources.StringRes2.rank_tab_daily_charm),
                getString(RoomResources.StringRes2.rank_tab_total_charm)
        });
        tabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            @Override
            public void onClick(final int i, final View tabView) {
                // Moving the pager fires onPageSelected below, which selects the tab, so clicks
                // and swipes end in the same state.
                viewPager.setCurrentItem(i);
            }
        });
        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                tabBar.selectTab(position);
                // Positions outside 0 to 3 leave the caption as it was.
                switch (position) {
                    case 0:
                        titleText.setText("24小时贡献值/爱豆");
                        break;
                    case 1:
                        titleText.setText("累计贡献值/爱豆");
                        break;
                    case 2:
                        titleText.setText("24小时魅力值/爱豆");
                        break;
                    case 3:
                        titleText.setText("累计魅力值/爱豆");
                        break;
                }
            }
        });
        // The first tab is selected by hand because the page listener fires only when the page
        // changes.
        tabBar.selectTab(0);
        // A missing key reads as false, so the tip appears on the first visit and stays hidden
        // once onTipClosed has stored true.
        final boolean shown = SpUtil.getBoolean("roomRankTips", false);
        if (!shown) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.rank_title_bar));
        titleBar.titleView.setText(RoomResources.StringRes2.rank_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBack();
            }
        });
        titleBar.setRightIcon(RoomResources.DrawableRes.rank_rule_icon);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new dialog is built on every tap, so nothing is kept between showings.
                final WeAlertDialog dialog = new WeAlertDialog(getContext(), false);
                dialog.setTitle("榜单规则");
                dialog.setContent(getString(RoomResources.StringRes2.rank_rule_content), Gravity.START);
                dialog.setRightButton("知道了", new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    void onTipClosed(final View view) {
        tipView.setVisibility(View.GONE);
        // Persisting the flag keeps the tip hidden on later launches, not only on this screen.
        SpUtil.putBoolean("roomRankTips", true);
    }

    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public InnerFragmentAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // fragments is set at its declaration, so this yields 4 unless the field is replaced.
            return fragments != null ? fragments.length : 0;
        }

        @Override
        public Fragment getItem(final int position) {
            // A new fragment with fresh arguments is made on each call.
            final Fragment fragment = new RoomRankFragment();
            final Bundle bundle = new Bundle();
            // The rank index is 1-based: position 0 gives 1 and position 3 gives 4.
            bundle.putInt("INTENT_ROOM_RANK", position + 1);
            // The room id goes under ROOM_ID_EXTRA, the same key this activity reads, and is null
            // when the intent lacked it.
            bundle.putString(ROOM_ID_EXTRA, roomId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
