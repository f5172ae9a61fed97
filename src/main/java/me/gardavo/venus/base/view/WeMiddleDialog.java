/*
 * Shows a vertical list of text actions in a 280dp-wide card in the middle of the screen. Callers
 * add rows with addActionButton and then show the dialog. Each row hands its click to the caller's
 * WeCommonClickListener, and a tap outside the card closes the dialog.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list of actions in the middle of the screen; each action runs its listener. */
public class WeMiddleDialog extends Dialog {

    /** The click of an action; it may carry a value of the caller's. */
    public abstract static class WeCommonClickListener implements View.OnClickListener {
        /**
         * Whatever value the caller passed in. The dialog never reads it, so the listener can use
         * it to tell rows apart.
         */
        protected final Object tag;

        public WeCommonClickListener(Object tag) {
            this.tag = tag;
        }

        public Object getTag() {
            return tag;
        }
    }

    private final LinearLayout list;

    public WeMiddleDialog(Context context) {
        super(context);
        // Must run before setContentView, because a window feature can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(me.gardavo.venus.base.R.drawable.views_bg_dialog);
        // The list is the whole content at 280dp wide. Its height grows with the rows, since each
        // row adds 50dp plus a 1px divider.
        setContentView(list, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window lets the card's drawable, and not the default dialog frame, set the
        // visible shape.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    public void addActionButton(String text, WeCommonClickListener listener) {
        // Adds dividers only between rows: the first row gets none, and every later row gets one
        // above it. For example, three actions give row, line, row, line, row.
        if (list.getChildCount() > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(0xFFEEEEEE);
            list.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(0xFF222222);
        // The listener is attached as is and does not dismiss the dialog, so the caller must call
        // dismiss if a tap should close it.
        tv.setOnClickListener(listener);
        list.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
    }
}
