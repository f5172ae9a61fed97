/*
 * Shows a full-screen popup for searching chat rooms, made of a search input, a history area, a
 * recommend area and a fragment pager. The constructor picks an activity or fragment host, builds
 * the views and then wires the listeners. showPopupWindow shows the popup and applies any item
 * given earlier through setPendingItem: the input gets that item's text as a rounded chip and
 * keeps the item as its view tag. Otherwise it focuses the input, and then it loads hot entries
 * that fill a flow layout with clickable chips. Text changes switch between the history and
 * content areas, and dismiss resets the input, pages and pending item.
 */
package me.venus.module.chat.helper;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.HotRoomKeyword;
import me.gardavo.venus.base.model.chat.QuickDoorBean;
import me.gardavo.venus.base.model.chat.RoomLabel;
import me.gardavo.venus.base.model.chat.RoomNoticeSample;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.RadiusBackgroundSpan;
import me.gardavo.venus.base.view.TabGroupQv;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePopupWindow;
import me.gardavo.venus.module.common.helper.HotKeywordHelper;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 搜索聊天房间
 */
@Deprecated
public class SearchRoomPopWindow extends BasePopupWindow implements View.OnClickListener,
    HotKeywordHelper.HotTagListener {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method returns at once, with the proxied result if it has one, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TYPE_NONE    = 0;
    public static final int TYPE_KEYWORD = 1;
    public static final int TYPE_NOTICE  = 2;
    public static final int TYPE_HOT     = 3;
    public static final int TYPE_LABEL   = 4;

    private static final int TYPE_HISTORY = 1;

    /**
     * Pages read live by InnerFragmentAdapter; dismiss clears this list and notifies the adapter
     * so the pager drops its pages.
     */
    private List<BaseFragment>   fragments    = new ArrayList<>();
    private InnerFragmentAdapter pagerAdapter;
    private BaseActivity         activity;
    private BaseFragment         fragment;
    private View historyContainer;
    private View recommendContainer;

    private HotKeywordHelper keywordHelper;
    private FlowLayout        tagLayout;

    private TabGroupQv    tabGroup;
    private FixedViewPager viewPager;

    private View emptyView;
    private View rootView;

    private View contentContainer;

    private ImageView closeButton;
    private EditText  searchInput;
    private TextView  searchButton;
    private ImageButton clearButton;

    /**
     * A String, RoomNoticeSample, RoomLabel or QuickDoorBean to apply on the next showPopupWindow;
     * other types are ignored. While set, onHotKeywordsLoaded shows the recommend area instead of
     * history. dismiss resets it to null.
     */
    private Object pendingItem;

    /**
     * When a fragment is given it wins: activity is overwritten with fragment.mActivity, and
     * getContext and doSearch use the fragment's activity. initView must run before initEvent,
     * because initEvent attaches listeners to views that initView looks up.
     */
    public SearchRoomPopWindow(BaseActivity activity, BaseFragment fragment) {
        // The superclass gets the activity if one was passed, otherwise the fragment's context.
        super(activity != null ? activity : fragment.getContext());
        if (activity != null) {
            this.activity = activity;
        }
        if (fragment != null) {
            this.fragment = fragment;
            this.activity = fragment.mActivity;
        }
        initView();
        initEvent();
    }

    private void initEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        searchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        //TextWatcher
        searchInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            //empty input shows the history view, otherwise the content view
            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 82906, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty input means any applied chip is gone, so the tag is dropped and a later
                // click on the input no longer clears it. History is shown, while recommend and
                // the superclass's extend view are hidden.
                if (editable.length() < 1) {
                    //drop the applied item
                    if (searchInput.getTag() != null) {
                        searchInput.setTag(null);
                    }
                    clearButton.setVisibility(View.GONE);
                    setHistoryVisibility(View.VISIBLE);
                    setRecommendVisibility(View.GONE);
                    if (extendView != null) {
                        extendView.setVisibility(View.GONE);
                    }
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    // Goes to the override below, which shows recommend and hides history.
                    showContentView();
                }
            }
        });
        //InputMethod Select Event
        SearchRoomPopWindow windowr= this;
        // Routes IME actions to onEditorAction, which handles only the search action.
        searchInput.setOnEditorActionListener((v, actionId, event) -> windowr.onEditorAction(v,actionId,event));
        // clicking an input that holds an applied item clears it
        searchInput.setOnClickListener(this);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with no parent; the popup's own MATCH_PARENT width and height size the content
        // instead.
        rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.pop_search_room, null);
        contentContainer = rootView.findViewById(ResourceIds.ViewIds.search_container);
        closeButton = rootView.findViewById(ResourceIds.ViewIds.iv_close);
        searchInput = rootView.findViewById(ResourceIds.ViewIds.et_search);
        searchButton = rootView.findViewById(ResourceIds.ViewIds.tv_search);
        clearButton = rootView.findViewById(ResourceIds.ViewIds.btn_clear);
        historyContainer = rootView.findViewById(ResourceIds.ViewIds.layout_history);
        emptyView = rootView.findViewById(ResourceIds.ViewIds.empty_view);
        tagLayout = rootView.findViewById(ResourceIds.ViewIds.flow_tags);
        recommendContainer = rootView.findViewById(ResourceIds.ViewIds.layout_recommend);
        tabGroup = rootView.findViewById(ResourceIds.ViewIds.tab_group);
        viewPager = rootView.findViewById(ResourceIds.ViewIds.view_pager);

        // Inside a fragment the pages are nested under its child fragment manager; otherwise the
        // activity's support manager owns them.
        pagerAdapter = new InnerFragmentAdapter(
            fragment == null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager());
        setTabsPlaceholder(true);
        viewPager.setAdapter(pagerAdapter);
        setHistoryVisibility(View.VISIBLE);
        setRecommendVisibility(View.GONE);
        tabGroup.setShowLine(true);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //focusable so the EditText inside the popup can show the input method
        setFocusable(true);
        // Lets the popup draw past the window bounds, for example under the status bar;
        // showPopupWindow offsets the content by the status bar height to match.
        setClippingEnabled(false);
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), ResourceIds.ColorIds.popup_background));
    }

    private void setTabsPlaceholder(boolean show) {
    }

    /**
     * Applies a hot search entry and searches for it
     */
    private void applyQuickDoor(QuickDoorBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 82900, new Class[]{QuickDoorBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bean == null) {
            return;
        }
        // The span covers the whole title so it renders as one rounded chip inside the input.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(bean.getTitle());

        int padding = DensityUtil.dpToPx(getContext(), 6);
        int paddingVertical = DensityUtil.dpToPx(getContext(), 4);
        int rightMargin = DensityUtil.dpToPx(getContext(), 3);
        int bgColor = ContextCompat.getColor(getContext(), ResourceIds.ColorIds.tag_background);
        int bgCorner = getContext().getResources().getDimensionPixelSize(ResourceIds.AppDimenRes.search_tag_size);
        int spanMarginBottom = DensityUtil.dpToPx(getContext(), 4);

        // Padding is 6dp in the first and third slots and 4dp in the second and fourth; margin is
        // 3dp only in the third slot.
        int[] padding4Sides = new int[]{padding, paddingVertical, padding, paddingVertical};
        int[] margin4Sides = new int[]{0, 0, rightMargin, 0};

        builder.setSpan(new RadiusBackgroundSpan(bgColor, bgCorner, spanMarginBottom,
            bean.getTitle(), padding4Sides, margin4Sides), 0, builder.length(),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText fires afterTextChanged; for a non-empty title that switches to the content view.
        // The tag is set afterwards, so the input counts as holding this entry.
        searchInput.setText(builder);
        // Places the cursor after the chip so typing continues at the end.
        searchInput.setSelection(builder.length());
        searchInput.setTag(bean);
        // An empty title reaches doSearch with empty text and produces the empty-content toast.
        doSearch();
    }

    /**
     * Applies a room notice sample and searches for it
     */
    private void applyNotice(RoomNoticeSample item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 82901, new Class[]{RoomNoticeSample.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getGp_name());

        int padding = DensityUtil.dpToPx(getContext(), 6);
        int paddingVertical = DensityUtil.dpToPx(getContext(), 4);
        int rightMargin = DensityUtil.dpToPx(getContext(), 3);
        int bgColor = ContextCompat.getColor(getContext(), ResourceIds.ColorIds.tag_background);
        int bgCorner = getContext().getResources().getDimensionPixelSize(ResourceIds.AppDimenRes.search_tag_size);
        int spanMarginBottom = DensityUtil.dpToPx(getContext(), 4);

        int[] padding4Sides = new int[]{padding, paddingVertical, padding, paddingVertical};
        int[] margin4Sides = new int[]{0, 0, rightMargin, 0};

        builder.setSpan(new RadiusBackgroundSpan(bgColor, bgCorner, spanMarginBottom,
            item.getGp_name(), padding4Sides, margin4Sides), 0, builder.length(),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchInput.setText(builder);
        searchInput.setSelection(builder.length());
        searchInput.setTag(item);
        doSearch();
    }

    /**
     * Applies a room label and searches for it
     */
    private void applyLabel(RoomLabel item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 82899, new Class[]{RoomLabel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.labelName);

        int padding = DensityUtil.dpToPx(getContext(), 6);
        int paddingVertical = DensityUtil.dpToPx(getContext(), 4);
        int rightMargin = DensityUtil.dpToPx(getContext(), 3);
        int bgColor = ContextCompat.getColor(getContext(), ResourceIds.ColorIds.tag_background);
        int bgCorner = getContext().getResources().getDimensionPixelSize(ResourceIds.AppDimenRes.search_tag_size);
        int spanMarginBottom = DensityUtil.dpToPx(getContext(), 4);

        int[] padding4Sides = new int[]{padding, paddingVertical, padding, paddingVertical};
        int[] margin4Sides = new int[]{0, 0, rightMargin, 0};

        builder.setSpan(new RadiusBackgroundSpan(bgColor, bgCorner, spanMarginBottom,
            item.labelName, padding4Sides, margin4Sides), 0, builder.length(),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchInput.setText(builder);
        searchInput.setSelection(builder.length());
        searchInput.setTag(item);
        doSearch();
    }

    /**
     * Static bridge to the private applyQuickDoor; the hot-entry chip listener in
     * onHotKeywordsLoaded calls it.
     */
    static void access$34400(SearchRoomPopWindow window, QuickDoorBean bean) {
        if (PatchProxy.proxy(new Object[]{window, bean}, null, changeQuickRedirect, true, 82905, new Class[]{SearchRoomPopWindow.class, QuickDoorBean.class}, Void.TYPE).isSupported) {
            return;
        }
        window.applyQuickDoor(bean);
    }

    //InnerFragmentAdapter
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which is how the
            // pages cleared in dismiss disappear from the pager.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82908, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // A position outside fragments makes List.get throw IndexOutOfBoundsException;
            // getCount keeps the pager within range.
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82909, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * Must be called before showPopupWindow; the item is applied only when the popup is shown.
     */
    public void setPendingItem(Object item) {
        this.pendingItem = item;
    }

    /**
     * Applies the item set before the popup was shown
     */
    private void showPendingItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (pendingItem == null) {
            return;
        }
        // Dispatches by runtime type. A String goes in as plain text with no chip and no tag, so
        // clicking the input later does not clear it.
        if (pendingItem instanceof String) {
            setSearchText(pendingItem.toString());
        } else if (pendingItem instanceof RoomNoticeSample) {
            applyNotice((RoomNoticeSample) pendingItem);
        } else if (pendingItem instanceof RoomLabel) {
            applyLabel((RoomLabel) pendingItem);
        } else if (pendingItem instanceof QuickDoorBean) { //Hot
            applyQuickDoor((QuickDoorBean) pendingItem);
        }
    }

    /**
     * Sets plain text, which triggers the watcher's view switch, and then validates it through
     * doSearch; null is ignored.
     */
    private void setSearchText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 82902, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (text == null) {
            return;
        }
        searchInput.setText(text);
        doSearch();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 82904, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the keyboard's search action is consumed; returning true stops default handling,
        // and any other action returns false so the editor handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }

    /**
     * Trimmed text of the search input
     */
    private String getSearchContent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82886, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Trimming makes whitespace-only input count as empty in doSearch; for example, "  "
        // becomes "".
        return searchInput.getText().toString().trim();
    }


    /**
     * The fragment is preferred over the activity, matching the constructor's host choice.
     */
    private HostContext getHostContext() {
        return fragment == null ? activity : fragment;
    }

    /**
     * Loads the hot search entries
     */
    private void loadHotKeywords() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Created once and reused by later shows; this popup receives its callback as the
        // HotTagListener.
        if (keywordHelper == null) {
            keywordHelper = new HotKeywordHelper(this);
        }
        keywordHelper.loadHotKeywords(getHostContext(), true, true);
    }

    /**
     * Callback with the loaded hot search entries
     */
    @Override
    public void onHotKeywordsLoaded(List<QuickDoorBean> list, List<HotRoomKeyword> list1) {
        if (PatchProxy.proxy(new Object[]{list, list1}, this, changeQuickRedirect, false, 82903, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (tagLayout == null) {
            return;
        }
        // With no entries, recommend is shown and history hidden, and the tags already in the
        // layout are kept as they are.
        if (list == null || list.isEmpty()) {
            setHistoryVisibility(View.GONE);
            setRecommendVisibility(View.VISIBLE);
            return;
        }
        // With a pending item already searched, recommend stays visible; otherwise the history
        // area holds the chips.
        if (pendingItem == null) {
            setHistoryVisibility(View.VISIBLE);
            setRecommendVisibility(View.GONE);
        } else {
            setHistoryVisibility(View.GONE);
            setRecommendVisibility(View.VISIBLE);
        }
        // Removes old chips first so repeated loads do not pile up duplicates.
        tagLayout.removeAllViews();
        int padding = DensityUtil.dpToPx(getContext(), 4);
        // One LayoutParams with a 4dp margin on every side is shared by all chips.
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, padding, padding, padding);
        View.OnClickListener listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 82907, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each chip carries its QuickDoorBean as its tag, which this listener reads back;
                // a view with no tag is ignored.
                Object tag = view.getTag();
                if (tag == null) {
                    return;
                }
                SearchRoomPopWindow.access$34400(SearchRoomPopWindow.this, (QuickDoorBean) tag);
            }
        };
        for (int i = 0; i < list.size(); i++) {
            QuickDoorBean tag = list.get(i);
            // Each chip is a 14sp TextView with 9dp horizontal and 4dp vertical padding, showing
            // the entry's title.
            TextView child = new TextView(getContext());
            child.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.tag_text));
            child.setTextSize(14);
            int paddingL = DensityUtil.dpToPx(getContext(), 9);
            int paddingT = DensityUtil.dpToPx(getContext(), 4);
            child.setPadding(paddingL, paddingT, paddingL, paddingT);
            child.setText(tag.getTitle());
            child.setTag(tag);
            child.setBackgroundResource(ResourceIds.DrawableIds.bg_search_tag);
            child.setClickable(true);
            child.setOnClickListener(listener);

            tagLayout.addView(child, params);
        }
    }

    /**
     * hide
     */
    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the list and notifying the adapter drops all pages, because getItemPosition
        // returns POSITION_NONE.
        if (viewPager != null) {
            fragments.clear();
            pagerAdapter.notifyDataSetChanged();
            setRecommendVisibility(View.GONE);
            setHistoryVisibility(View.VISIBLE);
        }
        // Emptying the input fires the watcher, which drops the input tag and shows the history
        // area.
        searchInput.setText("");
        if (keywordHelper != null) {
            keywordHelper.release();
        }
        // Cleared so that the next show starts with a focused empty input instead of replaying the
        // old item.
        pendingItem = null;
        // The superclass dismiss runs last, after every field has been reset.
        super.dismiss();
    }

    /**
     * Shows the popup, or dismisses it when already showing
     */
    public void showPopupWindow(View anchor) {
        if (PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 82892, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isShowing()) {
            int topPadding = AppCommonUtils.dpToPx(getContext(), 10f);
            // The top padding is the status bar height plus 10dp, and the bottom padding is 10dp.
            // For example, with a 72px status bar at density 3, the top is 72 + 30 = 102px and the
            // bottom is 30px.
            contentContainer.setPadding(0, DensityUtil.getStatusBarHeight(getContext()) + topPadding, 0, topPadding);
            showAtLocation(anchor, Gravity.CENTER, 0, -1);
            // A pending item is applied and searched right away. Without one, the input takes
            // focus and the soft keyboard is toggled.
            if (pendingItem != null) {
                showPendingItem();
            } else {
                searchInput.requestFocus();
                AppCommonUtils.toggleSoftInput2(getContext());
            }

            // Runs after the pending item is applied, so the callback sees pendingItem set and
            // picks the recommend area.
            loadHotKeywords();
        } else {
            dismiss();
        }
    }

    /**
     * Checks the trimmed input: empty or whitespace-only input shows a toast, and anything else
     * hides the keyboard of the host activity.
     */
    private void doSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(getSearchContent())) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.Strings.search_content_empty));
        } else {
            AppCommonUtils.hideKeyboardForActivity(fragment == null ? activity : fragment.mActivity);
        }
    }

    public void onDestroy() {

    }

    /**
     * Returns the host activity, using the fragment's activity when there is a fragment, so
     * resources and new views use that context.
     */
    @Override
    public Context getContext() {
        return fragment == null ? activity : fragment.mActivity;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82894, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatches on the view id: close hides the keyboard and dismisses, search validates the
        // input, and clear empties the input and reopens the keyboard.
        int id = v.getId();
        if (id == ResourceIds.ViewIds.iv_close) {
            AppCommonUtils.hideKeyboardFromView(v);
            dismiss();
        } else if (id == ResourceIds.ViewIds.tv_search) {
            doSearch();
        } else if (id == ResourceIds.ViewIds.btn_clear) {
            searchInput.setText("");
            AppCommonUtils.showSoftInput2(getContext(), searchInput);
        } else if (id == ResourceIds.ViewIds.et_search
            && searchInput.getTag() != null) {
            searchInput.setText("");
            AppCommonUtils.showSoftInput2(getContext(), searchInput);
        }
    }

    @Override
    public void showExtendView(String tabName) {
        if (PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 82897, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // After the superclass shows the extend view, both the recommend and history areas are
        // hidden.
        super.showExtendView(tabName);
        setRecommendVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After the superclass shows the content, recommend is shown and history hidden;
        // afterTextChanged calls this for any non-empty text.
        super.showContentView();
        setRecommendVisibility(View.VISIBLE);
        setHistoryVisibility(View.GONE);
    }

    /**
     * Expects View.VISIBLE or View.GONE. historyContainer is set in initView, so this only works
     * after construction.
     */
    public void setHistoryVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 82895, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.historyContainer.setVisibility(visibility);
    }

    /**
     * Expects View.VISIBLE or View.GONE. recommendContainer is set in initView, so this only works
     * after construction.
     */
    public void setRecommendVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 82896, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recommendContainer.setVisibility(visibility);
    }
}
