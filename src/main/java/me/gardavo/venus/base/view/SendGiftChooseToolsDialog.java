package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.user.StoreTools;

/**
 * Picks which of a store prop's offers (its validity and price) a prop given as a gift is: a row an
 * offer, the one picked ticked; a tap picks it into the gift (its shouldChooseStoreTools, with the
 * prop's name and picture) and closes the dialog.
 */
public class SendGiftChooseToolsDialog extends Dialog {

    private final GiftListBeanInfo gift;

    public SendGiftChooseToolsDialog(Context context, GiftListBeanInfo gift) {
        super(context);
        this.gift = gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_send_gift_choose_tools, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.choose_tools_title)).setText(gift.getVgName());
        LinearLayout options = root.findViewById(R.id.choose_tools_options);
        if (gift.sonVirProps == null) {
            return;
        }
        for (StoreTools offer : gift.sonVirProps) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.base_send_gift_choose_tools_row, options, false);
            String time = offer.getValidTime() < 0 ? "永久" : offer.getValidTime() + "天";
            boolean picked = gift.shouldChooseStoreTools != null && gift.shouldChooseStoreTools.getId() == offer.getId();
            row.setText((picked ? "✓ " : "") + time + "  " + offer.getPrice() + "豆");
            row.setOnClickListener(v -> {
                offer.name = gift.getVgName();
                offer.img = gift.getImgUrl();
                gift.shouldChooseStoreTools = offer;
                gift.price = offer.getPrice();
                dismiss();
            });
            options.addView(row);
        }
    }
}
