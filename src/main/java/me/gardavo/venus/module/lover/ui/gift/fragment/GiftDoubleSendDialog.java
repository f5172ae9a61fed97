/*
 * Confirms a doubled gift send before it goes out. The caller sets the gift, its double offer, the
 * count and a listener, then shows the dialog, which reads those values once while building its
 * view. The send button closes the dialog before telling the listener, and the window is widened
 * to full width on start.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.lover.GiftDoubleDetail;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;

/**
 * The confirmation of a double gift: the gift, its double offer (rate and sends left) and the
 * price of the count chosen; send tells the listener.
 */
public class GiftDoubleSendDialog extends DialogFragment {

    public interface OnSendClickListener {
        void onSendClick();
    }

    private GiftListBeanInfo giftInfo;
    private GiftDoubleDetail doubleInfo;
    private int giftCount = 1;
    private OnSendClickListener onSendClickListener;

    public void setGiftInfo(GiftListBeanInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setDoubleInfo(GiftDoubleDetail doubleInfo) {
        this.doubleInfo = doubleInfo;
    }

    public void setGiftCount(int giftCount) {
        // Counts below one are raised to one, e.g. 0 or -3 become 1.
        this.giftCount = Math.max(giftCount, 1);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_double_send, container, false);
        TextView title = view.findViewById(R.id.double_send_title);
        TextView info = view.findViewById(R.id.double_send_info);
        TextView price = view.findViewById(R.id.double_send_price);
        // With a gift named Rose and a count of 3 the title reads "Rose x3"; with no gift it is
        // blank.
        title.setText(giftInfo != null ? giftInfo.getVgName() + " x" + giftCount : "");
        if (doubleInfo != null) {
            // A description from the offer wins; only when it is empty is the text built from the
            // rate and the sends left. Without double info, the layout's text stays.
            info.setText(!TextUtils.isEmpty(doubleInfo.getDesc()) ? doubleInfo.getDesc()
                    : getString(R.string.gift_panel_double_info, doubleInfo.getMultiRate(), doubleInfo.getDoubleCount()));
        }
        // The total is unit price times count, e.g. 20 times 3 is 60; with no gift it shows 0.
        price.setText(getString(R.string.gift_panel_total_price, giftInfo != null ? giftInfo.getPrice() * giftCount : 0));
        view.findViewById(R.id.double_send_button).setOnClickListener(v -> {
            dismiss();
            if (onSendClickListener != null) {
                onSendClickListener.onSendClick();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
