package me.gardavo.venus.module.lover.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The gift panel's own count entry, along the bottom of the screen: a number within its bounds (positive unless
 * the caller sets them) goes to the listener; anything else is refused with a toast.
 */
public class GiftPanelWidget extends Dialog {

    public interface GiftPanelListener {
        void onConfirmClick(int number);
    }

    private final GiftPanelListener listener;
    private CharSequence hint;
    private int minValue = 1;
    private int maxValue = Integer.MAX_VALUE;

    public GiftPanelWidget(@NonNull Context context, GiftPanelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_count_input);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        EditText input = findViewById(R.id.gift_count_input);
        if (hint != null) {
            input.setHint(hint);
        }
        findViewById(R.id.gift_count_confirm).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            int number = text.isEmpty() ? 0 : Integer.parseInt(text);
            if (number < minValue || number > maxValue) {
                AppCommonUtils.showToastRes(R.string.gift_count_invalid);
                return;
            }
            input.setText("");
            dismiss();
            listener.onConfirmClick(number);
        });
    }

    /** The entry's hint, e.g. the echo valley's "请输入数量". */
    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    /** The least count taken; less is refused with the same toast as a count of none. */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /** The greatest count taken. */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
