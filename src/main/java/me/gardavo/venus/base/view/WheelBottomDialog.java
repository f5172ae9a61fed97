/*
 * Builds in code a bottom sheet: a bar with cancel, a centred title and confirm, above a row of
 * WheelView columns. Subclasses add columns with addColumn and fill them with bind. The dark flag
 * picks the sheet, bar text and wheel shadow colours. Non-zero normalTextColor and selectTextColor
 * override the item colours in Texts. Cancel only dismisses, and confirmView gets no listener
 * here. label turns any item into the text a wheel shows.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.view.wheelview.AbstractWheelTextAdapter;
import me.gardavo.venus.base.view.wheelview.WheelView;

/** A bottom sheet with a title, cancel and confirm, and columns of wheel pickers over text lists. */
class WheelBottomDialog extends Dialog {

    protected final LinearLayout columns;
    protected final TextView titleView;
    protected final TextView confirmView;
    protected final boolean dark;
    /** Colours a page sets for the items and for the current one (0: the sheet's own). */
    int normalTextColor, selectTextColor;

    WheelBottomDialog(Context context, boolean dark) {
        super(context);
        this.dark = dark;
        // Must come before setContentView, which follows further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        float r = dp(14);
        // The radii come in pairs for top-left, top-right, bottom-right and bottom-left. Only the
        // top two corners are rounded, since the sheet sits flush against the bottom edge.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        bg.setColor(dark ? 0xFF222134 : 0xFFFFFFFF);
        sheet.setBackground(bg);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(me.gardavo.venus.base.R.string.views_cancel);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        // A resource id of 0 leaves the text empty; setTitle fills it in later.
        titleView = barText(0);
        titleView.setGravity(Gravity.CENTER);
        // A zero width with weight 1 lets the title take all the space between cancel and confirm.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        confirmView = barText(me.gardavo.venus.base.R.string.views_confirm);
        confirmView.setTextColor(0xFF7B5CFF);
        bar.addView(confirmView);
        sheet.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        sheet.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(sheet);
        Window w = getWindow();
        if (w != null) {
            // A transparent window background shows only the rounded sheet. Bottom gravity with
            // full width makes it span the screen at the bottom.
            w.setBackgroundDrawable(new ColorDrawable(0));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private TextView barText(int res) {
        TextView tv = new TextView(getContext());
        if (res != 0) tv.setText(res);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(dark ? 0xFFF2F2F2 : 0xFF222222);
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the bar's title view, because the window's own title was turned off in the
        // constructor.
        titleView.setText(title);
    }

    /** A wheel column added to the sheet. */
    protected WheelView addColumn() {
        WheelView wheel = new WheelView(getContext());
        // The wheel shadows fade from near-opaque to clear in the sheet's own background colour.
        wheel.bgShadowsColors = dark ? new int[]{0xEE222134, 0x00222134} : new int[]{0xEEFFFFFF, 0x00FFFFFF};
        // Each column gets weight 1 at zero width, so columns split the width evenly.
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Text items of a wheel. */
    class Texts extends AbstractWheelTextAdapter {
        final List<String> items;

        Texts(List<String> items, int current) {
            super(getContext(), 0, 0, current, 17, 15);
            // A null list becomes an empty one, so the item count is 0 instead of failing.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @Override
        public Object getItemText(int index) {
            return items.get(index);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            View v = super.getItem(index, convertView, parent);
            // Uses the page's normal colour if set, else white-ish on dark and near-black on
            // light.
            int color = normalTextColor != 0 ? normalTextColor : dark ? 0xFFF2F2F2 : 0xFF222222;
            // The selected colour applies only to the current index and only when selectTextColor
            // is non-zero.
            if (v instanceof TextView) ((TextView) v).setTextColor(index == currentItem && selectTextColor != 0 ? selectTextColor : color);
            return v;
        }
    }

    void bind(WheelView wheel, List<String> items, String selected) {
        // Example with items [a, b, c]: selected "b" gives 1; "x" gives indexOf -1, raised to 0; a
        // null list or null selection also gives 0.
        int idx = items == null || selected == null ? 0 : Math.max(items.indexOf(selected), 0);
        wheel.setViewAdapter(new Texts(items, idx));
        wheel.setCurrentItem(idx);
    }

    static String label(Object item) {
        if (item == null) return "";
        // Tries the getters in this order and returns the first non-null result. A missing getter,
        // or one that throws, moves on to the next name.
        for (String m : new String[]{"getName", "getText", "getTitle", "getDesc", "getContent"}) {
            try {
                Object v = item.getClass().getMethod(m).invoke(item);
                if (v != null) return v.toString();
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // next
            }
        }
        // Used when no getter gave a value.
        return item.toString();
    }
}
