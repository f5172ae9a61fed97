/*
 * A room search screen: it takes a keyword or a tag object, searches rooms through the room.search
 * API, and splits the results into category tabs paged by a ViewPager. init finds the views, then
 * readIntentData stores any object passed in, initView builds history, tabs and pager and may
 * start a search, and bindListeners attaches input handling last. Chip-style entries (room label,
 * quick-door tag, notice sample, hot keyword) put a rounded-background span in searchInput and
 * store the source object as its view tag. A non-null tag means the input holds a chip, and
 * clearing the text drops it. Searches are saved to stored history under "search_history", and
 * every method first asks Robust's PatchProxy whether to run a patched body instead.
 */
package one.room;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.HotRoomKeyword;
import me.gardavo.venus.base.model.chat.QuickDoorBean;
import me.gardavo.venus.base.model.chat.RoomLabel;
import me.gardavo.venus.base.model.chat.RoomNoticeSample;
import me.gardavo.venus.base.model.chat.SearchRoomData;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.RadiusBackgroundSpan;
import me.gardavo.venus.base.view.TabGroupQv;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.SearchHotTagAdapter;
import me.gardavo.venus.module.chat.adapter.room.SearchRoomAdapter;
import me.gardavo.venus.module.common.helper.HotKeywordHelper;
import me.gardavo.venus.module.room.RoomResources;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Also receives clicks for the back, search and clear buttons and the input itself, and receives
 * hot keyword results from HotKeywordHelper.
 */
public class RoomSearchActivity2 extends BaseActivity implements View.OnClickListener, HotKeywordHelper.HotTagListener {

    /**
     * Robust's redirect hook; each PatchProxy.proxy call below passes it and skips the local body
     * when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView searchButton;

    EditText searchInput;

    ImageView backButton;

    ImageButton clearInputButton;

    SearchRoomAdapter searchRoomAdapter;

    /**
     * Object taken from the launching intent (a String, RoomNoticeSample, RoomLabel, QuickDoorBean
     * or HotRoomKeyword), or null when none was passed; applyPendingData dispatches on its runtime
     * type.
     */
    Object pendingData;

    View hotTagContainer;
    RecyclerView hotTagRecycler;
    View tagSectionView;
    SearchHotTagAdapter hotTagAdapter;
    HotKeywordHelper hotTagPresenter;
    TabGroupQv tabGroup;
    FixedViewPager viewPager;
    FrameLayout historyContainer;
    FlowLayout historyLayout;
    View clearHistoryView;

    /**
     * Last list given to onHotKeywordsLoaded, kept so that emptying the input can decide whether
     * the hot tag area comes back.
     */
    List<HotRoomKeyword> hotKeywords;

    View headerView;

