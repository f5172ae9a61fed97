/*
 * Keeps a row of tabs that can be text or image tabs, and one checked index. refresh() pushes that
 * index to the children as the selected state and bold text, and to the indicator background when
 * one is set. dispatchDraw then draws the underline over the checked tab. Tab clicks look up their
 * current position, check it and pass it to the callback. Style setters such as margins, padding
 * and weight affect only tabs added after they are called, while text size, colour and tab size
 * also update the tabs already there.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of text tabs, one of them checked; a tap checks a tab and tells the callback its index.
 * The checked tab may be underlined (a line of a colour and width) or backed by an indicator drawable.
 */
public class TabGroupQv extends LinearLayout {

    /** Hears a tap on a tab. */
    public interface ItemClickCallback {
        void onItemClick(int index, View view);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ItemClickCallback callback;
    /**
     * -1 means no tab is checked. It is reset by clean(), and the first tab added afterwards
     * becomes checked.
     */
    private int checked = -1;
    private boolean showLine;
    private boolean useWeight;
    private int lineMarginDp = 4;
    private int itemMarginDp;
    private int lineWidth;
    private float textSizeSp = 15;
    private ColorStateList textColors;
    private int indicatorRes;
    private int[] tabPadding;
    private int tabHeightPx = LayoutParams.MATCH_PARENT;
    private int tabWidthPx = LayoutParams.WRAP_CONTENT;

    public TabGroupQv(Context context) {
        this(context, null);
    }

    public TabGroupQv(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(0xFF7B5CFF);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width also moves the line up in dispatchDraw, so a thicker stroke stays above
        // the tab's bottom edge.
        linePaint.setStrokeWidth(dp(3));
    }

    private int dp(float v) {
        // Truncates toward zero, so a fraction of a pixel is dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.callback = callback;
    }

    public int getCount() {
        return getChildCount();
    }

    /** Adds a tab with the text at index. */
    public void addTabView(String text, int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        if (textColors != null) tab.setTextColor(textColors);
        int m = dp(itemMarginDp);
        // The extra bottom padding of lineMarginDp leaves room for the underline under the text.
        tab.setPadding(m, dp(8), m, dp(8) + dp(lineMarginDp));
        // When set, this replaces the margin-based padding, including the space left for the line.
        if (tabPadding != null) tab.setPadding(tabPadding[0], tabPadding[1], tabPadding[2], tabPadding[3]);
        LayoutParams lp = useWeight ? new LayoutParams(0, tabHeightPx, 1f)
                : new LayoutParams(tabWidthPx, tabHeightPx);
        tab.setOnClickListener(v -> {
            // Read at click time, so the index is still right after tabs were inserted before this
            // one.
            int i = indexOfChild(v);
            setCheckedIndex(i);
            if (callback != null) callback.onItemClick(i, v);
        });
        // The index is clamped to the range 0 to the child count, so an out-of-range index inserts
        // at either end.
        addView(tab, Math.max(0, Math.min(index, getChildCount())), lp);
        // Only the first tab added triggers a check; later tabs just refresh. A tab inserted
        // before the checked one moves the check to whichever tab now holds that index.
        if (checked < 0) setCheckedIndex(0);
        else refresh();
    }

