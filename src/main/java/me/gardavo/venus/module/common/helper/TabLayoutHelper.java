package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator under the selected one, filled into the view the page
 * gives: setTabs/setTitles make the tabs, selectTab selects one, and a tap selects it and tells
 * the listener. The many style setters are the names the pages call for the same few looks
 * (colours, sizes, bold, indicator).
 */
public class TabLayoutHelper {

    public interface OnTabClickListener {
        void onClick(int position, View view);
    }

    private final Context context;
    private final LinearLayout tabRow;
    private final HorizontalScrollView scroller;
    private final List<TextView> tabs = new ArrayList<>();
    /** Each tab's red point, at its top right (hidden until a page binds a count to it). */
    private final List<TextView> redPoints = new ArrayList<>();
    private OnTabClickListener listener;
    private int selected = -1;

    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF222222;
    private float textSizeSp = 15;
    private float selectedTextSizeSp = 0;
    private float selectedScale = 1f;
    private boolean boldSelected = true;
    private boolean bold;
    private boolean indicatorEnabled = true;
    private Drawable indicator;
    private int indicatorColor = 0xFFFF5A8C;
    private int indicatorWidthPx;
    private float indicatorHeightDp = 2f;
    private float indicatorCornerDp;
    private int indicatorOffsetDp;
    private int tabPaddingPx;
    private int tabPaddingVerticalPx;
    private int tabSpacingPx;
    private float tabHeightDp;
    private int maxLines = 1;
    private int tabBackgroundRes;
    private int selectedBackgroundRes;
    private boolean fillWidth;

