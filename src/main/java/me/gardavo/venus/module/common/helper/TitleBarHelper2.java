/*
 * Builds a 48dp header row in code and attaches it to the given head view when that view is a
 * ViewGroup: a hidden back icon and title, a horizontally scrolling tab strip that fills the spare
 * width, and a menu strip on the right. Each tab and each menu entry is a FrameLayout whose child
 * 0 is its content and whose child 1 is a hidden badge from newDot(). The tabs and menus lists
 * keep the same order as their containers' children, so an index names the same entry in both.
 * currentTab (-1 for none) and style decide how updateTabs() repaints every tab, and it runs after
 * each selection, insertion or style change.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab header of the main screen's pages: an optional back button and title, a row of tabs
 * (each a title with a red dot) and, on the right, menu icons or views (each with a red dot).
 * A tap on a tab selects it and reports (true, tab index, tab view); a tap on a menu entry
 * reports (false, menu index, view).
 */
public class TitleBarHelper2 {

    /**
     * One callback type serves both strips: isTab is true for a tab tap, where position indexes
     * tabs, and false for a menu tap, where position indexes menus.
     */
    public interface OnTabClickListener {
        void onTabClick(boolean isTab, int position, View view);
    }

    private static final int SELECTED_COLOR = 0xFF222222;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final Context context;
    private final LinearLayout barView;
    private final ImageView backView;
    private final TextView titleView;
    private final LinearLayout tabContainer;
    private final LinearLayout menuContainer;
    /**
     * insertTab adds to this list and to tabContainer at the same index, so a tab's index here is
     * its place in the strip.
     */
    private final List<FrameLayout> tabs = new ArrayList<>();
    /**
     * Entries are only appended, and clearRightViews empties this list and menuContainer together.
     */
    private final List<FrameLayout> menus = new ArrayList<>();
    /**
     * tabListener hears only tab taps, while itemListener hears both tab and menu taps, so one
     * listener set through both setters gets each tab tap twice.
     */
    private OnTabClickListener tabListener;
    private OnTabClickListener itemListener;
    /**
     * At -1 updateTabs draws every tab unselected until selectTab gets a valid index.
     */
    private int currentTab = -1;
    /**
     * Only compared with 6 in updateTabs, so the initial 0 gives the 17sp and 15sp sizes.
     */
    private int style;

