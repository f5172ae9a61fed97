/*
 * Shows one gift's name and total price, takes a sign word and, when the price is high enough and
 * the parameters allow it, an announcement choice. On send it closes and passes the gift, count,
 * announcement flag, sign and send type to the click listener. The parameters and listener must be
 * set before the view is created, because onCreateView reads them once. Without a parameter object
 * it falls back to no gift, a count of one, a total of zero and no announcement.
 */
package me.gardavo.venus.module.lover.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * Sending an impression sign (a word the sender leaves on the receiver's page with a gift): the
 * gift and its price, the word to leave, and the announcement (offered from the notice price on).
 * Send hands them to the click listener as the send dialog does.
 */
public class SendImpressionSignDialog extends DialogFragment {

    /**
     * Read only in onCreateView; when null, every value derived from it takes its default.
     */
    private SendVgiftDialogParams params;
    private SendGiftDialog.SendGiftDialogClick clickListener;

    public void setParams(SendVgiftDialogParams params) {
        this.params = params;
    }

    public void setClickListener(SendGiftDialog.SendGiftDialogClick clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_impression_sign, container, false);
        TextView title = view.findViewById(R.id.impression_sign_title);
        TextView price = view.findViewById(R.id.impression_sign_price);
        EditText input = view.findViewById(R.id.impression_sign_input);
        CheckBox annce = view.findViewById(R.id.impression_sign_annce);
        GiftListBeanInfo gift = params != null ? params.getGiftInfo() : null;
        // No parameters, or a count of zero or below, counts as one gift.
        int count = params != null && params.giftCount > 0 ? params.giftCount : 1;
        // A positive total from the parameters wins; otherwise unit price times count, so price 20
        // and count 3 give 60, and no gift gives 0.
        int total = params != null && params.totalPrice > 0 ? params.totalPrice : (gift != null ? gift.getPrice() * count : 0);
        title.setText(gift != null ? gift.getVgName() : "");
        price.setText(getString(R.string.gift_panel_total_price, total));
        // Needs the flag, a positive notice price and a total at least that price: with showAnnce
        // set and notice 100, a total of 60 hides the box and a total of 100 shows it.
        boolean annceShown = params != null && params.showAnnce && params.noticeBean > 0 && total >= params.noticeBean;
        annce.setVisibility(annceShown ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.impression_sign_send).setOnClickListener(v -> {
            String sign = input.getText().toString().trim();
            // The sign is what this gift leaves: an empty one is not sent.
            if (TextUtils.isEmpty(sign)) {
                AppCommonUtils.showToastRes(R.string.gift_panel_impression_empty);
                return;
            }
            // Dismissed before the listener runs, so the listener is called while the dialog is
            // already closing.
            dismiss();
            if (clickListener != null) {
                // The announcement goes as 1 only when the box was shown and is checked, otherwise
                // 0; without parameters the send type is 0.
                clickListener.onClick(v, toStoreTools(gift), count, annceShown && annce.isChecked() ? 1 : 0, sign,
                        params != null ? params.sendVgiftType : 0);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Widens the window to the full screen width and lets its height follow the content;
            // set in onStart because the dialog window exists by then.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Converts the gift into the store item the listener takes; with no gift it returns an empty
     * StoreTools rather than null.
     */
    private static StoreTools toStoreTools(GiftListBeanInfo gift) {
        StoreTools tools = new StoreTools();
        if (gift != null) {
            // An id of 0 falls back to the vg id, a null name to the vg name, and a null image to
            // the image URL.
            tools.id = gift.getId() != 0 ? gift.getId() : gift.getVgId();
            tools.name = gift.getName() != null ? gift.getName() : gift.getVgName();
            tools.imgUrl = gift.getImgUrl();
            tools.img = gift.getImg() != null ? gift.getImg() : gift.getImgUrl();
            tools.price = gift.getPrice();
        }
        return tools;
    }
}
