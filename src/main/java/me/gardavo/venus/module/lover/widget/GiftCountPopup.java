package me.gardavo.venus.module.lover.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.venus.base.R;

/**
 * The gift panel's count picker: a list of the usual counts above the send bar; a count above the
 * most the user may send (the gifts held; 0 for no limit) is left out. The count picked goes to
 * the listener.
 */
public class GiftCountPopup extends PopupWindow {
    private static final int[] COUNTS = {1314, 520, 188, 99, 66, 10, 1};

    public interface OnCountSelectListener {
        void onCountSelected(int count);
    }

    private final Context context;
    private final OnCountSelectListener listener;
    private final LinearLayout list;

    public GiftCountPopup(Context context, OnCountSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(ContextCompat.getColor(context, R.color.gift_panel_bg));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows the counts up to maxCount (0 for no limit) above the anchor. */
    public void showAt(View anchor, int maxCount) {
        list.removeAllViews();
        int pad = (int) (context.getResources().getDisplayMetrics().density * 10);
        for (int count : COUNTS) {
            if (maxCount > 0 && count > maxCount) {
                continue;
            }
            TextView item = new TextView(context);
            item.setText(String.valueOf(count));
            item.setTextColor(ContextCompat.getColor(context, R.color.gift_panel_text));
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                dismiss();
                listener.onCountSelected(count);
            });
            list.addView(item);
        }
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - list.getMeasuredHeight());
    }
}