    public TitleBarHelper2(View head) {
        context = head.getContext();
        barView = new LinearLayout(context);
        barView.setGravity(Gravity.CENTER_VERTICAL);
        int height = dp(48);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setPadding(dp(12), 0, dp(12), 0);
        backView.setVisibility(View.GONE);
        barView.addView(backView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(SELECTED_COLOR);
        titleView.setVisibility(View.GONE);
        barView.addView(titleView);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The scroll view has zero width and weight 1, so it takes whatever the back icon, title
        // and menu strip leave, and a wider tab row scrolls sideways.
        scroll.addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        barView.addView(scroll, new LinearLayout.LayoutParams(0, height, 1f));
        menuContainer = new LinearLayout(context);
        menuContainer.setGravity(Gravity.CENTER_VERTICAL);
        barView.addView(menuContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        // A head that is not a ViewGroup leaves the bar detached, and the caller has to place
        // getTitleBarView() itself.
        if (head instanceof ViewGroup) {
            ((ViewGroup) head).addView(barView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    // look

    public void setTabStyle(int style) {
        this.style = style;
        // Repaints the existing tabs at once; tabs added later get the style through insertTab's
        // own updateTabs call.
        updateTabs();
    }

    public void setStyle(int style) {
        setTabStyle(style);
    }

    public void setShowShadow(boolean show) {
        barView.setElevation(show ? dp(2) : 0);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShowBack(boolean show) {
        setBackVisible(show);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // A null or empty title hides the view so it takes no room in the row.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public View getTitleBarView() {
        return barView;
    }

    // tabs

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabListener = listener;
    }

    public void setOnItemClickListener(OnTabClickListener listener) {
        this.itemListener = listener;
    }

    public void addTab(String title) {
        insertTab(title, tabs.size());
    }

    public void insertTab(String title, int index) {
        FrameLayout tab = new FrameLayout(context);
        tab.setPadding(dp(10), 0, dp(10), 0);
        TextView text = new TextView(context);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        tab.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        tab.addView(newDot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Clamps the index into 0..size: -3 inserts at the front, and 99 with 4 tabs appends at
        // index 4.
        int at = Math.max(0, Math.min(index, tabs.size()));
        tabs.add(at, tab);
        tabContainer.addView(tab, at, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Keeps the same tab selected after the shift: with currentTab 2 and a tab inserted at 1,
        // the selected tab moves to 3. An insertion at 3 or later leaves it at 2, and -1 stays -1.
        if (currentTab >= at && currentTab >= 0) {
            currentTab++;
        }
        tab.setOnClickListener(v -> {
            // The index is looked up at tap time, because later insertions before this tab change
            // its position.
            int position = tabs.indexOf(tab);
            // Selection happens before the listeners run, so getCurrentTab() inside a listener
            // already returns the tapped index.
            selectTab(position);
            if (tabListener != null) {
                tabListener.onTabClick(true, position, v);
            }
            if (itemListener != null) {
                itemListener.onTabClick(true, position, v);
            }
        });
        updateTabs();
    }

    /** Sets the title of the tab at this position; a position past the last tab adds the tab there. */
    public void setTabTitle(String title, int position) {
        // A negative position gives null here and fails the else-if, so nothing changes; a
        // position past the end appends, e.g. 7 with 3 tabs adds a fourth tab at index 3.
        TextView text = getTabTitle(position);
        if (text != null) {
            text.setText(title);
        } else if (position >= tabs.size()) {
            insertTab(title, position);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public ViewGroup getTabContainer() {
        return tabContainer;
    }

    public View getTabView(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public View getTabItemView(int position) {
        return getTabView(position);
    }

    public View getTabAt(int position) {
        return getTabView(position);
    }

    public View getItemView(int position) {
        return getTabView(position);
    }

    /**
     * Returns the title TextView, not the whole tab frame.
     */
    public View getContentView(int position) {
        return getTabTitle(position);
    }

    public TextView getTabTitle(int position) {
        View tab = getTabView(position);
        // Child 0 is the title, added first in insertTab.
        return tab == null ? null : (TextView) ((FrameLayout) tab).getChildAt(0);
    }

    public TextView getTabRedDot(int position) {
        View tab = getTabView(position);
        // Child 1 is the badge; it starts hidden, and the caller sets its text and visibility.
        return tab == null ? null : (TextView) ((FrameLayout) tab).getChildAt(1);
    }

    public TextView getDotView(int position) {
        return getTabRedDot(position);
    }

    public void selectTab(int position) {
        // An out-of-range position leaves currentTab and the drawing unchanged.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        currentTab = position;
        updateTabs();
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    public void resetTo(int position) {
        selectTab(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Draws the selected tab bold and dark, the others light (style 6 and above: larger too).
     */
    public void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView text = getTabTitle(i);
            boolean selected = i == currentTab;
            text.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // At style 6 or more the selected tab is 20sp and the others 16sp; below 6 they are
            // 17sp and 15sp.
            float size = style >= 6 ? (selected ? 20 : 16) : (selected ? 17 : 15);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    // right side

    public void addMenuIcon(int resId, int size) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(resId);
        // A size of 0 or less wraps the icon; a positive size is used as pixels, not dp, for both
        // width and height.
        addMenu(icon, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void addMenuView(View view) {
        addMenu(view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void addRightIcon(int resId) {
        addMenuIcon(resId, 0);
    }

    public void setRightIcon(int resId) {
        // Replaces every menu entry with this one icon.
        clearRightViews();
        addRightIcon(resId);
    }

    public void setRightView(View view) {
        // Appends the view next to the current entries, unlike setRightIcon, which clears them
        // first.
        addMenuView(view);
    }

    private void addMenu(View view, int size) {
        FrameLayout item = new FrameLayout(context);
        item.setPadding(dp(8), 0, dp(8), 0);
        // The content is centred in a size-by-size box, or wraps when size is WRAP_CONTENT.
        item.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        item.addView(newDot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        menus.add(item);
        menuContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        item.setOnClickListener(v -> {
            if (itemListener != null) {
                // Menu taps go to itemListener only, with the index looked up at tap time.
                itemListener.onTabClick(false, menus.indexOf(item), v);
            }
        });
    }

    public View getMenuView(int position) {
        // Returns child 0, the icon or view that was passed in, not its frame.
        return position >= 0 && position < menus.size() ? ((FrameLayout) menus.get(position)).getChildAt(0) : null;
    }

    public View getRightIconView(int position) {
        return getMenuView(position);
    }

    public TextView getMenuRedDot(int position) {
        return position >= 0 && position < menus.size() ? (TextView) menus.get(position).getChildAt(1) : null;
    }

    public void clearRightViews() {
        menus.clear();
        // Only the menu strip is cleared; tabs are untouched.
        menuContainer.removeAllViews();
    }

    private TextView newDot() {
        TextView dot = new TextView(context);
        dot.setTextColor(Color.WHITE);
        dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        dot.setGravity(Gravity.CENTER);
        // The minimum size makes an empty badge a plain 8dp dot, and text widens it into an oval.
        dot.setMinWidth(dp(8));
        dot.setMinHeight(dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFFFF3B30);
        dot.setBackground(bg);
        dot.setVisibility(View.GONE);
        return dot;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates to int; at density 2.0, dp(48) gives 96.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
