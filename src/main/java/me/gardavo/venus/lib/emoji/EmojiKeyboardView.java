/*
 * Builds the whole keyboard in code: a 240dp frame holds three stacked pages, and showPage leaves
 * exactly one of them visible. The emoji page's four-column grid shows the selected tab's emojis
 * through one EmojiSearchAdapter, and the tab row is rebuilt from EmojiTabManager on construction,
 * on attach, on each tab tap and whenever the manager notifies its observers. While attached it
 * listens on the default EventBus. A search event shows the search container and keeps the
 * keyword, and a cancel event returns to whichever of the AI or emoji page was last asked for;
 * page requests made during a search are only recorded.
 */
package me.gardavo.venus.lib.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import listener.OnEmojiSelectListener;
import me.gardavo.venus.lib.emoji.adapter.EmojiSearchAdapter;
import me.gardavo.venus.lib.emoji.model.EmojiTabInfo;
import me.gardavo.venus.lib.emoji.model.events.EmojiCancelSearchEvent;
import me.gardavo.venus.lib.emoji.model.events.EmojiSearchKeywordEvent;
import me.gardavo.venus.lib.emoji.util.EmojiTabManager;

/**
 * The emoji keyboard of the chat input: the emoji page (a grid of the chosen tab's emojis over a
 * row of tabs, from {@link EmojiTabManager}), the AI page, and the search container shown while a
 * keyword search runs (EmojiSearchKeywordEvent starts it, EmojiCancelSearchEvent ends it).
 */
public class EmojiKeyboardView extends LinearLayout implements Observer {

    /**
     * Holds the three pages stacked; showPage decides which one shows.
     */
    private final FrameLayout pages;
    private final LinearLayout emojiPage;
    private final FrameLayout aiPage;
    private final FrameLayout searchContainer;
    private final LinearLayout tabRow;
    /**
     * One adapter serves every tab; showTabs replaces its data with the selected tab's emojis.
     */
    private final EmojiSearchAdapter adapter;
    /**
     * Index into EmojiTabManager's tab list, kept across rebuilds of the row.
     */
    private int tabIndex;
    /**
     * While true, showEmojiPage and showAiPage only record aiShown and the search container stays
     * up.
     */
    private boolean searching;
    private String keyword;
    /**
     * The page the cancel event returns to.
     */
    private boolean aiShown;

    public EmojiKeyboardView(Context context) {
        this(context, null);
    }

    public EmojiKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        emojiPage = new LinearLayout(context);
        emojiPage.setOrientation(VERTICAL);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new EmojiSearchAdapter(context, false);
        adapter.setItemSize(dp(72));
        grid.setAdapter(adapter);
        // Height 0 with weight 1 gives the grid whatever the 40dp tab row leaves: 240 - 40 =
        // 200dp.
        emojiPage.addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView tabs = new HorizontalScrollView(context);
        tabRow = new LinearLayout(context);
        tabs.addView(tabRow);
        emojiPage.addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        pages.addView(emojiPage);
        aiPage = new FrameLayout(context);
        aiPage.setVisibility(GONE);
        pages.addView(aiPage);
        searchContainer = new FrameLayout(context);
        searchContainer.setVisibility(GONE);
        pages.addView(searchContainer);
        showTabs();
    }

    private int dp(float v) {
        // Truncates to whole pixels: at density 2.75, dp(14) is 38.5 and becomes 38.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Hears a tapped emoji. */
    public void setOnEmojiSelectListener(OnEmojiSelectListener listener) {
        adapter.setOnEmojiSelectListener(listener);
    }

    private void showTabs() {
        List<EmojiTabInfo> tabs = EmojiTabManager.getInstance().getTabs();
        // The row is rebuilt from scratch on each call, so tab views never pile up.
        tabRow.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            EmojiTabInfo tab = tabs.get(i);
            TextView tv = new TextView(getContext());
            String name = tab.emjTabName;
            // A tab without a name is labelled by its 1-based position, so the third tab shows
            // "3".
            tv.setText(name == null || name.isEmpty() ? String.valueOf(i + 1) : name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(14), 0, dp(14), 0);
            tv.setTextColor(i == tabIndex ? 0xFF7B5CFF : 0xFF666666);
            final int index = i;
            tv.setOnClickListener(v -> selectTab(index));
            tabRow.addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // When the list has shrunk below the kept index, the first tab is used instead: index 5
        // with 3 tabs becomes 0.
        if (tabIndex >= tabs.size()) tabIndex = 0;
        // With no tabs the adapter is handed null.
        adapter.setData(tabs.isEmpty() ? null : tabs.get(tabIndex).getEmojiList());
    }

    private void selectTab(int index) {
        tabIndex = index;
        showTabs();
    }

    private void showPage(View page) {
        emojiPage.setVisibility(page == emojiPage ? VISIBLE : GONE);
        aiPage.setVisibility(page == aiPage ? VISIBLE : GONE);
        searchContainer.setVisibility(page == searchContainer ? VISIBLE : GONE);
    }

    public void showEmojiPage() {
        aiShown = false;
        // During a search only the request is kept; the cancel event applies it.
        if (!searching) showPage(emojiPage);
    }

    public void showAiPage() {
        aiShown = true;
        if (!searching) showPage(aiPage);
    }

    public boolean isSearching() {
        return searching;
    }

    /** The container the search results go in. */
    public ViewGroup getSearchContainer() {
        return searchContainer;
    }

    public String getKeyword() {
        return keyword;
    }

    @Subscribe
    public void onEvent(EmojiSearchKeywordEvent event) {
        searching = true;
        keyword = event.param0;
        showPage(searchContainer);
    }

    @Subscribe
    public void onEvent(EmojiCancelSearchEvent event) {
        searching = false;
        keyword = null;
        // Returns to whichever page was last asked for, even if it was asked for while searching.
        showPage(aiShown ? aiPage : emojiPage);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Observable calls observers on the thread that notifies, so the rebuild is posted to this
        // view's UI thread.
        post(this::showTabs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EmojiTabManager.getInstance().addObserver(this);
        // EventBus throws when one subscriber registers twice, so registration is checked first on
        // reattach.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Tab changes made while detached were not observed, so the row is rebuilt here.
        showTabs();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed so the manager's observer list stops holding this view once it leaves the
        // window.
        EmojiTabManager.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
