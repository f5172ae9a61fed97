/*
 * Builds a wrap-sized, non-focusable tip around one padded TextView, whose text setIntimateInfo
 * fills; the caller positions and shows it.
 */
package me.gardavo.venus.module.lover.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.venus.base.R;

/**
 * A tip over a receiver in the gift panel: the intimacy beans they received from the user today
 * and the day's limit.
 */
public class GiftUserIntimateValuePop extends PopupWindow {
    private final Context context;
    private final TextView text;

    public GiftUserIntimateValuePop(Context context) {
        super(context);
        this.context = context;
        text = new TextView(context);
        // Padding is 6 dp top and bottom and 12 dp at the sides, e.g. 18 and 36 px at density 3,
        // truncated to whole pixels.
        int pad = (int) (context.getResources().getDisplayMetrics().density * 6);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        text.setTextColor(ContextCompat.getColor(context, R.color.gift_panel_text));
        text.setBackgroundColor(ContextCompat.getColor(context, R.color.gift_panel_bg));
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void setIntimateInfo(IntimateGiftIncomeInfo info) {
        // Formats the current bean count with the total's ready-made string; info must not be
        // null, and the text can change while the tip is showing.
        text.setText(context.getString(R.string.gift_intimate_value, info.getCurIntimacyBean(), info.getTotalIntimacyBeanStr()));
    }
}
