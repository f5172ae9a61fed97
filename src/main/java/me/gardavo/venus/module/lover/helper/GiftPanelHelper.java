package me.gardavo.venus.module.lover.helper;

import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.imtype.IMRoomPlaymateOrderInfo;
import me.venus.base.R;

/**
 * The order part of the gift panel in a playmate room: shows the order the gift is for (the
 * player, the skill, the price and the rounds) above the panel's list.
 */
public class GiftPanelHelper {

    private final View rootView;
    private Object callback;

    public GiftPanelHelper(View rootView) {
        this.rootView = rootView;
    }

    /** The panel the order is shown in. */
    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void showOrderInfo(IMRoomPlaymateOrderInfo order) {
        TextView info = rootView != null ? rootView.findViewById(R.id.gift_order_info) : null;
        if (info == null) {
            return;
        }
        if (order == null) {
            info.setVisibility(View.GONE);
            return;
        }
        info.setVisibility(View.VISIBLE);
        info.setText(info.getContext().getString(R.string.gift_panel_order_info,
                order.nickname == null ? "" : order.nickname, order.skillName == null ? "" : order.skillName,
                order.price, order.count));
    }
}
