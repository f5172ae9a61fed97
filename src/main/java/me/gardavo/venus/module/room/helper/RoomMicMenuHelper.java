/*
 * Builds a bottom-anchored panel that pages a list of mic items into grids, with a row of category
 * tabs above it. loadCategories fetches the categories plus the first category's items; tapping a
 * tab either reuses a cached list from mTypeCacheList or calls loadMicList. Each result is written
 * to mData, cached per type, reported to the listener and shown through refreshPager. bindData has
 * to run before updateMics, because it creates the pager adapter that splits mData into pages of
 * two rows. Each cell is bound by MicViewHolder, which reads itemsEnabled to decide whether its
 * click area is enabled.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.ChatMicModel;
import me.gardavo.venus.base.model.chat.ChatMicType;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.InputLayoutHelper;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RoomSeatTrimmer;
import me.gardavo.venus.base.view.PageIndicator;
import me.gardavo.venus.lib.im.model.DfaceMeta;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.module.chat.adapter.ChatAdapter;
import me.gardavo.venus.module.common.helper.CategoryTabHelper;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.room.RoomResources;

public class RoomMicMenuHelper {

    /**
     * Every method first asks PatchProxy whether this redirect handles the call. When it reports
     * the call as supported, the method returns early, or returns the redirected result, without
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewGroup mRootView;
    public ViewPager mViewPager;
    public PageIndicator mPageIndicator;

    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;

    /**
     * Height of the whole panel in dp. setupLayout converts it to pixels before applying it.
     */
    public static final int BOTTOM_BAR_HEIGHT_DP = 260;

    private Context context;
    private View mBottomBar;

    private CategoryTabHelper mTabBar;
    /**
     * Number of grid columns. A page holds two rows, so columns * 2 mics per page; with the
     * default 5 that is 10 per page.
     */
    public int columns = 5;
    /**
     * The list the pager is built from. The tab handler, both load callbacks, bindData and
     * updateMics replace it, and each pager page reads a sub-range of it.
     */
    private List<ChatMicModel> mData;
    /**
     * When false, the bottom bar is shown and every bound click area is disabled.
     */
    private boolean itemsEnabled = true;

    private MyViewPagerAdapter mViewPagerAdapter;

    public interface OnMicLoadListener {

        void onMicLoaded(boolean isFirst, List<ChatMicModel> mics, int code, String msg, boolean requestReset);
    }

    private OnMicLoadListener listener;

    /**
     * Type of the selected category, with -1 before any tab has been tapped. loadMicList's success
     * callback uses it as the cache key.
     */
    private int mSelectedType = -1;

    /**
     * Category list in server order, so a tab position indexes straight into it.
     */
    private final List<ChatMicType> mMicTypes = new ArrayList();

    // Loaded mic lists, keyed by category type
    private SparseArray<List<ChatMicModel>> mTypeCacheList = new SparseArray<>();

    // Handle of the running mic list request, used to cancel it
    private Object mLoadingList;

    /**
     * Views are looked up and context is stored before setupLayout runs, because setupLayout reads
     * mBottomBar, mRootView and context.
     */
    public RoomMicMenuHelper(Context context) {

        mRootView = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(RoomResources.LayoutIds.room_mic_menu, null);
        mViewPager = mRootView.findViewById(RoomResources.ViewIds.view_pager);
        mPageIndicator = mRootView.findViewById(RoomResources.ViewIds.page_indicator);
        mBottomBar = mRootView.findViewById(RoomResources.ViewIds.bottom_bar);
        this.context = context;

        setupLayout();
    }

    /**
     * Sizes the root as a bottom-gravity FrameLayout child of full width and fixed height, then
     * configures the category tab bar and its click handling.
     */
    private void setupLayout() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int h = DensityUtil.dpToPx(context, BOTTOM_BAR_HEIGHT_DP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                h
        );
        params.gravity = Gravity.BOTTOM;
        mRootView.setLayoutParams(params);

        // Starts the bottom bar in line with itemsEnabled. With the default true, the bar is
        // hidden.
        mBottomBar.setVisibility(itemsEnabled ? View.GONE : View.VISIBLE);

        mTabBar = new CategoryTabHelper(mRootView.findViewById(RoomResources.ViewIds.category_tab_bar));
        mTabBar.setIndicatorEnabled(false);
        mTabBar.setTabHeight(46);
        mTabBar.setPadding(
                DensityUtil.dp2px(9f),
                0,
                DensityUtil.dp2px(9f),
                0);
        mTabBar.setIconSize(40, 40);
        mTabBar.setTitleImageSize(34, 11);
        mTabBar.setTabSpacing(23);
        mTabBar.setTabBackground(RoomResources.DrawableRes.category_tab_bg);
        mTabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(int position, View v) {

                if (PatchProxy.proxy(new Object[]{new Integer(position), v}, this, changeQuickRedirect, false, 111318, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores positions outside the category list, for example when the tab bar and
                // mMicTypes have fallen out of step.
                if (position < 0 || position >= mMicTypes.size()) {
                    return;
                }
                // Tapping the tab that is already selected and loaded neither reloads nor resets the pager.
                if (mSelectedType == mMicTypes.get(position).type && mTypeCacheList.get(mSelectedType) != null) {
                    return;
                }

                // The cache is keyed by category type, not by tab position. Example: after
                // loadCategories has cached the first category, the first tap on tab 0 finds
                // mSelectedType at -1, so it does not return early. It sets the type, finds the
                // cached list and shows it without a request.
                mSelectedType = mMicTypes.get(position).type;
                List<ChatMicModel> list = mTypeCacheList.get(mSelectedType);
                if (list == null) {
                    loadMicList(mSelectedType);
                } else {
                    mData = list;
                    mViewPagerAdapter.notifyDataSetChanged();
                    refreshPager();
                }
                // Sends the analytics event only for categories whose nobleLevel is a valid noble
                // level.
                if (BaseUser.isValidNobleLevel(mMicTypes.get(position).nobleLevel)) {
                    Analytics.getInstance().onEvent("micro_emoji_explore");
                }
            }
        });
    }

    // Drops remote mics that have no image to show
    private void removeInvalidMics(List<ChatMicModel> mics) {

        if (PatchProxy.proxy(new Object[]{mics}, this, changeQuickRedirect, false, 111312, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator<ChatMicModel> it = mics.iterator();
        while (it.hasNext()) {
            ChatMicModel mic = it.next();
            if (!DfaceMeta.isLocalType(mic.getType()) && TextUtils.isEmpty(mic.getImgUrl())) {
                it.remove();
            }
        }
    }

    /**
     * Does nothing until bindData has created the adapter. Otherwise it rebuilds the pages and
     * then moves back to the first one.
     */
    private void refreshPager() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mViewPager == null || mViewPagerAdapter == null) {
            return;
        }
        mViewPagerAdapter.notifyDataSetChanged();
        // Posting defers the jump to page 0 to a later turn of the main message loop, after the
        // pager has handled the data change.
        mViewPager.post(mResetRunnable);
    }

    private final Runnable mResetRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {

            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111323, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Passing false switches to the page without a scroll animation.
            mViewPager.setCurrentItem(0, false);
        }
    };

    /**
     * Requests one category's mic list, cancelling any list request still running. That way an
     * older response cannot arrive after a newer tab choice has started a new request.
     */
    private void loadMicList(int type) {

        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 111311, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean flag = false;
        if (mLoadingList != null) {
            HttpClient.getInstance().cancel(mLoadingList);
            mLoadingList = null;
        }
        // When no room is current, the request still goes out, with an empty roomId.
        RoomInfo m = WeApplicationContext.getInstance().roomManager.getCurrentRoom();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder()
                .method("micro.emoji.list")
                .endpoint(AppConfig.ApiEndpoints.MAIN);
        builder.addParam("type", String.valueOf(type));
        builder.addParam("roomId", m != null ? m.getRoomId() : "");
        builder.addParam("v", "3.9");
        HttpClient client = HttpClient.getInstance();
        ApiRequest.RequestBuilder apiRequest = builder;
        ResponseCallback responseCallback = new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject object, int code, String msg) throws Exception {

                if (PatchProxy.proxy(new Object[]{object, new Integer(code), msg}, this, changeQuickRedirect, false, 111322, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clears the handle so a later loadMicList does not try to cancel a finished
                // request. The failure goes to the listener with isFirst and requestReset both
                // false.
                mLoadingList = null;
                if (listener != null) {
                    listener.onMicLoaded(false, null, code, msg, false);
                }
            }

            @Override
            public void onSuccess(JSONObject object, Object data) throws Exception {

                if (PatchProxy.proxy(new Object[]{object, data}, this, changeQuickRedirect, false, 111321, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoadingList = null;
                // The list sits as a JSON string under "data" and is parsed with fastjson into mic
                // models. A missing field can yield null, and the filter step is skipped in that
                // case.
                List<ChatMicModel> list = JSON.parseObject(object.getString("data"), new TypeReference<List<ChatMicModel>>() {

                });
                if (list != null && !list.isEmpty()) {
                    removeInvalidMics(list);
                }
                if (listener != null) {
                    listener.onMicLoaded(false, list, 0, null, false);
                }
                // The result is cached under the type selected when the response arrives, then the
                // pager is rebuilt and reset to its first page.
                mData = list;
                mTypeCacheList.put(mSelectedType, mData);
                refreshPager();
            }
        };
        ResponseCallback c = responseCallback;
        HostContext hostContext = null;
        Context context = this.context;
        // The context is passed to the callback as its host only when it implements HostContext;
        // otherwise null is passed.
        if (context instanceof HostContext) {
            hostContext = (HostContext) context;
        }
        // The returned handle is kept so the next loadMicList call can cancel this request.
        mLoadingList = client.request(apiRequest, c.useDependContext(true, hostContext).useLoading(flag));
    }

    /**
     * Fetches the category list and the first category's mics in one response. It fills the tab
     * bar, reports to the listener with isFirst and requestReset true, and seeds the cache for the
     * first category.
     */
    public void loadCategories(HostContext host) {

        if (PatchProxy.proxy(new Object[]{host}, this, changeQuickRedirect, false, 111310, new Class[]{HostContext.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean flag = false;
        ApiRequest.RequestBuilder b = new ApiRequest.RequestBuilder()
                .method("micro.emoji.category")
                .endpoint(AppConfig.ApiEndpoints.MAIN);
        b.addParam("v", "3.9");
        HttpClient client = HttpClient.getInstance();
        ApiRequest.RequestBuilder apiRequest = b;
        ResponseCallback responseCallback = new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject object, int code, String msg) throws Exception {

                if (PatchProxy.proxy(new Object[]{object, new Integer(code), msg}, this, changeQuickRedirect, false, 111320, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    // Failures report isFirst and requestReset as true, which tells the listener
                    // apart from the per-type failures in loadMicList.
                    listener.onMicLoaded(true, null, code, msg, true);
                }
            }

            @Override
            public void onSuccess(JSONObject object, Object data) throws Exception {

                if (PatchProxy.proxy(new Object[]{object, data}, this, changeQuickRedirect, false, 111319, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject d = object.getJSONObject("data");
                List<ChatMicType> types = JSON.parseObject(
                        d.getString("categories"),
                        new TypeReference<List<ChatMicType>>() {

                        }
                );
                // The list is cleared even when the response has no categories, so stale types
                // cannot be matched to new tab positions.
                mMicTypes.clear();
                if (types != null && !types.isEmpty()) {
                    mMicTypes.addAll(types);
                    CategoryTabHelper.CategoryTab[] tabs = new CategoryTabHelper.CategoryTab[types.size()];
                    for (int i = 0; i < types.size(); ++i) {
                        // Each tab is built from its category's icon URL and title image URL,
                        // keeping the same index as mMicTypes.
                        tabs[i] = new CategoryTabHelper.CategoryTab(types.get(i).imgUrl, types.get(i).titleUrl);
                    }
                    mTabBar.setTabs(tabs, DensityUtil.dp2px(40f));
                    mTabBar.selectTab(0, false);
                }
                List<ChatMicModel> moticList = JSON.parseObject(
                        d.getString("micros"),
                        new TypeReference<List<ChatMicModel>>() {

                        }
                );
                if (moticList != null && !moticList.isEmpty()) {
                    removeInvalidMics(moticList);
                }
                // Unlike loadMicList, this path does not call refreshPager. Showing the list is
                // left to the listener, for example through bindData or updateMics.
                mData = moticList;
                if (listener != null) {
                    listener.onMicLoaded(true, moticList, 0, null, true);
                }
                if (!mMicTypes.isEmpty()) {
                    // Caching the first category's list under its type means a later tap on the
                    // first tab reuses it instead of sending micro.emoji.list.
                    mTypeCacheList.put(mMicTypes.get(0).type, moticList);
                }
            }
        };
        client.request(apiRequest, responseCallback.useDependContext(true, host).useLoading(flag));
    }

    /**
     * Appends four local mics to the end of the given list. Each is built from a string resource,
     * a key and a pair of drawables: a static one, then an animated one.
     */
    public void addDefaultMics(List<ChatMicModel> mics) {
        if (PatchProxy.proxy(new Object[]{mics}, this, changeQuickRedirect, false, 111313, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<ChatMicModel> e = mics;
        if (mics == null) {
            e = new ArrayList<>();
        }
        e.add(new ChatMicModel(
                context.getString(RoomResources.StringRes2.mic_zhenxinhua),
                "zhenxinhua",
                new int[]{RoomResources.DrawableRes.mic_zhenxinhua, RoomResources.DrawableRes.mic_zhenxinhua_anim}));
        e.add(new ChatMicModel(
                context.getString(RoomResources.StringRes2.mic_wujiecao),
                "wujiecao",
                new int[]{RoomResources.DrawableRes.mic_wujiecao, RoomResources.DrawableRes.mic_wujiecao_anim}));
        e.add(new ChatMicModel(
                context.getString(RoomResources.StringRes2.mic_chouchengfa),
                "chouchengfa",
                new int[]{RoomResources.DrawableRes.mic_chouchengfa, RoomResources.DrawableRes.mic_chouchengfa_anim}));
        e.add(new ChatMicModel(
                context.getString(RoomResources.StringRes2.mic_chucp),
                "chucp",
                new int[]{RoomResources.DrawableRes.mic_chucp, RoomResources.DrawableRes.mic_chucp_anim}));
    }

    /**
     * Only the visibility changes. The animated argument does not affect the result.
     */
    public void hide(boolean animated) {
        if (PatchProxy.proxy(new Object[]{new Byte(animated ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 111306, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mRootView.getVisibility() != View.GONE) {
            mRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter each time, attaches it to the pager, opens the first page and links
     * the page indicator to the pager. It must run before updateMics, which calls the adapter
     * directly.
     */
    public void bindData(List<ChatMicModel> mics) {
        if (PatchProxy.proxy(new Object[]{mics}, this, changeQuickRedirect, false, 111304, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mData = mics;
        mViewPagerAdapter = new MyViewPagerAdapter();
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        mViewPager.setCurrentItem(0);
        mPageIndicator.setTarget(mViewPager);
    }

    /**
     * Replaces the data and rebuilds the pages, but, unlike refreshPager, keeps the current page.
     */
    public void updateMics(List<ChatMicModel> mics) {
        if (PatchProxy.proxy(new Object[]{mics}, this, changeQuickRedirect, false, 111305, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mData = mics;
        mViewPagerAdapter.notifyDataSetChanged();
    }

    public void setOnMicLoadListener(OnMicLoadListener listener) {
        this.listener = listener;
    }

    public void show(boolean animated) {
        if (PatchProxy.proxy(new Object[]{new Byte(animated ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 111307, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mRootView.getVisibility() != View.VISIBLE) {
            mRootView.setVisibility(View.VISIBLE);
        }
    }

    // Each page holds two rows of mics
    public int getPageCount() {
        int result;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111309, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (mData == null) {
            result = 0;
        } else {
            result = (int)Math.ceil((float)mData.size() / (columns * 2));
        }
        return result;
    }

    public void setItemsEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 111308, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        itemsEnabled = enabled;
        // The bottom bar appears when items are disabled and hides when they are enabled.
        mBottomBar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (mViewPagerAdapter == null) {
            return;
        }
        // Existing page grids are updated here. Pages built later pick up itemsEnabled on bind.
        if (mViewPagerAdapter.gridViewList != null && !mViewPagerAdapter.gridViewList.isEmpty()) {
            for (int i = 0; i < mViewPagerAdapter.gridViewList.size(); ++i) {
                GridView gridView = mViewPagerAdapter.gridViewList.get(i);
                for (int j = 0; j < gridView.getChildCount(); ++j) {
                    // Each grid child is cast to ViewGroup, so the item layout's root must be a
                    // ViewGroup.
                    ViewGroup vg = (ViewGroup)gridView.getChildAt(j);
                    vg.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Turns each page position into a GridView that shows one slice of mData. It tracks the live
     * grids so setItemsEnabled can reach them.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Holds the grids currently attached to the pager: instantiateItem adds them and
         * destroyItem removes them.
         */
        List<GridView> gridViewList = new ArrayList<>();

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the GridView itself as the page key, so the key and the view
            // are compared by identity.
            return view == object;
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111327, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Delegates to the outer getPageCount, so the page count follows mData and columns.
            return getPageCount();
        }

        // POSITION_NONE makes the pager rebuild its pages on every data change
        @Override
        public int getItemPosition(@NonNull Object object) {
            int result;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 111330, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Old pages are rebuilt, or dropped when no pages remain.
            result = PagerAdapter.POSITION_NONE;
            return result;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 111328, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            if (mData == null) {
                return null;
            }
            // Builds a fresh grid on each call. Because getItemPosition returns POSITION_NONE, old
            // grids are dropped and rebuilt on every notifyDataSetChanged.
            GridView gridView = new GridView(context);
            gridView.setLayoutParams(new ViewPager.LayoutParams());
            gridView.setNumColumns(columns);
            gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            gridView.setVerticalSpacing(0);
            // Page slice bounds, with the end clamped to the list size. Example: 5 columns, 23
            // mics, page 2 gives start 20 and end 23, so 3 mics; page 0 gives 0 to 10.
            int start = columns * position * 2;
            int end = columns * 2 + start >= mData.size() ? mData.size() : start + columns * 2;
            // The sub-range is passed through RoomSeatTrimmer before the grid adapter wraps it.
            gridView.setAdapter(new MicGridAdapter(context, RoomSeatTrimmer.getInstance().trim(mData.subList(start, end))));
            container.addView(gridView);
            gridViewList.add(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 111329, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            container.removeView((View) object);
            // Keeps gridViewList in step with the pager, so setItemsEnabled only touches attached
            // grids.
            gridViewList.remove(object);
        }
    }

    /**
     * Grid adapter for one page. It uses a single item layout and creates MicViewHolder for each
     * cell; binding happens in the holder.
     */
    public class MicGridAdapter extends ChatAdapter<ChatMicModel> {

        public static ChangeQuickRedirect changeQuickRedirect;

        public MicGridAdapter(Context ctx, List<ChatMicModel> data) {
            super(ctx, data);
        }

        @Override
        public int[] getLayoutIds() {
            return new int[]{RoomResources.LayoutIds.item_room_mic};
        }


        @Override
        public ChatAdapter.ViewHolder onCreateViewHolder(int position, int viewType, ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), new Integer(viewType), parent}, this, changeQuickRedirect, false, 111324, new Class[]{Integer.TYPE, Integer.TYPE, ViewGroup.class}, ChatAdapter.ViewHolder.class);
            if (proxyResult.isSupported) {
                return (ChatAdapter.ViewHolder) proxyResult.result;
            }
            // getItemViewType always returns 0, so this always inflates the only layout in
            // getLayoutIds.
            return new MicViewHolder(inflater.inflate(getLayoutIds()[getItemViewType(position)], null, false));
        }

        @Override
        public int getItemViewType(int index) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewgroup) {
            View itemView;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, viewgroup}, this, changeQuickRedirect, false, 111325, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                itemView = (View) proxyResult.result;
            } else {
                // Without a redirect, view creation and reuse are left to ChatAdapter.
                itemView = super.getView(position, convertView, viewgroup);
            }
            return itemView;
        }

        @Override
        public void onBindViewHolder(ChatAdapter.ViewHolder holder, int position) {


        }
    }

    /**
     * Holds one cell's icon, title, badge and click area. bind fills them for a single mic.
     */
    public class MicViewHolder extends ChatAdapter.ViewHolder<ChatMicModel> {

        public static ChangeQuickRedirect changeQuickRedirect;

        ImageView iconView;
        TextView titleView;
        TextView badgeView;
        View clickArea;

        public MicViewHolder(View view) {
            super(view);
            iconView = view.findViewById(RoomResources.ViewIds.mic_icon);
            titleView = view.findViewById(RoomResources.ViewIds.mic_title);
            clickArea = view.findViewById(RoomResources.ViewIds.mic_click_area);
            badgeView = view.findViewById(RoomResources.ViewIds.mic_badge);
        }

        @Override
        public void bind(Context ctx, List<ChatMicModel> list, int position) {
            if (PatchProxy.proxy(new Object[]{ctx, list, new Integer(position)}, this, changeQuickRedirect, false, 111326, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ChatMicModel mic = list.get(position);
            // Text-type local mics take the first entry of their drawable pair, the static image.
            // Every other mic loads its list URL through ImageLoader.
            if (DfaceMeta.isTextLocalType(mic.getType())) {
                iconView.setImageResource(mic.getDrawableReses()[0]);
            } else {
                ImageLoader.load(iconView, mic.getListUrl());
            }
            // The default badge color is set first because cells are reused. The level branches
            // below override it, and the noble, treasure and charm branches keep it.
            badgeView.setTextColor(ContextCompat.getColor(ctx, RoomResources.ColorRes.mic_badge_text));
            // Only the first matching badge is shown, in this order: member and fans level
            // together, member level, fans level, noble level, treasure, then charm. Example:
            // member level 2 with fans level 0 shows "VIP2".
            if (mic.getMemberLevel() > 0 && mic.getRoomFansLevel() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                // Clears any leading icon left over from a treasure or charm badge on a reused
                // cell.
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                badgeView.setText("V" + mic.getMemberLevel() + "/粉" + mic.getRoomFansLevel());
                badgeView.setTextColor(ContextCompat.getColor(ctx, RoomResources.ColorRes.mic_badge_level_text));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_level);
            } else if (mic.getMemberLevel() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                badgeView.setText("VIP" + mic.getMemberLevel());
                badgeView.setTextColor(ContextCompat.getColor(ctx, RoomResources.ColorRes.mic_badge_level_text));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_level);
            } else if (mic.getRoomFansLevel() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                badgeView.setText("粉" + mic.getRoomFansLevel());
                badgeView.setTextColor(ContextCompat.getColor(ctx, RoomResources.ColorRes.mic_badge_level_text));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_level);
            } else if (mic.getNobleLevel() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                badgeView.setText(NobleColorUtil.getNobleName(mic.getNobleLevel()));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_noble);
            } else if (mic.getTreasure() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                // Treasure and charm badges put an icon at the start and show the count through
                // NumberFormatUtil.
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(RoomResources.DrawableRes.ic_mic_treasure, 0, 0, 0);
                badgeView.setText(NumberFormatUtil.getInstance().formatCount(mic.getTreasure()));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_treasure);
            } else if (mic.getCharm() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(RoomResources.DrawableRes.ic_mic_charm, 0, 0, 0);
                badgeView.setText(NumberFormatUtil.getInstance().formatCount(mic.getCharm()));
                badgeView.setBackgroundResource(RoomResources.DrawableRes.bg_mic_badge_charm);
            } else {
                badgeView.setVisibility(View.GONE);
            }
            // A canSend value of 0 or less shows the icon greyed out. The click area still gets
            // the model's listener either way.
            if (mic.getCanSend() > 0) {
                InputLayoutHelper.INSTANCE.setNormal(iconView);
            } else {
                InputLayoutHelper.INSTANCE.setGray(iconView);
            }
            titleView.setText(mic.getTitle());
            titleView.setSingleLine(true);
            clickArea.setOnClickListener(mic.getClickListener());
            // Reads the current itemsEnabled, so pages built after setItemsEnabled start in the
            // right state.
            clickArea.setEnabled(itemsEnabled);
        }
    }
}
