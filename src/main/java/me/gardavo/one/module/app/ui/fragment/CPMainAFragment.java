/*
 * Runs a home tab that keeps a title bar of tabs (TitleBarHelper2) and a ViewPager of child
 * fragments in the same order, so a tab position and a page position name the same page.
 * initTabViews builds both lists and registers with EventBus, two LiveDataBus keys and the
 * AppEventBus heart listener, then posts a delayed runnable that creates RoomSupportStatus. A tab
 * click moves the pager, and a page change moves the tab highlight, updates the right-side title
 * views through refreshCurrentTab and forwards the position to tabDotHelper. The playmate page at
 * index 3 is either built at start or inserted later when an "updatePlaymateTab" value arrives,
 * after which banquetTabIndex is searched again. Requests from outside store currentTab, then
 * either set the tab directly or move the pager after a delay.
 */
package me.gardavo.one.module.app.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.ShuShuPageEvent;
import ShushuEvent.ShuShuEvent;

import me.gardavo.one.R;
import me.gardavo.one.module.app.helper.TypeACpTopRightGuide;
import me.gardavo.one.module.app.helper.CpTopRightViewHelper;
import me.gardavo.one.module.app.ui.fragment.cp.CpddFragment;
import me.gardavo.one.module.app.ui.fragment.room.CpRoomMainFragment;
import me.gardavo.one.module.app.ui.fragment.room.MainPlaymateFragment;
import me.gardavo.one.module.app.ui.fragment.room.MyFollowRoomFragment2;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.HeartBean;
import me.gardavo.venus.base.model.lover.event.CPPChooseEvent;
import me.gardavo.venus.base.model.lover.event.RefreshCpTopItemEvent;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.InputLayoutHelper;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShuShuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.app.helper.RoomSupportStatus;
import me.gardavo.venus.module.app.ui.fragment.room.BanquetFragment;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.TitleBarHelper2;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.helper.CpExposureHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPMainAFragment
        extends BaseFragment
        implements ViewPager.OnPageChangeListener {
    /**
     * 聚会tab索引，-1表示没有
     */
    public static int banquetTabIndex = -1;
    TitleBarHelper2 tabsHelper;
    FixedViewPager viewPager;
    /**
     * Page list whose order must match the tab order in tabsHelper, because click positions and
     * pager positions are used as the same index.
     */
    List<Fragment> fragments = new ArrayList<>();
    MyViewPagerAdapter adapter;
    /**
     * Stays null until showRoomBgRunnable runs about 100 ms after initTabViews, which is why
     * onPageSelected checks it.
     */
    RoomSupportStatus tabDotHelper;
    TypeACpTopRightGuide cpMatchGuideHelper;
    CpTopRightViewHelper matchHelper;
    CpExposureHelper cpHelper;
    ImageView bgView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cp_main_new;
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    public boolean isTabFragment() {
        return true;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (cpHelper == null) {
            // Created lazily on the first resume, when the tab views exist. Index 0 is always
            // CpddFragment, because initTabViews adds it first.
            cpHelper = new CpExposureHelper((FrameLayout) rootView, tabsHelper.getTabAt( 0 ));
            ((CpddFragment) fragments.get(0)).setMatchHeaderHelper(matchHelper);
        }
        ShuShuTracker.track( new ShuShuPageEvent("2") );
        //当前为关注页时刷新心动数据
        HeartBean heartBean = AppEventBus.INSTANCE.getHeartBean();
        // The follow page is recognised by simple class name, the same test used by the heart
        // listener and refreshCurrentTab.
        String name = fragments.get( viewPager.getCurrentItem() ).getClass().getSimpleName();
        if (heartBean != null && TextUtils.equals( name, MyFollowRoomFragment2.class.getSimpleName() )) {
            matchHelper.updateMysteryMan( heartBean );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The background runnable sits on the application-wide handler, not on a view, so it is
        // removed here to keep it from running against this fragment after destruction.
        WeApplicationContext.getInstance().handler.removeCallbacks( showRoomBgRunnable );
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    protected void initView() {
        initTabViews();
    }

    @Override
    public void onDestroyView() {
        if (viewPager != null) {
            // selectPageRunnable was posted on the pager itself, so it is removed from the pager's
            // queue.
            viewPager.removeCallbacks( selectPageRunnable );
        }
        // Pairs with the register() call in initTabViews().
        EventBus.getDefault().unregister( this );
        super.onDestroyView();
    }

    @Override
    public void initImmersionBarNoThrow() {
        ImmersionBar.setStatusBarView( this, rootView.findViewById( R.id.status_bar ) );
    }

    @Override
    protected void initWhenAttach() {
    }

    private void initTabViews() {
        viewPager = rootView.findViewById( R.id.cp_main_pager );
        bgView = rootView.findViewById( R.id.roomBgView );
        EventBus.getDefault().register( this );
        final String[] tabs = getResources().getStringArray( R.array.cp_main_tabs );
        tabsHelper = new TitleBarHelper2( rootView.findViewById( R.id.head ) );
        tabsHelper.setTabStyle( 6 );
        matchHelper = new CpTopRightViewHelper( tabsHelper.getTabContainer() );
        matchHelper.setFragment( this );
        // Tabs follow the same order as the fragments below: tabs[0] to tabs[2], tabs[3] only when
        // playmate is shown, then tabs[4], which therefore lands at position 3 when the playmate
        // tab is left out.
        tabsHelper.addTab( tabs[0] );
        tabsHelper.addTab( tabs[1] );
        tabsHelper.addTab( tabs[2] );
        final AppEventBus appEventBus = AppEventBus.INSTANCE;
        //玩伴tab
        if (appEventBus.getHeartBean().getShowPlaymate() != null && appEventBus.getHeartBean().getShowPlaymate() == 1) {
            tabsHelper.addTab( tabs[3] );
            refreshPlaymateDot();
            // Marks index 3 as the playmate page and stops addPlaymateTab from inserting it a
            // second time.
            playmateTabAdded = true;
        }
        tabsHelper.addTab( tabs[4] );
        tabsHelper.setOnTabClickListener( new TitleBarHelper2.OnTabClickListener() {
            @Override
            public void onTabClick(boolean checked, int position, View content) {
                onTabClicked(checked, position, content);
            }
        } );
        fragments.add( new CpddFragment() );
        fragments.add( new CpRoomMainFragment() );
        fragments.add( new MyFollowRoomFragment2() );
        //玩伴tab
        if (appEventBus.getHeartBean().getShowPlaymate() != null && appEventBus.getHeartBean().getShowPlaymate() == 1) {
            fragments.add( new MainPlaymateFragment() );
        }
        fragments.add( new BanquetFragment() );
        // Runs after every page is added, so the search sees the final page order.
        findBanquetTab();
        adapter = new MyViewPagerAdapter( getChildFragmentManager() );
        viewPager.setAdapter( adapter );
        viewPager.addOnPageChangeListener( this );
        // At this point the pager still reports item 0, which is CpddFragment, so this first call
        // changes no right-side views.
        refreshCurrentTab();
        //注册天数未满足配置时默认选中第二个tab
        if (!UserSessionHelper.isWithinRegisterDays( 1, ConfigTable.config.cpddRegisterDay )) {
            // Otherwise currentTab keeps its field value of 0.
            currentTab = 1;
        }
        // Only the tab bar is given the start tab here; this method does not move the pager
        // itself.
        tabsHelper.setCurrentTab( currentTab );
        if (ConfigTable.config.showGrayBg == 2) {
            InputLayoutHelper.INSTANCE.applyGray( bgView );
            InputLayoutHelper.INSTANCE.applyGray( tabsHelper.getTitleBarView() );
        }
        //开启type=A的cp match引导气泡
        LiveData<Object> adoLiveData = LiveDataBus.getInstance().with( "showTypeACPDDGuide" );
        // Bound to this fragment's lifecycle; the posted value is ignored and only its arrival
        // triggers the guide on tab 0's match view.
        adoLiveData.observe( this, new Observer<Object>() {
            @Override
            public void onChanged(Object aboo) {
                View cpView = tabsHelper.getTabView( 0 );
                if (cpView == null) {
                    return;
                }
                View matchView = cpView.findViewById( R.id.topCpMatchView );
                showCpMatchGuide( matchView );
            }
        } );
        //心动数据变化时, 若当前为关注页则刷新
        appEventBus.addListener( new AppEventBus.ActEventListener() {
            @Override
            public void onHeartChanged(@NonNull HeartBean heartBean) {
                // The listener can fire before initTabViews has set the pager.
                if (viewPager == null) {
                    return;
                }
                // The mystery-man view is refreshed only while the follow page is the current
                // page.
                String typeFragment = fragments.get( viewPager.getCurrentItem() ).getClass().getSimpleName();
                if (TextUtils.equals( typeFragment, MyFollowRoomFragment2.class.getSimpleName() )) {
                    matchHelper.updateMysteryMan( heartBean );
                }
            }
        } );
        // tabs[3] is passed even when the playmate tab was not built, so a later insertion has its
        // label.
        observePlaymateUpdate( tabs[3] );
        // Creation of RoomSupportStatus is delayed by 100 ms; onDestroy removes this callback.
        WeApplicationContext.getInstance().handler.postDelayed( showRoomBgRunnable, 100 );
    }

    /**
     * 延迟200ms后添加玩伴tab
     */
    private void postPlaymateTabUpdate(Object o, String tab) {
        WeApplicationContext.getInstance().handler.postDelayed( new Runnable() {
            @Override
            public void run() {
                // Skips the insert when the pager was never given an adapter.
                if (adapter != null) {
                    addPlaymateTab( o, tab );
                }
            }
        }, 200 );
    }

    private void observePlaymateUpdate(final String tab) {
        LiveData<Object> playmateData = LiveDataBus.getInstance().with( "updatePlaymateTab" );
        playmateData.observe( this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LiveDataBus.getInstance().remove( "updatePlaymateTab" );
                postPlaymateTabUpdate( o, tab );
            }
        } );
    }

    private void addPlaymateTab(Object o, String tab) {
        // Guards against adding a second playmate tab when the tab already exists from initTabViews
        // or when the value arrives more than once.
        if (playmateTabAdded) {
            return;
        }
        // The value is cast to int, so it must be an Integer; any value other than 1 leaves tabs
        // and pages unchanged.
        if ((int) o == 1) {
            // Position 3 puts the new tab after the three fixed tabs and before the banquet tab,
            // matching fragments.add(3, ...) below.
            tabsHelper.insertTab( tab, 3 );
            //插入后重新设置后面各tab的tag
            for (int i = 3; i < tabsHelper.getTabCount(); i++) {
                final View itemView = tabsHelper.getTabItemView( i );
                if (itemView != null) {
                    // Example: after insertion there are five tabs, so positions 3 and 4 get the
                    // tags tab_3 and tab_4, while positions 0 to 2 keep theirs.
                    itemView.setTag( "tab_" + i );
                }
            }
            refreshPlaymateDot();
            MainPlaymateFragment mainPlaymateFragment = new MainPlaymateFragment();
            fragments.add( 3, mainPlaymateFragment );
            playmateTabAdded = true;
            adapter.notifyDataSetChanged();
            // Recomputed because the insertion moves the banquet page up by one. Without the
            // playmate tab the list is [Cpdd, CpRoomMain, MyFollow, Banquet], giving index 3;
            // after the insertion it becomes 4.
            findBanquetTab();
        }
    }

    //查找聚会tab索引
    private void findBanquetTab() {
        for (int i = 0; i < fragments.size(); i++) {
            // Compares simple class names and stops at the first match; when no page matches,
            // banquetTabIndex keeps its earlier value.
            if (fragments.get( i ).getClass().getSimpleName().equals( BanquetFragment.class.getSimpleName() )) {
                banquetTabIndex = i;
                return;
            }
        }
    }

    private void refreshPlaymateDot() {
        //显示玩伴tab红点
        WEUserInfo mUser = UserSessionHelper.currentUser;
        // The dot appears only when getGreatStatus() equals 1 and the preference has not been set;
        // onTabClicked sets it, after which later builds skip the dot.
        if (null != mUser && mUser.getGreatStatus() == 1 && !SpUtil.getBoolean( "showPlaymateTabDot", false )) {
            // Index 3 is the playmate tab both in the initial build and after insertion.
            TextView tview = tabsHelper.getDotView( 3 );
            if (tview != null) {
                tview.setBackgroundResource( R.drawable.circle_red_white_frame );
            }
            // Binds a count of one to the dot view.
            RedPointBinder.bind( tview, new RedPointValue().setCircleCount( 1 ), true, false );
        }
    }


    private boolean playmateTabAdded = false;

    /**
     * Run on the application handler after the 100 ms delay set in initTabViews.
     */
    Runnable showRoomBgRunnable = () -> loadTopTabs();

    private void loadTopTabs() {
        setTopTabsLoaded( true );
    }

    private void setTopTabsLoaded(boolean visible) {
        // Built on first use, after the tab bar and background view exist.
        if (tabDotHelper == null) {
            tabDotHelper = new RoomSupportStatus( tabsHelper, bgView );
        }
        tabDotHelper.setVisible( visible );
    }

    private void onTabClicked(boolean checked, int position, View content) {
        if (checked) {
            // A click before the adapter is set, or on a position past the page count, is ignored.
            if (viewPager.getAdapter() == null) {
                return;
            }
            if (position >= viewPager.getAdapter().getCount()) {
                return;
            }
            viewPager.setCurrentItem( position );
            //玩伴tab
            if (position == 3 && playmateTabAdded) {
                //点击后隐藏玩伴tab红点
                WEUserInfo mUser = UserSessionHelper.currentUser;
                if (null != mUser && mUser.getGreatStatus() == 1 && !SpUtil.getBoolean( "showPlaymateTabDot", false )) {
                    View tview = tabsHelper.getDotView( position );
                    tview.setVisibility( View.GONE );
                    // Persisting the flag hides the dot on later builds as well, through the check
                    // in refreshPlaymateDot.
                    SpUtil.putBoolean( "showPlaymateTabDot", true );
                }
            }
        } else {
            //当前为匹配页时再次点击第0个tab, 发送选择事件
            if (TextUtils.equals( fragments.get( viewPager.getCurrentItem() ).getClass().getSimpleName(), CpddFragment.class.getSimpleName() )
                    && position == 0) {
                EventBus.getDefault().post( new CPPChooseEvent() );
            }
        }
    }

    /**
     * Written by initTabViews, selectTab and selectTabByClass and read by selectPageRunnable when
     * it runs, so the last value written before the run wins.
     */
    int currentTab = 0;
    boolean showCpMatch = false;

    //根据当前页刷新顶部右侧视图
    private void refreshCurrentTab() {
        // For CpddFragment this method does nothing; that page receives matchHelper in
        // onFragmentResume.
        String typeFragment = fragments.get( viewPager.getCurrentItem() ).getClass().getSimpleName();
        if (!TextUtils.equals( typeFragment, CpddFragment.class.getSimpleName() )) {
            if (TextUtils.equals( typeFragment, CpRoomMainFragment.class.getSimpleName() )) {
                matchHelper.addRecreationEntry();
            } else if (TextUtils.equals( typeFragment, MyFollowRoomFragment2.class.getSimpleName() )) {
                matchHelper.addMysteryManIcon();
            } else {
                // Any other page, such as the playmate or banquet page, gets an empty right side.
                tabsHelper.clearRightViews();
            }
        }
    }

    public void showCpMatchGuide(View view) {
        if (cpMatchGuideHelper == null) {
            cpMatchGuideHelper = new TypeACpTopRightGuide();
        }
        cpMatchGuideHelper.show( view, rootView );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCpTopItemEvent event) {
        // Events that arrive after detach or before any tab exists are dropped.
        if (event == null || isDetached()) return;
        if (tabsHelper == null || tabsHelper.getTabContainer() == null || tabsHelper.getTabContainer().getChildCount() == 0) {
            return;
        }
        View cpView = tabsHelper.getTabView( 0 );
        if (cpView == null) {
            return;
        }
        showCpMatch = event.getShowCpMatch();
        View matchView = cpView.findViewById( R.id.topCpMatchView );
        if (matchView != null) {
            if (event.getShowCpMatch()) {
                matchView.setVisibility( View.VISIBLE );
                // Each event that shows the view also opens the guide bubble again.
                showCpMatchGuide( matchView );
            } else {
                matchView.setVisibility( View.GONE );
            }
        }
    }

    @Override
    public void selectTabByClass(String className) {
        if (viewPager == null || fragments == null || fragments.isEmpty()) {
            return;
        }
        // Defaults to 0, so an unmatched name selects the first page; full class names are
        // compared here, unlike the simple names used elsewhere.
        int index = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (TextUtils.equals( className, fragments.get( i ).getClass().getName() )) {
                index = i;
                break;
            }
        }
        currentTab = index;
        // The pager moves after 500 ms using whatever currentTab holds then; each call posts
        // another run.
        viewPager.postDelayed( selectPageRunnable, 500 );
    }

    @Override
    public void selectTab(String... tags) {
        // Only the first tag is used; an unknown tag leaves currentTab as it was and selects that
        // tab again.
        if (tags.length > 0) {
            String selectedTag = tags[0];
            switch (selectedTag) {
                case "cppPlaymate":
                case "playmate":
                    if (playmateTabAdded) {
                        currentTab = 3;
                    } else {
                        // Without the playmate tab, playmate requests fall back to index 1.
                        currentTab = 1;
                    }
                    break;
                case "match":
                    currentTab = 0;
                    break;
            }
            // The range check runs after currentTab is written, so an out-of-range value stays
            // stored even though no tab is set.
            if (tabsHelper == null || viewPager == null || fragments == null || fragments.isEmpty() || currentTab < 0 || currentTab >= fragments.size()) {
                return;
            }
            tabsHelper.setCurrentTab( currentTab );
        }
    }

    private Runnable selectPageRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewPager == null) {
                return;
            }
            viewPager.setCurrentItem( currentTab );
        }
    };

    public void onTabCountChanged() {
        // More than three tabs means index 3 exists for the dot lookup.
        if (tabsHelper != null && tabsHelper.getTabCount() > 3) {
            refreshPlaymateDot();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (tabsHelper == null || position < 0) {
            return;
        }
        // Leaving page 0 hides the exposure helper; returning to page 0 does not show it again
        // here.
        if (cpHelper != null && position != 0) {
            cpHelper.hide();
        }
        // Keeps the tab highlight in step with swipes as well as clicks.
        tabsHelper.setCurrentTab( position );
        if (tabDotHelper != null) {
            tabDotHelper.onPageSelected( position );
        }
        refreshCurrentTab();
        // Position 3 is the playmate page only when that tab was added.
        if (position == 3 && playmateTabAdded) {
            // Tracked only for the playmate page; the event strings are passed as they stand.
            ShuShuTracker.track( new ShuShuEvent( "玩伴页", "首页" ) );
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class MyViewPagerAdapter extends WrapFragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager childFragmentManager) {
            super( childFragmentManager );
        }

        @Override
        public int getCount() {
            // Reads the outer fragments list, so an insertion shows up after notifyDataSetChanged.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get( position );
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returned for every page, so notifyDataSetChanged makes the pager re-place all pages
            // and the banquet page moves to its new index after an insertion.
            return POSITION_NONE;
        }
    }
}
