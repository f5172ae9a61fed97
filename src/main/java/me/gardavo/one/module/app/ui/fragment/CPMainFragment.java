/*
 * Hosts a view pager of child pages under a tabbed title bar and keeps the selected tab, the shown
 * page and the title bar's right-hand views in step. bindViews finds the pager and calls
 * initTabViews, which builds the title bar, fills the page list with one CPPListNewFragment, sets
 * the adapter and registers for EventBus events. initWhenAttach hangs red-point listeners on
 * title-bar item views. onVisibleLoad and onPauseTasks start and cancel the auto-match scheduler.
 * selectTab, selectTabByClass and selectPageTask pass a target page through the shared pendingPage
 * field, and RefreshCpTopItemEvent chooses which of the two title-bar tabs is shown.
 */
package me.gardavo.one.module.app.ui.fragment;

import redpoint.RedPointListener;
import redpoint.RedPointViewListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.gardavo.one.R;
import me.gardavo.one.module.app.ui.CpMainBottomSheetActivity;
import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment;
import me.gardavo.venus.base.model.lover.event.CPPChooseEvent;
import me.gardavo.venus.base.model.lover.event.RefreshCpTopItemEvent;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper2;
import me.gardavo.venus.module.lover.helper.AutoMatchScheduler;
import me.gardavo.venus.module.lover.helper.CpExposureHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pager page-change listener, so a swipe updates the title-bar tab and top bar the
 * same way a tab click does.
 */
