package me.gardavo.venus.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.venus.AnalyticsHelper;
import me.venus.WeApplicationContext;

/**
 * Base of the app's fragments. initWhenAttach() runs when the fragment attaches; the view is
 * inflated once from getLayoutId() into rootView, then bindViews(), initView() and initViews()
 * find and set up its views. Each time the fragment shows, onVisibleLoad()/onReallyResume()/
 * onVisible()/onFragmentVisible() run (the first time before them the lazy loads: loadData(),
 * onLazyLoad(), lazyLoad() - at view creation when isPreloadEnabled() - then onFirstVisible());
 * each time it goes, onPauseTasks()/onPauseFragment()/onInvisible()/onFragmentStop(), and the
 * page timer of startPageTimer ends.
 */
public abstract class BaseFragment extends Fragment implements me.gardavo.venus.base.http_v2.framework.HostContext {

    /** Public (as mActivity and hostActivity), for the helpers that work on a fragment from other packages. */
    public View rootView;
    protected Context context;
    /** The page the fragment is on (null before attach or on a page of another kind), under the
     * names the fragments use. */
    public BaseActivity activity;
    public BaseActivity hostActivity;
    public BaseActivity mActivity;
    protected BaseActivity baseActivity;
    public BaseActivity hostContext;
    protected Context mContext;

    private boolean loaded;
    private boolean visible;
    private boolean shownOnce;
    /** The page timer started by startPageTimer, ended when the fragment goes. */
    private String pageTimer;

    /** The state the fragment's view is made from (null on a first start), for the pages that restore child pages. */
    protected Bundle savedInstanceState;

    protected abstract int getLayoutId();

    protected void initWhenAttach() {
    }

    protected void bindViews() {
        findViews();
    }

    /** Looks up the views of the inflated layout (the name some pages use for bindViews). */
    public void findViews() {
    }

    /** Each time the page shows (after onFragmentVisible): what the page does on being seen. */
    public void onPageShow() {
    }

    /** Sets up the page's helpers once its view is inflated (room-list pages find their views here). */
    protected void initHelper() {
    }

    protected void initView() {
    }

    /** The page's name in the page statistics: its class's. */
    public String getSourceTag() {
        return getClass().getSimpleName();
    }

    protected void initViews() {
    }

    /** Looks the made views up and loads the page's data (after the hooks above; GroupListFragment). */
    protected void initViewsAndData() {
    }

    protected void loadData() {
    }

    /** Sets the page up once its view is inflated, after the hooks above (FragmentVgiftRankChild). */
    public void initialize() {
    }

    /** Loads the fragment's data again (a page's refresh button); the fragment's loadData by default. */
    public void refresh() {
        loadData();
    }

    protected void onLazyLoad() {
    }

    public void lazyLoad() {
    }

    /** A fragment shown as a main tab (it sets up the status bar itself). */
    public boolean isTabFragment() {
        return false;
    }

