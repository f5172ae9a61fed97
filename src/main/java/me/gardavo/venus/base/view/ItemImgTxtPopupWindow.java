/*
 * Builds a drop-down menu as a vertical LinearLayout of TextView rows inside a PopupWindow.
 * Colours and the selectable flag are read when a row is created, so they must be set before
 * addItem. A tap closes the menu and then passes the row's id to the listener. getContentHeight
 * measures the rows now present, for working out where to show the menu.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down menu of rows, each an optional icon and a text with an id; a tap hands the row's id
 * to the listener and closes the menu. A selectable menu marks the selected row in its colour.
 */
public class ItemImgTxtPopupWindow extends PopupWindow {

    /** Hears the id of the tapped row. */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    private final Context context;
    private final LinearLayout content;
    private final boolean selectable;
    private OnItemClickListener listener;
    private int textColor = 0xFF222222;
    private int selectTextColor = 0xFF7B5CFF;

    public ItemImgTxtPopupWindow(Context context) {
        this(context, false);
    }

    public ItemImgTxtPopupWindow(Context context, boolean selectable) {
        super(context);
        this.context = context;
        this.selectable = selectable;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(6);
        content.setPadding(0, pad, 0, pad);
        content.setBackgroundResource(me.gardavo.venus.base.R.drawable.views_bg_dialog);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets a tap outside the menu
        // dismiss it; focusable lets it take key events such as back.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setBackground(int resId) {
        content.setBackgroundResource(resId);
    }

    public void setTextColor(int colorRes) {
        // The resource is resolved at once, and only rows added afterwards use the colour; the
        // select colour below works the same way.
        this.textColor = context.getResources().getColor(colorRes, null);
    }

    public void setSelectTextColor(int colorRes) {
        this.selectTextColor = context.getResources().getColor(colorRes, null);
    }

    public void addItem(String text, int iconRes, String id) {
        // Index -1 and selected index -2 never match, so a row added here never shows as selected.
        addItem(text, iconRes, -1, -2, id);
    }

    /** A row at index; it shows selected when index is selectedIndex (a selectable menu). */
    public void addItem(String text, int iconRes, int index, int selectedIndex, String id) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Example: in a selectable menu with selectedIndex 2, the row added with index 2 gets
        // selectTextColor; in a non-selectable menu, no row does.
        boolean selected = selectable && index == selectedIndex;
        row.setTextColor(selected ? selectTextColor : textColor);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), 0, dp(16), 0);
        row.setMinWidth(dp(120));
        if (iconRes != 0) {
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            row.setCompoundDrawablePadding(dp(8));
        }
        row.setOnClickListener(v -> {
            // The menu closes before the listener runs, so a listener that opens another window
            // finds this one gone.
            dismiss();
            if (listener != null) listener.onItemClick(id);
        });
        // Every row is a fixed 44dp high and fills the menu's width, which the 120dp minimum width
        // of the widest row sets.
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
    }

    public void removeAllViews() {
        // Clears the rows so the menu can be filled again with addItem.
        content.removeAllViews();
    }

    /** The height of the menu with its rows, measured now. */
    public int getContentHeight() {
        // Measuring unbounded both ways gives the natural height: 44dp per row plus the vertical
        // padding. It works before the menu is shown.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return content.getMeasuredHeight();
    }
}