@Deprecated
public class CPMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Null until bindViews runs, which is why selectPageTask and the selectTab methods check it.
     */
    FixedViewPager viewPager;
    /**
     * The adapter's getCount and getItem read this list directly, so page i is always
     * fragments.get(i).
     */
    List<Fragment> fragments = new ArrayList<>();
    MyViewPagerAdapter adapter;
    TitleBarHelper2 titleBarHelper;
    /**
     * Made on the first visible load and then reused; scheduled on each visible load and cancelled
     * in onPauseTasks.
     */
    AutoMatchScheduler cpHelper;

    /**
     * A node can be missing from the manager, so each addUIListener and removeUIListener call on
     * these is guarded by a null check.
     */
    RedPointNode findRedPoint;
    RedPointNode cardRedPoint;
    RedPointNode xinguiRedPoint;

    /**
     * Kept in fields so that the same instances can later be removed from their nodes in
     * unregisterRedPointListeners.
     */
    RedPointListener cardListener;
    RedPointListener findListener;

    RedPointListener xinguiListener;


    @Override
    public void onVisibleLoad() {
        super.onVisibleLoad();
        if (cpHelper == null) {
            cpHelper =  new AutoMatchScheduler();
        }
        // Runs on every visible load, which pairs with the cancel in onPauseTasks.
        cpHelper.schedule();
        if (exposureHelper == null) {
            // Created once and reused on later visible loads. The cast relies on initTabViews always
            // adding a CPPListNewFragment as page 0.
            exposureHelper = new CpExposureHelper((FrameLayout) rootView, titleBarHelper.getContentView(0));
            ((CPPListNewFragment) fragments.get(0)).setLikeHelper(exposureHelper);
        }
        ShushuTracker.track(new ShushuEvent("2"));
    }

    /**
     * Binds the card node to title-bar item 1 and the find node to item 0. Only item 1 is checked
     * before starting, and each DAO update runs even when its node was not found.
     */
    private void registerCardAndFindRedPoints() {
        if (titleBarHelper != null && titleBarHelper.getItemView(1) != null) {
            cardRedPoint = RedPointManager.getInstance().getNode("SS_CARD");
            cardListener = new RedPointViewListener(titleBarHelper.getItemView(1), true);
            if (cardRedPoint != null) {
                cardRedPoint.addUIListener(cardListener);
            }
            RedPointDao.getInstance().updateNode("SS_CARD", null);

            findRedPoint = RedPointManager.getInstance().getNode("SS_FIND");
            findListener = new RedPointViewListener(titleBarHelper.getItemView(0), true);
            if (findRedPoint != null) {
                findRedPoint.addUIListener(findListener);
            }
            RedPointDao.getInstance().updateNode("SS_FIND", null);
        }
    }

    private void registerXinguiRedPoint() {
        if (titleBarHelper != null && titleBarHelper.getItemView(1) != null) {
            xinguiRedPoint = RedPointManager.getInstance().getNode("SS_XINGUI");
            xinguiListener = new RedPointViewListener(titleBarHelper.getItemView(1), true);
            if (xinguiRedPoint != null) {
                xinguiRedPoint.addUIListener(xinguiListener);
            }
            RedPointDao.getInstance().updateNode("SS_XINGUI", null);
        }

    }

    private boolean resetFragments() {
        if (fragments.size() > 1) {
            viewPager.setCurrentItem(0);
            int i = 0;
            for (Iterator<Fragment> it = fragments.iterator(); it.hasNext(); ) {
                it.next();
                if (i > 0) {
                    it.remove();
                }
                i++;
            }
            titleBarHelper.resetTo(1);
            removeXinguiListener();
            return true;
        }
        return false;
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    /**
     * Stops the scheduler started in onVisibleLoad; it is null if the fragment paused before ever
     * becoming visible.
     */
    @Override
    public void onPauseTasks() {
        super.onPauseTasks();
        if (cpHelper != null) {
            cpHelper.cancel();
        }
    }

    @Override
    public void initImmersionBarNoThrow() {
        ImmersionBar.setStatusBarView(this,rootView.findViewById(R.id.status_bar));

    }

    /**
     * Does nothing unless bindViews has already built the title bar, because
     * registerCardAndFindRedPoints checks titleBarHelper first.
     */
    @Override
    protected void initWhenAttach() {
        registerCardAndFindRedPoints();
    }

    @Override
    public void onDestroy() {
        // The listeners stay while the fragment does, as the kept view is not bound again.
        unregisterRedPointListeners();
        // Pairs with the register call in initTabViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The pending page switch is cancelled before super tears the view down.
        if (viewPager != null) {
            viewPager.removeCallbacks(selectPageTask);
        }
        super.onDestroyView();
    }

    /**
     * Being an inner class, it reads the enclosing fragment's list, so a null list gives a count
     * of 0 and not an exception.
     */
    public class MyViewPagerAdapter extends WrapFragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * After building the bar and the adapter, it shows pendingPage, which is 0 unless a select
     * call set it before the view was bound.
     */
    private void initTabViews() {
        // Registered when the view is first bound and unregistered in onDestroy; the base class
        // keeps the view, so this runs once.
        EventBus.getDefault().register(this);
        titleBarHelper = new TitleBarHelper2(rootView.findViewById(R.id.head));
        titleBarHelper.setShowBack(false);
        titleBarHelper.setTitle("");
        titleBarHelper.setOnTabClickListener((isTabSelected, tabIndex, view) -> onTabClick(isTabSelected, tabIndex, view));

        fragments.add(new CPPListNewFragment());

        adapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // Must come after setAdapter, since refreshTopBar looks up the current fragment through
        // the pager.
        refreshTopBar();

        viewPager.setCurrentItem(pendingPage);

    }

    /**
     * When isTabSelected is true, the pager moves only to an index the adapter holds. With one
     * page, tabIndex 1 fails 1 < 1 and nothing moves. When it is false, CPPChooseEvent is posted
     * only when tab 0 is clicked while the list page is shown.
     */
    private void onTabClick(boolean isTabSelected, int tabIndex, View view) {
        if (isTabSelected) {
            if (viewPager.getAdapter() != null && tabIndex < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(tabIndex);
            }
        } else {
            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            // Compares simple names, so a class with the same simple name from any package also
            // matches.
            if (TextUtils.equals(fragment.getClass().getSimpleName(), CPPListNewFragment.class.getSimpleName())) {
                if (tabIndex == 0) {
                    EventBus.getDefault().post(new CPPChooseEvent());
                }

            }

        }
    }

    /**
     * Created in onVisibleLoad, then started by onPageSelected for any page other than 0.
     */
    CpExposureHelper exposureHelper;

    private void unregisterRedPointListeners() {
        if (cardRedPoint != null) {
            cardRedPoint.removeUIListener(cardListener);
        }
        if (findRedPoint != null) {
            findRedPoint.removeUIListener(findListener);
        }
        removeXinguiListener();

    }


    /**
     * Rebuilds the right view on each call. For the list page, tab 1 is hidden first and, when
     * showCpMatch is true, tab 0 is hidden and tab 1 shown. When it is false, tab 0's visibility
     * is left as it was.
     */
    private void refreshTopBar() {

        titleBarHelper.updateTabs();
        // Needs the adapter set and at least one fragment, which is why initTabViews calls this after
        // setAdapter.
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (TextUtils.equals(fragment.getClass().getSimpleName(), CPPListNewFragment.class.getSimpleName())) {
            titleBarHelper.setRightIcon(R.drawable.cp_setting_qv2);
            titleBarHelper.setRightView(buildTopCpView());
            titleBarHelper.getTabView(1).setVisibility(View.GONE);
            if (showCpMatch) {
                titleBarHelper.getTabView(0).setVisibility(View.GONE);
                titleBarHelper.getTabView(1).setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * The inflated view has no parent, so its placement comes from the wrapping FrameLayout. That
     * wrapper is centred vertically with a 15 dp end margin converted to pixels.
     */
    private View buildTopCpView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_top_cp_match, null);
        v.setOnClickListener(v1 -> onTopCpClick(v1));
        FrameLayout frameLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMarginEnd(DensityUtil.dpToPx(15.0f));
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.addView(v);

        return frameLayout;
    }

    private void onTopCpClick(View view) {
        // Returns without opening the sheet when DensityUtil rejects the click.
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        startActivity(new Intent(context, CpMainBottomSheetActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cp_main;
    }

    @Override
    protected void bindViews() {
        // The pager must be found before initTabViews, which sets its adapter and current item.
        viewPager = rootView.findViewById(R.id.cp_main_pager);
        initTabViews();
    }

    /**
     * Shared target page for initTabViews, selectPageTask and selectTab.
     */
    int pendingPage = 0;

    /**
     * Reads pendingPage when it runs, not when it is posted, so a later change to pendingPage
     * before the delay ends decides the page.
     */
    private Runnable selectPageTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager == null) {
                return;
            }
            viewPager.setCurrentItem(pendingPage);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Negative positions are ignored, and the exposure helper starts only when leaving page 0 for
     * another page.
     */
    @Override
    public void onPageSelected(int position) {
        if (titleBarHelper != null && position >= 0) {
            if (exposureHelper!=null && position != 0) {
                exposureHelper.start();

            }
            titleBarHelper.selectTab(position);
            refreshTopBar();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }





    /**
     * Matches the full class name, unlike the simple-name checks elsewhere. When no fragment
     * matches, the target falls back to page 0, and the pager moves after a 500 ms delay.
     */
    @Override
    public void selectTabByClass(String name) {
        if (viewPager == null || fragments == null || fragments.isEmpty()) {
            return;
        }
        int page = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (TextUtils.equals(name, fragments.get(i).getClass().getName())) {
                page = i;
                break;
            }
        }
        pendingPage = page;
        // Each call posts another run of the same task, and all pending runs read the latest
        // pendingPage.
        viewPager.postDelayed(selectPageTask, 500);
    }

    /**
     * Only the first argument is read. "match" sets page 0, and any other value keeps the previous
     * pendingPage. The method selects the title-bar tab but never calls setCurrentItem on the
     * pager itself.
     */
    @Override
    public void selectTab(String... tab) {
        if (tab.length > 0) {
            switch (tab[0]) {

                case "match":
                    pendingPage = 0;
                    break;
                default:;
            }

            if (titleBarHelper != null && viewPager != null && fragments != null && !fragments.isEmpty()) {
                if (pendingPage >= 0 && pendingPage < fragments.size()) {
                titleBarHelper.selectTab(pendingPage);
                }
            }
        }
    }

    /**
     * Always goes back to tab 0, whichever page is shown.
     */
    @Override
    public void onTabReselected() {
        titleBarHelper.selectTab(0);
    }

    /**
     * Set by RefreshCpTopItemEvent and read by refreshTopBar, so a page change keeps the tab
     * choice made by the last event.
     */
    boolean showCpMatch = false;

    /**
     * Delivered on the main thread. The flag is only updated after the bar is found to have
     * exactly two tabs with both views present, so an event that is ignored changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCpTopItemEvent event) {
        if (isDetached()) {
            return;
        }
        if (titleBarHelper == null || titleBarHelper.getTabContainer() == null || titleBarHelper.getTabContainer().getChildCount() != 2) {
            return;
        }
        View listTabView = titleBarHelper.getTabView(0);
        View matchTabView = titleBarHelper.getTabView(1);
        if (matchTabView == null || listTabView == null) {
            return;
        }

        showCpMatch = event.getShowCpMatch();
        if (event.getShowCpMatch()) {
            matchTabView.setVisibility(View.VISIBLE);
            listTabView.setVisibility(View.GONE);
        } else {
            matchTabView.setVisibility(View.GONE);
            listTabView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Called from unregisterRedPointListeners; a null node is skipped.
     */
    private void removeXinguiListener() {
        if (xinguiRedPoint != null) {
            xinguiRedPoint.removeUIListener(xinguiListener);
        }
    }

}
