/*
 * Confirms a gift before it is sent. It fills the gift's picture, name and price from the params,
 * shows the count box and the announcement box when the params ask for them, and on confirm passes
 * a StoreTools copy of the gift, the count, the announcement flag, the trimmed message and the
 * params' send type to the click listener. setData and setRightButton must be called before the
 * first show, because onCreate reads them only once.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The confirmation before a gift is sent: shows the gift and its price, takes the count (when the
 * params ask for one), the announcement and a message, and hands them to the click listener.
 */
public class SendGiftDialog extends Dialog {

    /**
     * The send button was pressed: the gift as a store item, the count, 1 with the announcement
     * (else 0), the message, and the send type of the params.
     */
    public interface SendGiftDialogClick {
        void onClick(View view, StoreTools storeTools, int giftCount, int annce, String message, int giftType);
    }

    private SendVgiftDialogParams data;
    private SendGiftDialogClick click;
    private String rightText;

    public SendGiftDialog(@NonNull Context context) {
        super(context);
    }

    public void setData(SendVgiftDialogParams data) {
        this.data = data;
    }

    public void setSendGiftDialogClick(SendGiftDialogClick click) {
        this.click = click;
    }

    /** Sets the send button's text and what it does. */
    public void setRightButton(String text, SendGiftDialogClick click) {
        // Replaces any listener given to setSendGiftDialogClick; whichever call comes last is
        // used.
        this.rightText = text;
        this.click = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set; this is why it comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_gift);
        // Without setData, a blank params object is used, so no gift is shown and the defaults
        // apply.
        SendVgiftDialogParams params = data != null ? data : new SendVgiftDialogParams();
        // Falls back to sendVgiftsInfo when giftInfo is null; if both are null, the gift views
        // keep their layout defaults.
        GiftListBeanInfo gift = params.getGiftInfo() != null ? params.getGiftInfo() : params.getSendVgiftsInfo();
        ImageView image = findViewById(R.id.send_gift_image);
        TextView name = findViewById(R.id.send_gift_name);
        TextView price = findViewById(R.id.send_gift_price);
        EditText countInput = findViewById(R.id.send_gift_count);
        CheckBox annce = findViewById(R.id.send_gift_annce);
        EditText message = findViewById(R.id.send_gift_message);
        TextView confirm = findViewById(R.id.send_gift_confirm);
        // The larger of the two counts, but never less than 1. For example, giftCount 0 and
        // getCount() 5 give 5, and both 0 give 1.
        int defaultCount = Math.max(1, Math.max(params.giftCount, params.getCount()));
        if (gift != null) {
            if (!TextUtils.isEmpty(gift.getImgUrl())) {
                ImageLoader.loadImage(image, gift.getImgUrl(), R.drawable.ic_gift_banner_close);
            }
            name.setText(gift.getVgName());
            price.setText(getContext().getString(R.string.gift_send_price, gift.getPrice(), defaultCount));
        }
        // The count is asked for only where the params say so (a count the panel chose is kept).
        countInput.setVisibility(params.showGiftCount || params.defineEdit ? View.VISIBLE : View.GONE);
        countInput.setText(String.valueOf(defaultCount));
        if (params.showAnnce) {
            annce.setVisibility(View.VISIBLE);
            annce.setText(getContext().getString(R.string.gift_send_annce, params.noticeBean));
        }
        if (!TextUtils.isEmpty(rightText)) {
            confirm.setText(rightText);
        }
        findViewById(R.id.send_gift_cancel).setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // When the count box is hidden, defaultCount is sent and the box's text is not read.
            int count = defaultCount;
            if (countInput.getVisibility() == View.VISIBLE) {
                String text = countInput.getText().toString().trim();
                // An empty box becomes 0, which fails the check below; the toast shows and the
                // dialog stays open without calling the listener.
                count = text.isEmpty() ? 0 : Integer.parseInt(text);
                if (count <= 0) {
                    AppCommonUtils.showToastRes(R.string.gift_count_invalid);
                    return;
                }
            }
            if (click != null) {
                click.onClick(v, toStoreTools(gift), count, annce.isChecked() ? 1 : 0,
                        message.getText().toString().trim(), params.sendVgiftType);
            }
        });
    }

    /**
     * A null gift gives a StoreTools with only its default field values. Both imgUrl and img get
     * the same picture URL.
     */
    private static StoreTools toStoreTools(GiftListBeanInfo gift) {
        StoreTools tools = new StoreTools();
        if (gift != null) {
            tools.id = gift.getVgId();
            tools.name = gift.getVgName();
            tools.imgUrl = gift.getImgUrl();
            tools.img = gift.getImgUrl();
            tools.price = gift.getPrice();
        }
        return tools;
    }
}
