/*
 * Shows two exchange record lists, one per tab, in a ViewPager. The starting page comes from the
 * "index" extra. setupViews creates both fragments before the adapter, which reads them from the
 * shared fragments array, is attached. It also links the tab bar and pager so that selecting
 * either one moves the other.
 */
package me.gardavo.venus.module.user.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TabBarHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.fragment.ExchangeAidouRecordFragment;
import me.gardavo.venus.module.user.ui.fragment.ExchangeRMBRecordFragment;

public class ExchangeRecord extends BaseActivity {

    /**
     * These values match the positions of the fragments in the fragments array and of the tab
     * labels.
     */
    public static final int TAB_AIDOU = 0;
    public static final int TAB_RMB = 1;

    private TitleBarHelper titleBar;
    /**
     * The adapter reports its page count as this array's length, and getItem indexes it directly,
     * so valid positions are 0 and 1.
     */
    private BaseFragment[] fragments = new BaseFragment[2];
    private TabBarHelper tabBar;
    ViewPager viewPager;
    private InnerFragmentAdapter pagerAdapter;
    int initialIndex;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.exchangeRecord;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        viewPager = findViewById(UserRes.ViewIds.viewPagerId);
        // The index has to be read before setupViews, which applies it as the starting page.
        readIndexFromIntent();
        setupViews();
    }

    private void setupViews() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.exchangeTitleBarId));
        titleBar.setTitle(UserRes.StringRes2.exchangeRecordTitle);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        tabBar = new TabBarHelper(findViewById(UserRes.ViewIds.tabBarId));
        tabBar.setItemsDefault(new String[]{getString(UserRes.StringRes2.aidouTabLabel),
                getString(UserRes.StringRes2.rmbTabLabel)});
        fragments[0] = new ExchangeAidouRecordFragment();
        fragments[1] = new ExchangeRMBRecordFragment();
        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tab clicks drive the pager, and page changes (including swipes) call clickItem, which
        // keeps the highlighted tab matching the visible page.
        tabBar.setSelectionListener(new TabBarHelper.SelectionListener() {
            @Override
            public void onItemSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBar.clickItem(position);
            }
        });
        // This runs after the page listener is registered, so a starting index of 1 also updates
        // the tab bar. ViewPager clamps values outside 0..1 to the nearest page.
        viewPager.setCurrentItem(initialIndex);
    }

    private void readIndexFromIntent() {
        if (getIntent() == null) {
            return;
        }
        // Falls back to 0 (the first tab) when the extra is missing.
        initialIndex = getIntent().getIntExtra("index", 0);
    }

    /**
     * An inner class, because it reads the activity's fragments array; it returns the same
     * fragment instances on every call rather than creating new ones.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
