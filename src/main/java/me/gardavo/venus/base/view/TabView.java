/*
 * Builds a bottom-bar tab in code: a vertical column with a 26 dp icon over an 11 sp title fills
 * the frame, and a red unread badge floats above it. clickView and resetView switch the frame, the
 * title's selected state and the icon between the two resources stored by setIconResId. Call
 * setIconResId before clickView or resetView, because both skip the icon while its resource is 0.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the main screen's bottom bar: an icon over a title, with an unread mark at the top
 * right. clickView shows it selected (selected icon and colour), resetView shows it normal.
 */
public class TabView extends FrameLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView unreadView;
    private int normalIcon;
    private int selectedIcon;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        column.addView(iconView, new LinearLayout.LayoutParams(dp(26), dp(26)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        unreadView = new TextView(context);
        unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        unreadView.setTextColor(0xFFFFFFFF);
        unreadView.setGravity(Gravity.CENTER);
        unreadView.setMinWidth(dp(8));
        // The 8 dp minimum size with the 8 dp corner radius makes an empty badge a small round
        // dot; text widens it into a pill.
        unreadView.setMinHeight(dp(8));
        unreadView.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xFFFF3B30);
        red.setCornerRadius(dp(8));
        unreadView.setBackground(red);
        unreadView.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With CENTER_HORIZONTAL, the left margin pushes the badge 18 dp right of centre. That is
        // past the right edge of the 26 dp icon, whose half-width is 13 dp.
        lp.leftMargin = dp(18);
        lp.topMargin = dp(2);
        addView(unreadView, lp);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setIconResId(int normalRes, int selectedRes) {
        this.normalIcon = normalRes;
        this.selectedIcon = selectedRes;
        // Uses the current selected state, so changing icons while the tab is selected shows the
        // selected icon at once; a 0 selected resource falls back to normal.
        iconView.setImageResource(isSelected() && selectedRes != 0 ? selectedRes : normalRes);
    }

    /** A colour state list (or colour) resource of the title; selected picks its colour. */
    public void setTextColorResId(int colorRes) {
        titleView.setTextColor(getResources().getColorStateList(colorRes, null));
    }

    /** The unread mark, for red point listeners. */
    public TextView getUnreadView() {
        return unreadView;
    }

    public void clickView() {
        setSelected(true);
        // The title is marked selected on its own so its colour state list switches to its
        // selected colour.
        titleView.setSelected(true);
        if (selectedIcon != 0) iconView.setImageResource(selectedIcon);
    }

    public void resetView() {
        setSelected(false);
        titleView.setSelected(false);
        if (normalIcon != 0) iconView.setImageResource(normalIcon);
    }
}
