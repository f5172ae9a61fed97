/*
 * Shows a game category screen: a collapsing header above a tab strip and a ViewPager with one
 * page per category. init binds the views, then initView creates the GameCategoryPresenter, wires
 * the title bar, toolbar sizing and header animation, and calls the presenter last. Results come
 * back through onGameCategoriesLoaded, which replaces the shared categories list and the parallel
 * fragments list that InnerFragmentAdapter reads by index. Tab clicks move the pager and page
 * changes check the matching tab, so the two stay in step. Each method first hands the call to
 * PatchProxy and returns, or returns the patched result, when the proxy result reports it as
 * supported.
 */
package one.room;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.RoomGameContract2;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.TabGroupV2;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.GameCategoryPresenter;
import me.gardavo.venus.module.room.ui.fragment.MultiplayerGameFragment;

public class GameCategoryActivity extends BaseActivity implements RoomGameContract2.RoomGamePresenter {
    /**
     * The Robust redirect passed to every PatchProxy.proxy call in this class; the nested
     * listeners and the adapter each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView headerImage;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    TabGroupV2 tabGroup;
    ViewPager viewPager;

    /**
     * Starts empty, so the adapter counts 0 pages before any load; a successful load replaces it
     * with the presenter's list itself, not a copy, and getGameCategories hands out that same
     * list.
     */
    List<RoomGameCategory> categories = new ArrayList<>();
    TitleBarHelper titleBar;

    /**
     * Kept index-aligned with categories: entry i is the page for category i, and both are rebuilt
     * together on each successful load.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();
    GameCategoryPresenter presenter;
    /**
     * Created on the first successful load and reused by later loads.
     */
    GameCategoryActivity.InnerFragmentAdapter pagerAdapter;

