/*
 * Reads the gift, the seat count and the notice price from its setters, which must run before the
 * view is created, and works out the total once in onCreateView. The send button closes the
 * dialog, then passes 1 to the listener only when the announcement box is both shown and checked,
 * and 0 otherwise. onStart widens the window to the screen's width.
 */
package me.gardavo.venus.module.lover.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;

/**
 * The confirmation of a one-key gift: the gifts it sends in one go, the price for all the
 * receivers, and the announcement (offered from the notice price on); send hands the announcement
 * choice (1 or 0) to the listener.
 */
public class OneKeySendGiftDialog extends DialogFragment {

    public interface OnSendListener {
        void onSend(int annce);
    }

    private GiftListBeanInfo giftInfo;
    private int seatCount = 1;
    private int noticeBean;
    private OnSendListener onSendListener;

    public void setGiftInfo(GiftListBeanInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    /**
     * Clamps to at least 1, e.g. 0 or -2 become 1, so the seat count never zeroes the total.
     */
    public void setSeatCount(int seatCount) {
        this.seatCount = Math.max(seatCount, 1);
    }

    public void setNoticeBean(int noticeBean) {
        this.noticeBean = noticeBean;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_key_send_gift, container, false);
        TextView title = view.findViewById(R.id.one_key_gift_title);
        TextView items = view.findViewById(R.id.one_key_gift_items);
        TextView price = view.findViewById(R.id.one_key_gift_price);
        CheckBox annce = view.findViewById(R.id.one_key_gift_annce);
        int total = 0;
        StringBuilder names = new StringBuilder();
        if (giftInfo != null) {
            title.setText(giftInfo.getVgName());
            // A one-key gift with sub-gifts sums their prices and joins their names; without
            // sub-gifts the gift's own price is used and the items line stays empty.
            List<GiftListBeanInfo> subGifts = giftInfo.giftOneKeyDetail != null ? giftInfo.giftOneKeyDetail.getSubGift() : null;
            if (subGifts != null && !subGifts.isEmpty()) {
                for (GiftListBeanInfo sub : subGifts) {
                    if (names.length() > 0) {
                        // Puts the ideographic comma between names, with none before the first.
                        names.append('、');
                    }
                    names.append(sub.getVgName());
                    total += sub.getPrice();
                }
            } else {
                total = giftInfo.getPrice();
            }
        }
        // Multiplies by the seats, e.g. sub-gifts of 10 and 20 sent to 3 seats give 90; with no
        // gift info the total stays 0.
        total *= seatCount;
        items.setText(names.toString());
        price.setText(getString(R.string.gift_panel_total_price, total));
        // The announcement can be chosen once the total reaches the notice price.
        annce.setVisibility(noticeBean > 0 && total >= noticeBean ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.one_key_gift_send).setOnClickListener(v -> {
            dismiss();
            if (onSendListener != null) {
                // Checking visibility too means a box that is hidden but still checked does not
                // ask for the announcement.
                onSendListener.onSend(annce.getVisibility() == View.VISIBLE && annce.isChecked() ? 1 : 0);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Set here because the dialog's window exists by onStart; without it the window keeps
            // the size the dialog theme gives it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