    /** Adds a tab drawn by images (drawables: unchecked, checked) at index, of this height in px. */
    public void addTabImageView(int[] drawables, int index, int height) {
        ImageView tab = new ImageView(getContext());
        StateListDrawable states = new StateListDrawable();
        // The selected state is added before the empty fallback state because the first matching
        // state wins; the other order would never show drawables[1].
        states.addState(new int[]{android.R.attr.state_selected}, getResources().getDrawable(drawables[1], null));
        states.addState(new int[0], getResources().getDrawable(drawables[0], null));
        tab.setImageDrawable(states);
        tab.setAdjustViewBounds(true);
        int m = dp(itemMarginDp);
        tab.setPadding(m, 0, m, 0);
        tab.setOnClickListener(v -> {
            int i = indexOfChild(v);
            setCheckedIndex(i);
            if (callback != null) callback.onItemClick(i, v);
        });
        addView(tab, Math.max(0, Math.min(index, getChildCount())), new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        if (checked < 0) setCheckedIndex(0);
        else refresh();
    }

    /** The width of the tabs not spread by weight, in px. */
    public void setTabWidth(int px) {
        tabWidthPx = px;
        for (int i = 0; i < getChildCount(); i++) {
            // Tabs spread by weight keep width 0, so the new width is stored but not applied to
            // them.
            if (!useWeight) {
                getChildAt(i).getLayoutParams().width = px;
            }
        }
        requestLayout();
    }

    /** The height of the tabs, in px. */
    public void setTabHeight(int px) {
        tabHeightPx = px;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().height = px;
        }
        requestLayout();
    }

    /** The tab at index, or null. */
    public TextView getTitleView(int index) {
        View v = getChildAt(index);
        // getChildAt returns null for an out-of-range index, and instanceof then gives null; image
        // tabs also give null.
        return v instanceof TextView ? (TextView) v : null;
    }

    public void setCheckedIndex(int index) {
        this.checked = index;
        refresh();
    }

    public int getCheckedIndex() {
        return checked;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            boolean on = i == checked;
            v.setSelected(on);
            if (v instanceof TextView) ((TextView) v).getPaint().setFakeBoldText(on);
            // With no indicator resource, backgrounds are left alone, so a background set
            // elsewhere survives.
            if (indicatorRes != 0) {
                if (on) v.setBackgroundResource(indicatorRes);
                else v.setBackground(null);
            }
        }
        invalidate();
    }

    /** Removes all tabs. */
    public void clean() {
        removeAllViews();
        checked = -1;
    }

    public void setShowLine(boolean show) {
        this.showLine = show;
        invalidate();
    }

    public void setDefaultLineMargin(int dp) {
        this.lineMarginDp = dp;
    }

    public void setItemMargin(int dp) {
        this.itemMarginDp = dp;
    }

    public int getItemMargin() {
        return itemMarginDp;
    }

    public void setTextSize(int sp) {
        setTextSize((float) sp);
    }

    public void setTextSize(float sp) {
        this.textSizeSp = sp;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /** A colour state list (or colour) resource; the checked tab is "selected". */
    public void setTextColor(int colorRes) {
        // Tabs use the state list's selected colour because refresh() marks the checked tab
        // selected.
        this.textColors = getResources().getColorStateList(colorRes, null);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) ((TextView) getChildAt(i)).setTextColor(textColors);
        }
    }

    public void setLineColor(int colorRes) {
        linePaint.setColor(getResources().getColor(colorRes, null));
        invalidate();
    }

    public void setLineWidth(int px) {
        this.lineWidth = px;
        invalidate();
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public int getDrawableResId() {
        return indicatorRes;
    }

    /** The padding of each tab added from now on, in px. */
    public void setTabPadding(int left, int top, int right, int bottom) {
        tabPadding = new int[]{left, top, right, bottom};
    }

    /** A drawable behind the checked tab instead of a line. */
    public void setDrawableResId(int resId) {
        this.indicatorRes = resId;
        refresh();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showLine || checked < 0 || checked >= getChildCount()) return;
        View tab = getChildAt(checked);
        // Without a set width, the line is a third of the tab's width; a 90 px tab gets a 30 px
        // line centred under it.
        float w = lineWidth > 0 ? lineWidth : tab.getWidth() / 3f;
        float cx = (tab.getLeft() + tab.getRight()) / 2f;
        // The line sits half the line margin plus one stroke width above the tab's bottom; with a
        // 4 dp margin and a 3 dp stroke, that is 2 dp plus 3 dp up.
        float y = tab.getBottom() - dp(lineMarginDp) / 2f - linePaint.getStrokeWidth();
        canvas.drawLine(cx - w / 2, y, cx + w / 2, y, linePaint);
    }
}