    public TabLayoutHelper(View container) {
        context = container.getContext();
        tabPaddingPx = dp(12);
        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.setFillViewport(true);
        tabRow = new LinearLayout(context);
        tabRow.setGravity(Gravity.CENTER_VERTICAL);
        scroller.addView(tabRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(scroller, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // tabs

    public void setTabs(String[] titles) {
        setTabs(titles, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Makes one tab per title; width is each tab's width (a pixel size or WRAP_CONTENT).
     */
    public void setTabs(String[] titles, int width) {
        clearTabs();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            addTab(titles[i], width);
        }
        restyle();
    }

    public void setTabs(List<String> titles) {
        setTabs(titles == null ? null : titles.toArray(new String[0]), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTabs(List<String> titles, int width) {
        setTabs(titles == null ? null : titles.toArray(new String[0]), width);
    }

    public void setTitles(String[] titles) {
        setTabs(titles);
    }

    public void setTitles(String[] titles, int width) {
        setTabs(titles, width);
    }

    public void setTitles(List<String> titles) {
        setTabs(titles);
    }

    public void setTitles(List<String> titles, int width) {
        setTabs(titles, width);
    }

    public void setTabTitles(String[] titles) {
        setTabs(titles);
    }

    private void addTab(String title, int width) {
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setMaxLines(maxLines);
        tab.setPadding(tabPaddingPx, tabPaddingVerticalPx, tabPaddingPx, tabPaddingVerticalPx);
        int position = tabs.size();
        tab.setOnClickListener(v -> {
            selectTab(position);
            if (listener != null) {
                listener.onClick(position, v);
            }
        });
        int height = tabHeightDp > 0 ? dp(tabHeightDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams lp = fillWidth ? new LinearLayout.LayoutParams(0, height, 1f)
                : new LinearLayout.LayoutParams(width, height);
        if (position > 0) {
            lp.leftMargin = tabSpacingPx;
        }
        FrameLayout cell = new FrameLayout(context);
        cell.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView redPoint = new TextView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        redPoint.setBackground(dot);
        redPoint.setTextColor(0xFFFFFFFF);
        redPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        redPoint.setGravity(Gravity.CENTER);
        redPoint.setMinWidth(dp(8));
        redPoint.setMinHeight(dp(8));
        redPoint.setVisibility(View.GONE);
        cell.addView(redPoint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tabs.add(tab);
        redPoints.add(redPoint);
        tabRow.addView(cell, lp);
    }

    public void clearTabs() {
        tabs.clear();
        redPoints.clear();
        tabRow.removeAllViews();
        selected = -1;
    }

    public void clear() {
        clearTabs();
    }

    /** The context of the bar's page. */
    public Context getContext() {
        return context;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The red point of the tab at position, which the pages bind their counts to (RedPointBinder). */
    public TextView getTabView(int position) {
        return position >= 0 && position < redPoints.size() ? redPoints.get(position) : null;
    }

    public TextView getTitleView(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    // selection

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void setOnTabSelectedListener(OnTabClickListener listener) {
        setOnTabClickListener(listener);
    }

    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        restyle();
        TextView tab = tabs.get(position);
        View cell = (View) tab.getParent();
        scroller.post(() -> scroller.smoothScrollTo(Math.max(0, cell.getLeft() - cell.getWidth()), 0));
    }

    /** Selects the tab at position; notify: the tab click listener hears it. */
    public void selectTab(int position, boolean notify) {
        select(position, notify);
    }

    public void select(int position, boolean notify) {
        selectTab(position);
        if (notify && listener != null && position >= 0 && position < tabs.size()) {
            listener.onClick(position, tabs.get(position));
        }
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    public void setSelectedIndex(int position) {
        selectTab(position);
    }

    public void setSelected(int position) {
        selectTab(position);
    }

    public int getSelectedIndex() {
        return selected;
    }

    public int getCurrentTab() {
        return selected;
    }

    private void restyle() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean on = i == selected;
            tab.setTextColor(on ? selectedColor : normalColor);
            float size = on && selectedTextSizeSp > 0 ? selectedTextSizeSp : textSizeSp;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, on ? size * selectedScale : size);
            tab.setTypeface(on && boldSelected || bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (on && selectedBackgroundRes != 0) {
                tab.setBackgroundResource(selectedBackgroundRes);
            } else if (tabBackgroundRes != 0) {
                tab.setBackgroundResource(tabBackgroundRes);
            } else {
                tab.setBackground(null);
            }
            if (on && indicatorEnabled && selectedBackgroundRes == 0) {
                Drawable line = indicator != null ? indicator.mutate() : colorLine();
                int w = indicatorWidthPx > 0 ? indicatorWidthPx : dp(16);
                line.setBounds(0, 0, w, dp(indicatorHeightDp));
                tab.setCompoundDrawables(null, null, null, line);
                tab.setCompoundDrawablePadding(dp(indicatorOffsetDp));
            } else {
                tab.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    // colours

    public void setNormalColor(int color) {
        normalColor = color;
        restyle();
    }

    public void setNormalTextColor(int color) {
        setNormalColor(color);
    }

    public void setUnselectedColor(int color) {
        setNormalColor(color);
    }

    public void setUnselectedTextColor(int color) {
        setNormalColor(color);
    }

    public void setTextUnselectColor(int color) {
        setNormalColor(color);
    }

    public void setTextColor(int color) {
        setNormalColor(color);
    }

    public void setTabTextColor(int color) {
        setNormalColor(color);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        restyle();
    }

    public void setSelectedTextColor(int color) {
        setSelectedColor(color);
    }

    public void setTextSelectColor(int color) {
        setSelectedColor(color);
    }

    // text

    public void setTextSize(float sp) {
        textSizeSp = sp;
        restyle();
    }

    public void setTextSize(int sp) {
        setTextSize((float) sp);
    }

    public void setTabTextSize(float sp) {
        setTextSize(sp);
    }

    public void setTabTextSize(int sp) {
        setTextSize((float) sp);
    }

    public void setSelectedTextSize(int sp) {
        setSelectedTextSize((float) sp);
    }

    public void setSelectedTextSize(float sp) {
        selectedTextSizeSp = sp;
        restyle();
    }

    public void setSelectedTextScale(float scale) {
        selectedScale = scale;
        restyle();
    }

    public void setSelectedScale(float scale) {
        setSelectedTextScale(scale);
    }

    public void setTextScale(float scale) {
        setSelectedTextScale(scale);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        if (!bold) {
            boldSelected = false;
        }
        restyle();
    }

    public void setTextBold(boolean bold) {
        setBold(bold);
    }

    public void setBoldSelected(boolean bold) {
        boldSelected = bold;
        restyle();
    }

    public void setSelectedBold(boolean bold) {
        setBoldSelected(bold);
    }

    /**
     * Typeface.BOLD (or 1) makes the selected tab bold.
     */
    public void setSelectedTypeface(int style) {
        setBoldSelected(style == Typeface.BOLD);
    }

    public void setSelectedTextStyle(int style) {
        setSelectedTypeface(style);
    }

    public void setMaxLines(int lines) {
        maxLines = lines;
        for (TextView tab : tabs) {
            tab.setMaxLines(lines);
        }
    }

    public void setLineSpacing(float multiplier) {
        for (TextView tab : tabs) {
            tab.setLineSpacing(0, multiplier);
        }
    }

    // indicator

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        restyle();
    }

    public void setShowIndicator(boolean show) {
        setIndicatorEnabled(show);
    }

    public void setIndicatorVisible(boolean visible) {
        setIndicatorEnabled(visible);
    }

    public void setUnderlineVisible(boolean visible) {
        setIndicatorEnabled(visible);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        indicator = null;
        restyle();
    }

    public void setIndicatorDrawable(int resId) {
        indicator = ContextCompat.getDrawable(context, resId);
        restyle();
    }

    public void setIndicatorRes(int resId) {
        setIndicatorDrawable(resId);
    }

    /** Width of the indicator in pixels. */
    public void setIndicatorWidth(int px) {
        indicatorWidthPx = px;
        restyle();
    }

    /** Width of the indicator in dp. */
    public void setIndicatorWidth(float dp) {
        setIndicatorWidth(me.venus.base.util.DensityUtil.dp(dp));
    }

    /** Height of the indicator in dp. */
    public void setIndicatorHeight(float dp) {
        indicatorHeightDp = dp;
        restyle();
    }

    /** Corner radius in dp of the indicator drawn in its colour (a drawable indicator keeps its own shape). */
    public void setIndicatorCorner(float radius) {
        indicatorCornerDp = radius;
        restyle();
    }

    /** Space in dp between the selected tab's text and its indicator. */
    public void setIndicatorOffset(int offset) {
        indicatorOffsetDp = offset;
        restyle();
    }

    private Drawable colorLine() {
        if (indicatorCornerDp <= 0) {
            return new ColorDrawable(indicatorColor);
        }
        GradientDrawable line = new GradientDrawable();
        line.setColor(indicatorColor);
        line.setCornerRadius(dp(indicatorCornerDp));
        return line;
    }

    public void setIndicatorGravity(int gravity) {
    }

    public void setIndicatorStyle(int style) {
    }

    public void setIndicatorType(int type) {
    }

    // tab size and place

    /** Left and right padding of each tab in pixels. */
    public void setTabPadding(int px) {
        tabPaddingPx = px;
        for (TextView tab : tabs) {
            tab.setPadding(px, tabPaddingVerticalPx, px, tabPaddingVerticalPx);
        }
    }

    public void setTabPaddingHorizontal(int dp) {
        setTabPadding(dp(dp));
    }

    public void setTabPaddingVertical(int dp) {
        tabPaddingVerticalPx = dp(dp);
        setTabPadding(tabPaddingPx);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        tabRow.setPadding(left, top, right, bottom);
    }

    /** Space between the tabs in dp. */
    public void setTabSpacing(int dp) {
        tabSpacingPx = dp(dp);
    }

    /** Space between the tabs in dp. */
    public void setSpacing(float dp) {
        tabSpacingPx = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTextSizeSp(int sp) {
        setTextSize(sp);
    }

    /** Puts the tabs in the middle of the row (else they start at its left). */
    public void setCenterAlign(boolean center) {
        tabRow.setGravity(center ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
    }

    public void setMarginFactor(float factor) {
        tabSpacingPx = (int) (dp(4) * factor);
    }

    /** The same spacing factor, under the name the song-order page gives it. */
    public void setWidthRatio(float ratio) {
        setMarginFactor(ratio);
    }

    public void setGravity(int gravity) {
        setIndicatorGravity(gravity);
    }

    /** The indicator's height in pixels. */
    public void setLineHeight(int px) {
        setIndicatorHeight(px / context.getResources().getDisplayMetrics().density);
    }

    public void setLineRadius(float radius) {
        setIndicatorCorner(radius);
    }

    public void setLineColor(int color) {
        setIndicatorColor(color);
    }

    public void setTabHeight(int dp) {
        tabHeightDp = dp;
    }

    public void setTabHeight(float dp) {
        tabHeightDp = dp;
    }

    public void setTabWidth(int px) {
        for (TextView tab : tabs) {
            View cell = (View) tab.getParent();
            cell.getLayoutParams().width = px;
            cell.requestLayout();
        }
    }

    public void setFillWidth(boolean fill) {
        fillWidth = fill;
    }

    public void setTabSpaceEqual(boolean equal) {
        setFillWidth(equal);
    }

    public void setScrollable(boolean scrollable) {
        scroller.setFillViewport(!scrollable);
    }

    /** 1 makes the tabs fill the row, others let them scroll. */
    public void setTabMode(int mode) {
        setFillWidth(mode == 1);
    }

    public void setTabBackground(int resId) {
        tabBackgroundRes = resId;
        restyle();
    }

    public void setSelectedBackground(int resId) {
        selectedBackgroundRes = resId;
        restyle();
    }

    public void setBackgroundRes(int resId) {
        tabRow.setBackgroundResource(resId);
    }

    /** A text appearance style for the tabs. */
    public void setTabStyle(int styleRes) {
        for (TextView tab : tabs) {
            tab.setTextAppearance(styleRes);
        }
    }

    public void setIconSize(int width, int height) {
    }

    public void setTitleImageSize(int width, int height) {
    }

    public void release() {
        listener = null;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
