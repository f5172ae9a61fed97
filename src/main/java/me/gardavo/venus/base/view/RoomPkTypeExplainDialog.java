/*
 * Shows the room PK rules as one text with 16 dp padding inside a plain dialog. The dialog closes
 * on a touch outside.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import me.gardavo.venus.module.room.R;

/** The room PK's rules: how the kinds of PK are played and won. */
public class RoomPkTypeExplainDialog extends Dialog {

    public RoomPkTypeExplainDialog(Context context) {
        super(context);
        setTitle(R.string.room_pk_type_explain_title);
        TextView text = new TextView(context);
        // 16 dp turned into pixels for this screen's density.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(R.string.room_pk_type_explain);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
