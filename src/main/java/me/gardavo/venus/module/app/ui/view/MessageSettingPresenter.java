package me.gardavo.venus.module.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.venus.base.util.DensityUtil;

/**
 * The sex filter of the forum's recommend list, dropped down from its label: all (0), boys (1),
 * girls (2), the one the label shows now marked; a choice goes to the listener and closes it.
 */
public class MessageSettingPresenter extends PopupWindow {

    public interface OnSexChosenListener {
        void onSexChosen(int sex);
    }

    /** The labels by sex value, as the list's header shows them. */
    private static final String[] LABELS = {"全部", "男生", "女生"};

    public MessageSettingPresenter(Context context, String current, OnSexChosenListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtil.dp(8.0F));
        bg.setStroke(1, 0xFFDDDDDD);
        list.setBackground(bg);
        for (int sex = 0; sex < LABELS.length; sex++) {
            final int value = sex;
            TextView item = new TextView(context);
            item.setText(LABELS[sex]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(DensityUtil.dp(24.0F), DensityUtil.dp(10.0F), DensityUtil.dp(24.0F), DensityUtil.dp(10.0F));
            boolean selected = TextUtils.equals(current, LABELS[sex]);
            item.setTextColor(selected ? 0xFF7A4DFF : 0xFF333333);
            item.setSelected(selected);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSexChosen(value);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
