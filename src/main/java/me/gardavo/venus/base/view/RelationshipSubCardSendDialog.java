/*
 * Builds one tappable row for each relation kind listed in the gift info, under a title made from
 * the receiver's name and the gift's name. The seat, position, gift info and listener are plain
 * fields. They must be set before the view is created, because onCreateView reads them only once.
 * A tap closes the dialog first and then hands the chosen kind to the listener, together with the
 * same seat and position. onStart widens the window to the full screen width.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Map;

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;

/**
 * Sending a relation card gift to one receiver: the receiver and the kinds of relation the card
 * can make; a tap on a kind hands it, the receiver and this dialog's place in the row of dialogs
 * (one a receiver) to the listener.
 */
public class RelationshipSubCardSendDialog extends DialogFragment {

    public interface OnRelationSubCardSendListener {
        void onSend(int relationSubType, VoiceRoomSeat seat, int pos);
    }

    /**
     * These may be null: the title then uses empty strings, and a null gift info or relation list
     * gives no rows at all.
     */
    private VoiceRoomSeat seat;
    private int pos;
    private GiftListBeanInfo giftInfo;
    private OnRelationSubCardSendListener clickListener;

    public void setSeat(VoiceRoomSeat seat) {
        this.seat = seat;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setGiftInfo(GiftListBeanInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setClickListener(OnRelationSubCardSendListener clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_relationship_sub_card_send, container, false);
        TextView title = view.findViewById(R.id.sub_card_title);
        LinearLayout types = view.findViewById(R.id.sub_card_types);
        // The receiver's name and the gift's name fill the two slots of the title string resource.
        title.setText(getString(R.string.gift_panel_sub_card_title, seat != null && seat.name != null ? seat.name : "",
                giftInfo != null ? giftInfo.getVgName() : ""));
        if (giftInfo != null && giftInfo.virGiftRelationTypes != null) {
            // An entry is either a map with "type" and "name", or a bare number. Any other entry
            // is skipped and gets no row.
            for (Object kind : giftInfo.virGiftRelationTypes) {
                int type;
                String name;
                if (kind instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) kind;
                    Object t = m.get("type");
                    // A missing or non-numeric type becomes 0. For example, {"type": 2, "name":
                    // "CP"} gives a row "CP" that sends 2.
                    type = t instanceof Number ? ((Number) t).intValue() : 0;
                    Object n = m.get("name");
                    // With no name, the row shows the type number, as it does for bare-number
                    // entries.
                    name = n != null ? n.toString() : String.valueOf(type);
                } else if (kind instanceof Number) {
                    type = ((Number) kind).intValue();
                    name = String.valueOf(type);
                } else {
                    continue;
                }
                TextView item = new TextView(getContext());
                item.setText(name);
                item.setTextColor(0xFFFFFFFF);
                item.setBackgroundColor(0xFFFF5A8C);
                // Padding and margin are raw pixels, not dp, so they look smaller on denser
                // screens.
                item.setPadding(24, 20, 24, 20);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 12;
                int chosen = type;
                item.setOnClickListener(v -> {
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onSend(chosen, seat, pos);
                    }
                });
                types.addView(item, lp);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The dialog's window exists only after the dialog is created, so the layout is set
            // here and not in onCreateView.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