    // Slides the header image up and fades it out as the app bar collapses.
    private void updateHeaderOffset(AppBarLayout appbar, int verticalOffset) {
        if (PatchProxy.proxy(new Object[]{appbar, Integer.valueOf(verticalOffset)}, this, changeQuickRedirect, false, 114550, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The offset is 0 when the bar is fully expanded and negative as it collapses, so the
        // absolute value is the distance scrolled.
        verticalOffset = Math.abs(verticalOffset);
        float totalRange = appbar.getTotalScrollRange();
        // rate runs from 1 when expanded to 0 when fully collapsed; with a scroll range of 300 and
        // an offset of -150, 150 is scrolled and rate is 0.5.
        float rate = (totalRange - verticalOffset) / totalRange;
        // With a header 200 tall and rate 0.5, moveY is 200 - 100 = 100, so the image sits at y
        // -100 at half opacity; fully collapsed it moves up by its whole height.
        float moveY = headerImage.getHeight() - headerImage.getHeight() * rate;
        headerImage.setY(-moveY);
        headerImage.setAlpha(rate);
    }

    private void onBackClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114551, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The presenter gets this activity as its view; setPresenter can later replace it through
        // bindPresenter.
        presenter = new GameCategoryPresenter(this);
        GameCategoryActivity activity = this;
        this.titleBar = new TitleBarHelper(this.findViewById(RoomResources.ViewIds.title_bar));
        this.titleBar.setOnBackClickListener((v) -> {
            activity.onBackClick(v);
        });
        // The title bar text stays empty because the visible title is set on the collapsing
        // toolbar further down.
        this.titleBar.setTitle("");
        // Runs on every global layout pass until the title view reports a non-zero height.
        this.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Once the title bar is measured, size the toolbar to match it and push its content below it.
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114552, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                if (GameCategoryActivity.this.titleBar.getTitleView() != null && GameCategoryActivity.this.titleBar.getTitleView().getHeight() != 0) {
                    // Removing the listener first makes the resize happen once; otherwise each
                    // later layout pass would add the title height to the top padding again.
                    GameCategoryActivity.this.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View tb = GameCategoryActivity.this.findViewById(RoomResources.ViewIds.toolbar);
                    // If the title bar root is 120 px and its title view 80 px, the toolbar
                    // becomes 120 px tall with its top padding raised by 80, so its content starts
                    // below the title.
                    tb.getLayoutParams().height = GameCategoryActivity.this.titleBar.getRootLayout().getHeight();
                    tb.setPadding(tb.getPaddingLeft(), tb.getPaddingTop() + GameCategoryActivity.this.titleBar.getTitleView().getHeight(), tb.getPaddingRight(), tb.getPaddingBottom());
                    // The layout params were changed in place, so a new layout pass is requested
                    // to apply them.
                    tb.requestLayout();
                }
            }
        });
        this.collapsingToolbar.setTitle(getString(RoomResources.StringRes2.game_category_title));
        // Each scroll of the app bar feeds its offset into updateHeaderOffset.
        this.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (v, verticalOffset) -> {
            activity.updateHeaderOffset(v, verticalOffset);
        });
        // Called last, once the title bar, layout listener and offset listener are all in place.
        this.presenter.showGameDialog();
    }

    private void onTabClick(int index, View v) {
        if (PatchProxy.proxy(new Object[]{index, v}, this, changeQuickRedirect, false, 114549, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moving the pager fires onPageSelected, which checks the same tab.
        viewPager.setCurrentItem(index);
    }

    @Override
    public List<RoomGameCategory> getGameCategories() {
        // Returns the live list, so the caller sees later replacements only if it asks again.
        return categories;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    public void bindPresenter(RoomGameContract2.RoomGameView view) {
        // The view is cast to GameCategoryPresenter; any other implementation throws
        // ClassCastException, and a successful call replaces the presenter built in initView.
        presenter = (GameCategoryPresenter) view;
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_game_category;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.hideLoadingDialog();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        // Views are bound before initView runs because initView uses collapsingToolbar and
        // appBarLayout; calling it first would hit null fields.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.headerImage = this.findViewById(RoomResources.ViewIds.header_image);
        this.coordinatorLayout = this.findViewById(RoomResources.ViewIds.coordinator_layout);
        this.toolbar = this.findViewById(RoomResources.ViewIds.toolbar);
        this.appBarLayout = this.findViewById(RoomResources.ViewIds.app_bar_layout);
        this.collapsingToolbar = this.findViewById(RoomResources.ViewIds.collapsing_toolbar);
        this.tabGroup = this.findViewById(RoomResources.ViewIds.tab_group);
        this.viewPager = this.findViewById(RoomResources.ViewIds.view_pager);
        this.initView();
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114541, new Class[0], ImmersionBar.class);
        ImmersionBar immersionBar;
        if (proxyResult.isSupported) {
            immersionBar = (ImmersionBar) proxyResult.result;
        } else {
            // Pads the status bar view from the layout and colours the status bar through
            // ImmersionBar.
            immersionBar = ImmersionBar.with(this)
                    .statusBarView(this.findViewById(RoomResources.ViewIds.status_bar_view))
                    .statusBarColor(RoomResources.ColorRes.status_bar_color);
        }

        return immersionBar;
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114547, new Class[0], Boolean.TYPE);
        // Reports the activity as finished from Activity.isFinishing unless a patch supplies the
        // answer.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : this.isFinishing();
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 114548, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // The Object is cast to RoomGameView here and to GameCategoryPresenter inside
        // bindPresenter, so it must be both.
        this.bindPresenter((RoomGameContract2.RoomGameView) presenter);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114545, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.showLoadingDialog();
    }

    @Override
    public void onGameCategoriesLoaded(int retCode, String retDesc, List<RoomGameCategory> list) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(retCode), retDesc, list}, this, changeQuickRedirect, false, 114544, new Class[]{Integer.TYPE, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        // A non-zero code only shows the message; the tabs and pages already shown stay as they
        // were.
        if (retCode != 0) {
            AppCommonUtils.showToast(retDesc);
        } else {
            // A null or empty list with code 0 also leaves the screen unchanged.
            if (list != null && !list.isEmpty()) {
                this.categories = list;
                this.tabGroup.setDrawableResId(RoomResources.DrawableRes.tab_indicator);
                // The tabs and pages of an earlier load go, so the new list starts at index 0.
                this.tabGroup.clean();
                this.fragments.clear();
                int index = 0;

                for (int size = this.categories.size(); index < size; ++index) {
                    // Using the current tab count as the position appends each tab after the last,
                    // so tab i carries the name of category i.
                    this.tabGroup.addTabView(this.categories.get(index).getName(), this.tabGroup.getCount());
                    ArrayList<BaseFragment> fragmentList = this.fragments;
                    // A fresh page per category per load; its arguments are attached later in
                    // getItem.
                    Fragment fragment = new MultiplayerGameFragment();
                    fragmentList.add((BaseFragment) fragment);
                }

                if (this.pagerAdapter == null) {
                    this.pagerAdapter = new GameCategoryActivity.InnerFragmentAdapter(this.getSupportFragmentManager());
                }

                // Setting the adapter again on each load makes the pager rebuild from the new
                // lists.
                this.viewPager.setAdapter(this.pagerAdapter);
                this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPageSelected(int position) {
                        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 114553, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Swiping to a page checks its tab, mirroring onTabClick in the other
                        // direction.
                        GameCategoryActivity.this.tabGroup.setCheckedIndex(position);
                    }
                });
                GameCategoryActivity activity = this;
                this.tabGroup.setItemClickCallback((i, v) -> {
                    activity.onTabClick(i, v);
                });
                // Starts with the first tab checked, matching the pager's first page.
                this.tabGroup.setCheckedIndex(0);
            }

        }
    }

    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114555, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }

            List<RoomGameCategory> list = GameCategoryActivity.this.categories;
            // The page count follows categories, which must match the size of fragments for
            // getItem to index both.
            return list != null ? list.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 114554, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            } else {
                // Reads both lists at the same position, relying on onGameCategoriesLoaded having
                // filled them in step.
                RoomGameCategory item = GameCategoryActivity.this.categories.get(position);
                BaseFragment f = GameCategoryActivity.this.fragments.get(position);
                Bundle bundle = new Bundle();
                // The category's game id goes to the page as a string under INTENT_GAME_CATEGORY;
                // an id of 12 becomes "12".
                bundle.putString("INTENT_GAME_CATEGORY", String.valueOf(item.getGameId()));
                f.setArguments(bundle);
                return f;
            }
        }

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
