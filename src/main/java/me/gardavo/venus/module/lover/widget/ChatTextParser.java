/*
 * Builds a full-width, focusable sheet in code: one row for each entry in OPTIONS plus a cancel
 * row, with the row whose index equals type drawn in the accent color. A tap on an option closes
 * the sheet first, then calls the callback with the row's index and the value fixed at
 * construction, which is the same for every row. setType rebuilds all the rows so the mark moves.
 */
package me.gardavo.venus.module.lover.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.gardavo.venus.module.BaseActivity;

/**
 * The filter sheet of the match list: whom to show (everyone, boys, girls). A choice tells the
 * callback its position and value and closes the sheet; the current type is marked.
 */
public class ChatTextParser extends PopupWindow {

    /** Hears the choice; gives the host activity. */
    public interface Callback {
        void onSelected(int position, int value);

        BaseActivity getActivity();
    }

    private static final String[] OPTIONS = {"不限", "只看男生", "只看女生"};

    private final Context context;
    private final LinearLayout list;
    private final int value;
    private int type;
    private Callback callback;

    public ChatTextParser(Context context, int type, int value) {
        super(context);
        this.context = context;
        this.type = type;
        this.value = value;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        build();
    }

    /**
     * Converts dp to pixels with the screen density and truncates, e.g. 52 dp at density 3 gives
     * 156 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public void setType(int type) {
        this.type = type;
        build();
    }

    public void setPopupCallback(Callback callback) {
        this.callback = callback;
    }

    private void build() {
        // Clears the old rows first, so a rebuild from setType does not add a second set.
        list.removeAllViews();
        for (int i = 0; i < OPTIONS.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(OPTIONS[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // A type outside 0 to 2 marks no row.
            tv.setTextColor(i == type ? 0xFF7B5CFF : 0xFF222222);
            // The index is copied to a final local so each row's listener keeps its own position.
            final int position = i;
            tv.setOnClickListener(v -> {
                dismiss();
                if (callback != null) callback.onSelected(position, value);
            });
            list.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
        }
        TextView cancel = new TextView(context);
        cancel.setText(me.gardavo.one.R.string.views_cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF666666);
        // The cancel row only closes the sheet; the callback is not told.
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
    }
}