    /**
     * Plain text, with no chip span and no tag, that searches at once; a null text does nothing.
     */
    private void applyKeyword(String text) {
        if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 116699, new Class[]{String.class}, Void.TYPE).isSupported && text != null) {
            this.searchInput.setText(text);
            performSearch();
        }
    }

    /**
     * Each type goes to its matching apply method, and all but one search right away. A
     * HotRoomKeyword passes false, so it only fills the input and waits for the user to search.
     */
    private void applyPendingData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116688, new Class[0], Void.TYPE).isSupported || this.pendingData == null) {
            return;
        }
        if (this.pendingData instanceof String) {
            applyKeyword(this.pendingData.toString());
        } else if (this.pendingData instanceof RoomNoticeSample) {
            applyNoticeSample((RoomNoticeSample)this.pendingData);
        } else if (this.pendingData instanceof RoomLabel) {
            applyRoomLabel((RoomLabel)this.pendingData);
        } else if (this.pendingData instanceof QuickDoorBean) {
            // true runs the search as soon as the quick-door chip is in place.
            applyQuickDoor((QuickDoorBean)this.pendingData, true);
        } else if (this.pendingData instanceof HotRoomKeyword) {
            // false leaves the hot keyword in the box without sending a request.
            applyHotKeyword((HotRoomKeyword)this.pendingData, false);
        }
    }

    /**
     * Shows the tabbed results when at least one of the four result lists is non-empty, and
     * otherwise shows the extend view with the empty-result text; a null response also takes the
     * empty path.
     */
    private void showSearchResult(SearchRoomData searchRoomData) {
        if (PatchProxy.proxy(new Object[]{searchRoomData}, this, changeQuickRedirect, false, 116692, new Class[]{SearchRoomData.class}, Void.TYPE).isSupported) {
            return;
        }
        // ID and name matches share one tab, so three tabs at most can be added, in the order
        // room, movie, game.
        if (searchRoomData != null && ((searchRoomData.getIdResult() != null && !searchRoomData.getIdResult().isEmpty()) || ((searchRoomData.getNameResult() != null && !searchRoomData.getNameResult().isEmpty()) || ((searchRoomData.getMovieResult() != null && !searchRoomData.getMovieResult().isEmpty()) || (searchRoomData.getGameResult() != null && !searchRoomData.getGameResult().isEmpty()))))) {
            showContentView();
            String changeStringTwo;
            String changeStringThr;
            tabGroup.clean();
            // The room tab appears when either the ID list or the name list has items, and its
            // count is the sum of both totals.
            if ((searchRoomData.getIdResult() != null && !searchRoomData.getIdResult().isEmpty()) || (searchRoomData.getNameResult() != null && !searchRoomData.getNameResult().isEmpty())) {
                String total = "";
                String changeStringOne;
                // Counts above 99 show as "99+". For example, 60 ID hits plus 45 name hits is 105,
                // giving "99+", while 40 plus 30 gives "70" through string concatenation onto the
                // empty total.
                if (searchRoomData.getIdTotalCnt() + searchRoomData.getNameTotalCnt() > 99) {
                    total = "99+";
                } else {
                    total += (searchRoomData.getIdTotalCnt() + searchRoomData.getNameTotalCnt());
                }
                // The tab label is a constant prefix, a space, then the count text.
                changeStringOne = "\u623f\u95f4 " + total;
                tabGroup.addTabView(changeStringOne, tabGroup.getCount());
            }
            if (searchRoomData.getMovieResult() != null && !searchRoomData.getMovieResult().isEmpty()) {
                changeStringTwo = "";
                if (searchRoomData.getMovieTotalCnt() > 99) {
                    changeStringTwo = "99+";
                } else {
                    changeStringTwo = changeStringTwo + searchRoomData.getMovieTotalCnt();
                }
                changeStringTwo = "\u7535\u5f71 " + changeStringTwo;
                // Passing getCount() as the position appends each tab after those already added
                // since clean().
                tabGroup.addTabView(changeStringTwo, tabGroup.getCount());
            }
            if (searchRoomData.getGameResult() != null && !searchRoomData.getGameResult().isEmpty()) {
                changeStringThr = "";
                if (searchRoomData.getGameTotalCnt() > 99) {
                    changeStringThr = "99+";
                } else {
                    changeStringThr = changeStringThr + searchRoomData.getGameTotalCnt();
                }
                changeStringThr = "\u6e38\u620f " + changeStringThr;
                tabGroup.addTabView(changeStringThr, tabGroup.getCount());
            }
            // The adapter receives the whole response together with the trimmed query text so it
            // can build its pages.
            searchRoomAdapter.setSearchRoomData(searchRoomData, getSearchContent());
            // The first tab is selected only after every tab has been added and the adapter has
            // its data.
            tabGroup.setCheckedIndex(0);
        } else {
            // The subclass override below also hides the tag section and the hot tags.
            showExtendView(getContext().getString(RoomResources.StringRes2.search_empty_result));
        }
    }

    /**
     * Makes the room label a chip and searches at once; a null label does nothing.
     */
    private void applyRoomLabel(RoomLabel roomLabel) {
        if (PatchProxy.proxy(new Object[]{roomLabel}, this, changeQuickRedirect, false, 116695, new Class[]{RoomLabel.class}, Void.TYPE).isSupported || roomLabel == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(roomLabel.labelName);
        // Padding and spacing are converted from dp so the chip scales with screen density.
        int int6 = DensityUtil.dp2px(getContext(), 6.0f);
        int int4 = DensityUtil.dp2px(getContext(), 4.0f);
        int int3 = DensityUtil.dp2px(getContext(), 3.0f);
        // The chip span covers exactly the label text, and anything typed after it falls outside
        // the span. The same span setup is repeated
        // in applyQuickDoor, applyNoticeSample and applyHotKeyword and should be kept in step with
        // them.
        spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.search_tag_bg), getContext().getResources().getDimensionPixelSize(RoomResources.DimenIds.search_tag_text_size), DensityUtil.dp2px(getContext(), 4.0f), roomLabel.labelName, new int[]{int6, int4, int6, int4}, new int[]{0, 0, int3, 0}), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Filters also apply to setText, so the 15-character LengthFilter set in initView cuts
        // longer chip text.
        this.searchInput.setText(spannableStringBuilder);
        // Moves the cursor past the chip so the user keeps typing after it, not inside it.
        this.searchInput.setSelection(this.searchInput.getText().length());
        // The tag is what onClick and afterTextChanged check to know the input holds a chip.
        this.searchInput.setTag(roomLabel);
        performSearch();
    }

    /**
     * Items whose view has no tag are ignored. Quick-door and hot keyword tags both search
     * immediately.
     */
    private void onHotTagClick(View view, int position) {
        if (!PatchProxy.proxy(new Object[]{view, Integer.valueOf(position)}, this, changeQuickRedirect, false, 116706, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported && view.getTag() != null) {
            Object tag = view.getTag();
            if (tag instanceof QuickDoorBean) {
                applyQuickDoor((QuickDoorBean)tag, true);
            } else if (tag instanceof HotRoomKeyword) {
                applyHotKeyword((HotRoomKeyword)tag, true);
            }
        }
    }

    /**
     * 设置热词标签
     */
    private void applyQuickDoor(QuickDoorBean quickDoorBean, boolean isDoSearch) {
        // Builds the same chip as applyRoomLabel from the tag title. isDoSearch decides whether a
        // request follows or the chip only waits in the input.
        if (!PatchProxy.proxy(new Object[]{quickDoorBean, Byte.valueOf(isDoSearch ? (byte)1 : 0)}, this, changeQuickRedirect, false, 116696, new Class[]{QuickDoorBean.class, Boolean.TYPE}, Void.TYPE).isSupported && quickDoorBean != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(quickDoorBean.getTitle());
            int int5 = DensityUtil.dp2px(getContext(), 6.0f);
            int int4 = DensityUtil.dp2px(getContext(), 4.0f);
            int int3 = DensityUtil.dp2px(getContext(), 3.0f);
            spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.search_tag_bg), getContext().getResources().getDimensionPixelSize(RoomResources.DimenIds.search_tag_text_size), DensityUtil.dp2px(getContext(), 4.0f), quickDoorBean.getTitle(), new int[]{int5, int4, int5, int4}, new int[]{0, 0, int3, 0}), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.searchInput.setText(spannableStringBuilder);
            this.searchInput.setSelection(this.searchInput.getText().length());
            this.searchInput.setTag(quickDoorBean);
            if (isDoSearch) {
                performSearch();
            }
        }
    }

    /**
     * Shared entry for every way of searching: the button, the IME action, history, chips and
     * plain keywords.
     */
    private void performSearch() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116693, new Class[0], Void.TYPE).isSupported) {
            // Only whitespace counts as empty, because getSearchContent trims. In that case the
            // user sees a toast and no history entry or request is made.
            if (TextUtils.isEmpty(getSearchContent())) {
                AppCommonUtils.showToast(getContext().getString(RoomResources.StringRes2.search_input_empty));
                return;
            }
            // true asks requestSearch to show the loading indicator.
            AppCommonUtils.hideKeyboard(this);
            requestSearch(true);
        }
    }

    /**
     * Returns true only when it consumed the IME search action.
     */
    private boolean onSearchEditorAction(TextView textView, int action, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, Integer.valueOf(action), event}, this, changeQuickRedirect, false, 116707, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }
        // Actions other than search return false so the default editor handling still runs.
        if (action != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        performSearch();
        return true;
    }

    /**
     * The keyword is stored first, then the whole history row is rebuilt from storage, so the
     * views match whatever SpUtil keeps after the append.
     */
    private void saveSearchHistory(String keyword) {
        if (!PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 116689, new Class[]{String.class}, Void.TYPE).isSupported) {
            SpUtil.appendStringList("search_history", keyword);
            // Old chips are removed first, so the rebuild does not add them twice.
            this.historyLayout.removeAllViews();
            ArrayList<String> history = SpUtil.getStringList("search_history");
            for (int i = 0; i < history.size(); i++) {
                addHistoryView(history.get(i));
            }
            this.historyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one tappable history item to the flow layout with an 11 dp right margin.
     */
    private void addHistoryView(String labelName) {
        if (PatchProxy.proxy(new Object[]{labelName}, this, changeQuickRedirect, false, 116690, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is inflated without a parent, and layout params are supplied when it is added.
        View itemView = LayoutInflater.from(this).inflate(RoomResources.LayoutIds.item_search_history, null);
        TextView nameTxt = itemView.findViewById(RoomResources.ViewIds.history_text);
        nameTxt.setText(labelName);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dpToPx(11.0f);
        // The label is kept on the view so onHistoryItemClick can read it back as the search text.
        itemView.setTag(labelName);
        itemView.setOnClickListener(this::onHistoryItemClick);
        this.historyLayout.addView(itemView, layoutParams);
    }

    /**
     * Trimmed text of the input. A chip contributes its plain text, since the span does not change
     * the characters.
     */
    private String getSearchContent() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116684, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.searchInput.getText().toString().trim();
    }

    private void showKeyboard() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116708, new Class[0], Void.TYPE).isSupported) {
            AppCommonUtils.showKeyboard(this, this.searchInput);
        }
    }

    /**
     * Runs after readIntentData, because it reads pendingData to decide between searching at once
     * and focusing the empty input.
     */
    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116685, new Class[0], Void.TYPE).isSupported) {
            ArrayList<String> data = SpUtil.getStringList("search_history");
            // The history container is hidden when storage has no entries, and the same container
            // is shown again in saveSearchHistory.
            if (!data.isEmpty()) {
                this.historyContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {
                    addHistoryView(data.get(i));
                }
            } else {
                this.historyContainer.setVisibility(View.GONE);
            }
            // Caps the query at 15 characters, for typed text and for setText alike.
            this.searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            this.searchRoomAdapter = new SearchRoomAdapter(this);
            this.viewPager.setAdapter(this.searchRoomAdapter);
            // 0 and 8 are View.VISIBLE and View.GONE: hot tags are shown and the result tabs
            // hidden until a search returns.
            setHotTagVisibility(0);
            setTagSectionVisibility(8);
            this.tabGroup.setShowLine(true);
            this.tabGroup.setItemMargin(12);
            this.tabGroup.setDefaultLineMargin(6);
            this.tabGroup.setTextSize(16);
            // Pager and tab group are kept in step both ways: swiping selects the tab here, and
            // onTabClick moves the pager.
            this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageSelected(int arg0) {
                    if (!PatchProxy.proxy(new Object[]{Integer.valueOf(arg0)}, this, changeQuickRedirect, false, 116714, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        RoomSearchActivity2.this.tabGroup.setCheckedIndex(arg0);
                    }
                }
            });
            this.tabGroup.setItemClickCallback(this::onTabClick);
            int padding = AppCommonUtils.dip2px(getContext(), 10.0f);
            // Adds the status bar height to the top padding so the header content sits below the
            // status bar, plus 10 dp above and below.
            this.headerView.setPadding(0, DensityUtil.getStatusBarHeight(getContext()) + padding, 0, padding);
            // This search can run before bindListeners, so the text watcher does not see the text
            // set by the pending object.
            if (this.pendingData != null) {
                applyPendingData();
            } else {
                this.searchInput.requestFocus();
                // Posted with a 100 ms delay rather than called at once, so the keyboard request
                // comes after this setup step finishes.
                this.searchInput.postDelayed(this::showKeyboard, 100);
            }
            // Hot keywords are requested on every start, even when a pending search has already
            // begun.
            initHotTags();
        }
    }

    /**
     * Uses the notice sample's group name as chip text and searches at once; a null sample does
     * nothing.
     */
    private void applyNoticeSample(RoomNoticeSample roomNoticeSample) {
        if (PatchProxy.proxy(new Object[]{roomNoticeSample}, this, changeQuickRedirect, false, 116698, new Class[]{RoomNoticeSample.class}, Void.TYPE).isSupported || roomNoticeSample == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(roomNoticeSample.getGp_name());
        int int6 = DensityUtil.dp2px(getContext(), 6.0f);
        int int4 = DensityUtil.dp2px(getContext(), 4.0f);
        int int3 = DensityUtil.dp2px(getContext(), 3.0f);
        spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.search_tag_bg), getContext().getResources().getDimensionPixelSize(RoomResources.DimenIds.search_tag_text_size), DensityUtil.dp2px(getContext(), 4.0f), roomNoticeSample.getGp_name(), new int[]{int6, int4, int6, int4}, new int[]{0, 0, int3, 0}), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.searchInput.setText(spannableStringBuilder);
        this.searchInput.setSelection(this.searchInput.getText().length());
        this.searchInput.setTag(roomNoticeSample);
        performSearch();
    }

    /**
     * z controls only the loading indicator; performSearch always passes true.
     */
    private void requestSearch(boolean z) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte)1 : 0)}, this, changeQuickRedirect, false, 116691, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // History is saved before the request is sent, so a failed request still leaves its
            // keyword in history.
            saveSearchHistory(getSearchContent());
            // Always asks for the first page with searchType "0" and API version "2.0"; nothing
            // here loads later pages.
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.setMethod("room.search");
            builder.addParam("keyword", getSearchContent());
            builder.addParam("page", String.valueOf(1));
            builder.addParam("searchType", "0");
            builder.addParam("v", "2.0");
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(JSONObject jdo, Object data) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{jdo, data}, this, changeQuickRedirect, false, 116716, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        // The "data" field of the response is parsed into SearchRoomData;
                        // showSearchResult treats a null or empty result as no hits.
                        SearchRoomData ss = JSON.parseObject(jdo.getString("data"), new TypeReference<SearchRoomData>() {
                        });
                        RoomSearchActivity2.this.showSearchResult(ss);
                    }
                }

                @Override
                public void onFail(JSONObject jdo, int statusCode, String message) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{jdo, Integer.valueOf(statusCode), message}, this, changeQuickRedirect, false, 116717, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        // Failures only show the server message; the current result view is left
                        // as it was.
                        AppCommonUtils.showToast(message);
                    }
                }
            }.useDependContext(true, this).useLoading(z));
        }
    }

    /**
     * Moves the pager to the tapped tab. Tab and page indexes are taken to match, so tabs must be
     * added in page order.
     */
    private void onTabClick(int position, View view) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(position), view}, this, changeQuickRedirect, false, 116709, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            this.viewPager.setCurrentItem(position);
        }
    }

    /**
     * Sets up the hot tag list, then asks the helper to load keywords; results come back through
     * onHotKeywordsLoaded.
     */
    private void initHotTags() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116687, new Class[0], Void.TYPE).isSupported) {
            this.hotTagAdapter = new SearchHotTagAdapter(getContext());
            this.hotTagAdapter.setOnItemClickListener(this::onHotTagClick);
            this.hotTagRecycler.setLayoutManager(new LinearLayoutCatchManager(this));
            this.hotTagRecycler.setAdapter(this.hotTagAdapter);
            // The helper is created once and reused if initHotTags runs again.
            if (this.hotTagPresenter == null) {
                this.hotTagPresenter = new HotKeywordHelper(this);
            }
            this.hotTagPresenter.loadHotKeywords(this, true, true);
        }
    }

    /**
     * Called after initView, so listeners react only to user actions and later text changes.
     */
    private void bindListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116686, new Class[0], Void.TYPE).isSupported) {
            this.searchButton.setOnClickListener(this);
            this.backButton.setOnClickListener(this);
            this.clearInputButton.setOnClickListener(this);
            // Keeps the clear button and the hot tag/result areas in step with whether the input
            // is empty.
            this.searchInput.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 116715, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        // Any emptying resets the screen, whether from the clear button, a tap on
                        // a chip, or deleting by hand.
                        if (editable.length() < 1) {
                            // Dropping the tag turns the input back into plain text mode, so the
                            // next tap on it no longer clears it.
                            if (RoomSearchActivity2.this.searchInput.getTag() != null) {
                                RoomSearchActivity2.this.searchInput.setTag(null);
                            }
                            RoomSearchActivity2.this.clearInputButton.setVisibility(View.GONE);
                            RoomSearchActivity2 roomSearchActivity2 = RoomSearchActivity2.this;
                            List<HotRoomKeyword> list = roomSearchActivity2.hotKeywords;
                            // Hot tags come back only if a non-empty keyword list has already
                            // loaded; before that they stay hidden.
                            roomSearchActivity2.setHotTagVisibility((list == null || list.isEmpty()) ? 8 : 0);
                            RoomSearchActivity2.this.setTagSectionVisibility(8);
                            // extendView comes from the base activity and can be null before any
                            // empty-result view has been shown.
                            if (RoomSearchActivity2.this.extendView != null) {
                                RoomSearchActivity2.this.extendView.setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                        // Any non-empty text shows the clear button; the result areas are left
                        // alone until a search runs.
                        RoomSearchActivity2.this.clearInputButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            // Handles the IME search key through onSearchEditorAction.
            this.searchInput.setOnEditorActionListener(this::onSearchEditorAction);
            this.searchInput.setOnClickListener(this);
        }
    }

    /**
     * Reads the optional "searchObj" extra and keeps it in pendingData, using "searchType" (a
     * model class's simple name) to choose its type.
     */
    private void readIntentData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116683, new Class[0], Void.TYPE).isSupported) {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }
            String searchType = intent.getStringExtra("searchType");
            Serializable searchObj = intent.getSerializableExtra("searchObj");
            // A missing object clears pendingData, so initView focuses the input instead.
            if (searchObj == null) {
                this.pendingData = null;
            } else if (TextUtils.equals(searchType, RoomNoticeSample.class.getSimpleName())) {
                this.pendingData = (RoomNoticeSample) searchObj;
            } else if (TextUtils.equals(searchType, RoomLabel.class.getSimpleName())) {
                this.pendingData = (RoomLabel) searchObj;
            } else if (TextUtils.equals(searchType, QuickDoorBean.class.getSimpleName())) {
                this.pendingData = (QuickDoorBean) searchObj;
            } else if (TextUtils.equals(searchType, HotRoomKeyword.class.getSimpleName())) {
                this.pendingData = (HotRoomKeyword) searchObj;
            } else {
                // Any searchType not listed above, null included, casts the object to String.
                this.pendingData = (String)searchObj;
            }
        }
    }

    /**
     * Makes the hot keyword a chip. isSearch is true when a hot tag is tapped and false when the
     * keyword came from the intent.
     */
    private void applyHotKeyword(HotRoomKeyword hotRoomKeyword, boolean isSearch) {
        if (!PatchProxy.proxy(new Object[]{hotRoomKeyword, Byte.valueOf(isSearch ? (byte)1 : 0)}, this, changeQuickRedirect, false, 116697, new Class[]{HotRoomKeyword.class, Boolean.TYPE}, Void.TYPE).isSupported && hotRoomKeyword != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(hotRoomKeyword.getKeyword());
            int int6 = DensityUtil.dp2px(getContext(), 6.0f);
            int int4 = DensityUtil.dp2px(getContext(), 4.0f);
            int int3 = DensityUtil.dp2px(getContext(), 3.0f);
            spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.search_tag_bg), getContext().getResources().getDimensionPixelSize(RoomResources.DimenIds.search_tag_text_size), DensityUtil.dp2px(getContext(), 4.0f), hotRoomKeyword.getKeyword(), new int[]{int6, int4, int6, int4}, new int[]{0, 0, int3, 0}), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.searchInput.setText(spannableStringBuilder);
            this.searchInput.setSelection(this.searchInput.getText().length());
            this.searchInput.setTag(hotRoomKeyword);
            if (isSearch) {
                performSearch();
            }
        }
    }

    /**
     * Re-runs a history entry as plain text, which also saves it to history again through
     * requestSearch.
     */
    private void onHistoryItemClick(View tagView) {
        if (!PatchProxy.proxy(new Object[]{tagView}, this, changeQuickRedirect, false, 116705, new Class[]{View.class}, Void.TYPE).isSupported) {
            // setText here is not a chip, but any tag left from an earlier chip remains set until
            // the input is emptied.
            this.searchInput.setText((String) tagView.getTag());
            performSearch();
        }
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_search;
    }

    /**
     * Callback from HotKeywordHelper; only the hot keyword list is used here.
     */
    @Override
    public void onHotKeywordsLoaded(List<QuickDoorBean> hotTags, List<HotRoomKeyword> hotKeywords) {
        if (!PatchProxy.proxy(new Object[]{hotTags, hotKeywords}, this, changeQuickRedirect, false, 116700, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            // Stored even when null or empty, so afterTextChanged can later decide to keep hot
            // tags hidden.
            this.hotKeywords = hotKeywords;
            // With no keywords, the hot tag area is hidden and the tag section is shown in its
            // place.
            if (hotKeywords == null || hotKeywords.isEmpty()) {
                setHotTagVisibility(8);
                setTagSectionVisibility(0);
                return;
            }
            // Non-empty data only refreshes the adapter; visibility is left as initView or later
            // events set it.
            this.hotTagAdapter.setData(hotKeywords);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Called to build the screen. Views must be found before the three setup steps, and their
     * order matters: intent data, then views, then listeners.
     */
    @Override
    public void init() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116681, new Class[0], Void.TYPE).isSupported) {
            this.headerView = findViewById(RoomResources.ViewIds.search_header);
            this.searchButton = (TextView) findViewById(RoomResources.ViewIds.search_button);
            this.searchInput = (EditText) findViewById(RoomResources.ViewIds.search_input);
            this.backButton = (ImageView) findViewById(RoomResources.ViewIds.back_button);
            this.clearInputButton = (ImageButton) findViewById(RoomResources.ViewIds.clear_input_button);
            this.hotTagContainer = findViewById(RoomResources.ViewIds.hot_tag_container);
            this.hotTagRecycler = (RecyclerView) findViewById(RoomResources.ViewIds.hot_tag_recycler);
            this.tagSectionView = findViewById(RoomResources.ViewIds.tag_section);
            this.tabGroup = (TabGroupQv) findViewById(RoomResources.ViewIds.tab_group);
            this.viewPager = (FixedViewPager) findViewById(RoomResources.ViewIds.view_pager);
            this.historyContainer = (FrameLayout) findViewById(RoomResources.ViewIds.history_container);
            this.historyLayout = (FlowLayout) findViewById(RoomResources.ViewIds.history_layout);
            this.clearHistoryView = findViewById(RoomResources.ViewIds.clear_history);
            // The clear-history link asks for confirmation instead of deleting at once.
            this.clearHistoryView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View arg0) {
                    if (!PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 116711, new Class[]{View.class}, Void.TYPE).isSupported) {
                        RoomSearchActivity2.this.showClearHistoryDialog();
                    }
                }
            });
            readIntentData();
            initView();
            bindListeners();
        }
    }

    /**
     * A tap on the input clears it only when it holds a chip (tag set), so a chip is removed as a
     * whole. Plain text is left alone for normal editing.
     */
    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116694, new Class[]{View.class}, Void.TYPE).isSupported) {
            int id = v.getId();
            if (id == RoomResources.ViewIds.back_button) {
                AppCommonUtils.hideKeyboardFromView(v);
                onBack();
            } else if (id == RoomResources.ViewIds.search_button) {
                performSearch();
            } else if (id == RoomResources.ViewIds.clear_input_button) {
                this.searchInput.setText("");
                AppCommonUtils.openKeyboard(getContext(), this.searchInput);
            } else if (id == RoomResources.ViewIds.search_input && this.searchInput.getTag() != null) {
                this.searchInput.setText("");
                AppCommonUtils.openKeyboard(getContext(), this.searchInput);
            }
        }
    }

    /**
     * Showing results swaps the hot tag area for the tag section, which holds the result tabs.
     */
    @Override
    public void showContentView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116704, new Class[0], Void.TYPE).isSupported) {
            super.showContentView();
            setTagSectionVisibility(0);
            setHotTagVisibility(8);
        }
    }

    /**
     * The empty-result state hides both the tag section and the hot tags, leaving only the
     * message.
     */
    @Override
    public void showExtendView(String text) {
        if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 116703, new Class[]{String.class}, Void.TYPE).isSupported) {
            super.showExtendView(text);
            setTagSectionVisibility(8);
            setHotTagVisibility(8);
        }
    }

    /**
     * Takes a View visibility value, but a getShowHotTagSearch() of 0 in the config always forces
     * GONE, whatever the caller asks for.
     */
    public void setHotTagVisibility(int visible) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(visible)}, this, changeQuickRedirect, false, 116701, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (ConfigTable.config.getShowHotTagSearch() == 0) {
                this.hotTagContainer.setVisibility(View.GONE);
            } else {
                this.hotTagContainer.setVisibility(visible);
            }
        }
    }

    /**
     * Shows or hides the tab group area that holds search results.
     */
    public void setTagSectionVisibility(int visible) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(visible)}, this, changeQuickRedirect, false, 116702, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.tagSectionView.setVisibility(visible);
        }
    }

    /**
     * Confirmation dialog for deleting all stored search history.
     */
    public void showClearHistoryDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116682, new Class[0], Void.TYPE).isSupported) {
            WeAlertDialog dialog = new WeAlertDialog(this, false);
            dialog.setContent(getString(RoomResources.StringRes2.clear_history_tip));
            dialog.setLeftButton(getString(RoomResources.StringRes2.dialog_cancel), new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116712, new Class[]{View.class}, Void.TYPE).isSupported) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.setRightButton(getString(RoomResources.StringRes2.dialog_confirm), new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116713, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // Storing null wipes the history list; the row and its container are then
                        // cleared and hidden to match.
                        SpUtil.putStringList("search_history", null);
                        RoomSearchActivity2.this.historyLayout.removeAllViews();
                        RoomSearchActivity2.this.historyContainer.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }
}
