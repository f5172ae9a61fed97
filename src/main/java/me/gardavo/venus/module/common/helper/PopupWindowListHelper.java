/*
 * Builds a vertical list of text rows from the items added so far and shows it in a focusable
 * popup, offset from the top-start corner of the anchor's window by the shared touch coordinates.
 * The items, the anchor and the listener are set first. show() rebuilds every row each time, so
 * items added while a menu is open appear only on the next show. The helper holds one popup at a
 * time: show() dismisses the previous one, and a row tap dismisses before it calls the listener.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small menu of text items, each with an action key, shown as a popup where the user last
 * touched the screen (the main screen records each touch in touchX/touchY) over the anchor's
 * window. Picking an item closes the menu and hands its key on; consumeTouch lets the screen
 * swallow the touch that closed the menu.
 */
public class PopupWindowListHelper {
    /**
     * These are static, so every instance reads the same values; show() uses them as pixel offsets
     * from the window's top-start corner.
     */
    public static int touchX;
    public static int touchY;
    public static boolean consumeTouch;

    public interface OnItemSelected {
        void onSelected(String key);
    }

    private static class Item {
        final String text;
        final int iconRes;
        final String key;

        Item(String text, int iconRes, String key) {
            this.text = text;
            this.iconRes = iconRes;
            this.key = key;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private View anchor;
    private OnItemSelected listener;
    private PopupWindow popup;

    public PopupWindowListHelper(Context context) {
        this.context = context;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItem(String text, int iconRes, String key) {
        items.add(new Item(text, iconRes, key));
    }

    public void anchorTo(View anchor) {
        this.anchor = anchor;
    }

    public void setOnItemSelected(OnItemSelected listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show() {
        // Without an anchor there is no window to show in, and with no items the popup would be
        // empty; in both cases a popup already showing is left untouched.
        if (anchor == null || items.isEmpty()) {
            return;
        }
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // 12 dp in pixels, truncated: at density 2.0 this is 24, so rows get 48 px at the sides
        // and 24 px at the top and bottom.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (Item item : items) {
            TextView view = new TextView(context);
            view.setText(item.text);
            view.setTextColor(0xFF333333);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            view.setGravity(Gravity.CENTER_VERTICAL);
            if (item.iconRes != 0) {
                view.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                view.setCompoundDrawablePadding(pad / 2);
            }
            view.setOnClickListener(v -> {
                // Dismissing first means that if the listener calls show() again, the new popup is
                // not the one being closed.
                dismiss();
                if (listener != null) {
                    listener.onSelected(item.key);
                }
            });
            layout.addView(view);
        }
        // The true flag makes the popup focusable; together with the background drawable and
        // outside touchability below, a touch outside the popup closes it.
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.START, touchX, touchY);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