    public void initImmersionBarNoThrow() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        Activity host = getActivity();
        activity = host instanceof BaseActivity ? (BaseActivity) host : null;
        hostActivity = activity;
        mActivity = activity;
        baseActivity = activity;
        hostContext = activity;
        mContext = context;
        initWhenAttach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initHelper();
            bindViews();
            initView();
            initViews();
            initViewsAndData();
            initialize();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isPreloadEnabled()) {
            firstLoad();
        }
        if (isTabFragment()) {
            try {
                initImmersionBarNoThrow();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
        if (!isHidden()) {
            show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
        hide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hide();
        } else if (isResumed()) {
            show();
        }
    }

    private void show() {
        if (visible) {
            return;
        }
        visible = true;
        firstLoad();
        if (!shownOnce) {
            shownOnce = true;
            onFirstVisible();
        }
        onVisibleLoad();
        onReallyResume();
        onVisible();
        onFragmentVisible();
        onFragmentShow();
        onPageResume();
        onPageShow();
        onPageVisible();
    }

    private void firstLoad() {
        if (!loaded) {
            loaded = true;
            loadData();
            onLazyLoad();
            lazyLoad();
            onReload();
            requestFirstPage();
        }
    }

    private void hide() {
        if (!visible) {
            return;
        }
        visible = false;
        if (pageTimer != null) {
            AnalyticsHelper.getInstance().onPageEnd(pageTimer);
            pageTimer = null;
        }
        onPauseTasks();
        onPauseFragment();
        onPausePlayback();
        onHidden();
        onInvisible();
        onFragmentStop();
        onFragmentInvisible();
        onFragmentHide();
        onPagePause();
        onPageInvisible();
    }

    /** The fragment shows for the first time (after its first loads). */
    protected void onFirstVisible() {
    }

    /** Each time the fragment shows: start what runs while it is seen. */
    public void onVisibleLoad() {
    }

    /** Each time the fragment is resumed and shown (not hidden). */
    public void onReallyResume() {
    }

    /** Each time the fragment goes: stop what onVisibleLoad started. */
    public void onPauseTasks() {
    }

    public void onPauseFragment() {
    }

    /** The page loads its data once its view is made, before it is first seen. */
    public boolean isPreloadEnabled() {
        return false;
    }

    /** The fragment is attached and its view is made. */
    public boolean isFragmentReady() {
        return isAdded() && rootView != null;
    }

    public boolean isFragmentVisible() {
        return visible;
    }

    /** Times the fragment's stay under this name until it goes. */
    public void startPageTimer(String name) {
        if (pageTimer != null) {
            AnalyticsHelper.getInstance().onPageEnd(pageTimer);
        }
        pageTimer = name;
        AnalyticsHelper.getInstance().onPageStart(name);
    }

    /** The name the page is tracked under. */
    public String getPageTag() {
        return getClass().getSimpleName();
    }

    /** The name the page's views are tracked under (its page tag unless it names another). */
    public String getPageName() {
        return getPageTag();
    }

    /** The tab bar's tab of this (shown) page was tapped again: the page's onPageReselected. */
    public void onTabReselected() {
        onPageReselected();
    }

    /** Each time the page shows (last of the calls on showing). */
    public void onPageVisible() {
    }

    /** Each time the page goes (last of the calls on going). */
    public void onPageInvisible() {
    }

    /** The tab of this shown page was tapped again. */
    public void onPageReselected() {
    }

    /** The view that holds this page's child pages, where it keeps them in one (none by default). */
    protected int containerId = View.NO_ID;

    /**
     * The child page of this class at this index: the one shown in containerId when it is one, else
     * findOrAddFragment's on the state the view is made from.
     */
    protected Fragment obtainChildFragment(int containerId, Class<? extends Fragment> cls, int index, boolean reuse) {
        Fragment shown = containerId != View.NO_ID ? getChildFragmentManager().findFragmentById(containerId) : null;
        return cls.isInstance(shown) ? shown : findOrAddFragment(savedInstanceState, cls, index, reuse);
    }

    /** The fragment that shows this page's content now: the page itself unless it shows a child page. */
    public Fragment getFragment() {
        return this;
    }

    /** The back key reached this page (isBackInterceptable): handed on to its child pages. */
    public void onBackPressed() {
        for (BaseFragment child : getChildFragments()) {
            if (child != null) {
                child.onBackPressed();
            }
        }
    }

    /** Times the page's stay under this name (the page's tab kind) until it goes, as startPageTimer. */
    protected void initTabType(String name) {
        startPageTimer(name);
    }

    /** Scrolls the page's list back to its top. */
    public void scrollToTop() {
    }

    /** The page's title was tapped twice (on the page that holds this one): back to the top. */
    public void onTitleDoubleTap() {
        scrollToTop();
    }

    /** The child pages this page shows inside itself (none by default). */
    protected BaseFragment[] getChildFragments() {
        return new BaseFragment[0];
    }

    /** The child page now shown inside this page, or null. */
    public Fragment getChildFragment() {
        return null;
    }

    /**
     * The child page of this class at this index: when reuse and the page is being restored, the one
     * the child fragment manager kept (tagged by class name, and the index past the first), else a
     * new one.
     */
    public Fragment findOrAddFragment(Bundle savedState, Class<? extends Fragment> cls, int index, boolean reuse) {
        String tag = index == 0 ? cls.getName() : cls.getName() + index;
        if (reuse && savedState != null) {
            Fragment kept = getChildFragmentManager().findFragmentByTag(tag);
            if (cls.isInstance(kept)) {
                return kept;
            }
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + cls.getName(), e);
        }
    }

    /** Whether this page wants to handle the back key itself (a tab page with its own back step). */
    public boolean isBackInterceptable() {
        return false;
    }

    /** The page's activity (null before the fragment is attached). */
    public BaseActivity getActivityContext() {
        return activity;
    }

    /** Selects the child tab that the names (a tab name, then extras such as a source) ask for. */
    public void selectTab(String... names) {
        selectTabByName(names);
    }

    public void selectTabByName(String... names) {
        handleRouteArgs(names);
    }

    /** The route's arguments (a child tab's name, then extras) for a page with child tabs to act on. */
    public void handleRouteArgs(String... args) {
    }

    /** Selects the child page of this class name (a tab page with child pages shows it). */
    public void selectTabByClass(String className) {
    }

    public View getRootView() {
        return rootView;
    }

    /** The context requests and views of the fragment use: its page, else the app. */
    public Context getHttpContext() {
        return getSafeContext();
    }

    /** A context that is never null: the fragment's, else the app's. */
    public Context getSafeContext() {
        Context c = getContext();
        return c != null ? c : WeApplicationContext.getInstance();
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    /** Each time the fragment goes: stop the sound it plays. */
    public void onPausePlayback() {
    }

    /** Each time the fragment goes (hidden or paused). */
    public void onHidden() {
    }

    /** Loads what the page shows: once when it first shows, and again when its hint (showExtendView) is tapped. */
    public void onReload() {
    }

    /** Loads the first page of the page's list, once when it first shows. */
    public void requestFirstPage() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onFragmentVisible() {
    }

    public void onFragmentShow() {
    }

    /** Each time the fragment goes (hidden or paused), the counterpart of onFragmentShow. */
    public void onFragmentHide() {
    }

    /** Loads the page's list again from its start and scrolls it to the top (a pager's tab tapped again). */
    public void refreshAndScrollToTop() {
    }

    /** A pager page hands this to its current child page when it resumes. */
    public void resumeCurrentFragment() {
    }

    /** A pager page hands this to its current child page when it pauses. */
    public void pauseCurrentFragment() {
    }

    public void onFragmentStop() {
    }

    /** Each time the tab page shows (resumed and not hidden); resumed is then true. */
    public void onPageResume() {
        resumed = true;
    }

    /** Each time the tab page goes; resumed is then false. */
    public void onPagePause() {
        resumed = false;
    }

    /** The name the tab bar and the analytics know the page by. */
    public String getTabName() {
        return getPageTag();
    }

    /** True while the page is shown (between onPageResume and onPagePause). */
    protected boolean resumed;

    /** Each time the fragment goes (hidden or paused): stop what onFragmentVisible started. */
    public void onFragmentInvisible() {
    }

    public boolean httpContextIsFinish() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }

    public void showLoadingDialog() {
        if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    /** Shows the fragment's content again, taking away the hint of showExtendView and the empty state of showTipDialog. */
    public void showContentView() {
        View hintView = rootView == null ? null : rootView.findViewWithTag(EXTEND_TAG);
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
        View tips = rootView == null ? null : rootView.findViewById(me.venus.base.R.id.empty_tips_root);
        if (tips != null) {
            tips.setVisibility(View.GONE);
        }
    }

    /** Covers the fragment's content with a hint (an empty list, a failed load). */
    public void showExtendView(String hint) {
        if (rootView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) rootView;
            android.widget.TextView hintView = root.findViewWithTag(EXTEND_TAG);
            if (hintView == null) {
                hintView = new android.widget.TextView(root.getContext());
                hintView.setTag(EXTEND_TAG);
                hintView.setGravity(android.view.Gravity.CENTER);
                hintView.setOnClickListener(v -> onReload());
                root.addView(hintView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            hintView.setText(hint);
            hintView.setVisibility(View.VISIBLE);
            hintView.bringToFront();
        }
    }

    /** Covers the fragment's content with the plain empty-list hint. */
    public void showEmptyView() {
        showExtendView(getString(me.gardavo.venus.base.R.string.empty_data));
    }

    /** Covers the fragment's content with an empty-list hint, its picture above the words. */
    public void showEmptyView(String hint, int drawableRes) {
        showExtendView(hint);
        android.widget.TextView hintView = rootView == null ? null : rootView.findViewWithTag(EXTEND_TAG);
        if (hintView != null) {
            hintView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
    }

    /** True once the fragment's page is gone or closing, when results must no longer reach it. */
    public boolean isContextFinish() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || !isAdded();
    }

    private static final String EXTEND_TAG = "extendView";
}
