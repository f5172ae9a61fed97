package me.gardavo.venus.module.room.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.RoomDetail;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.room.RoomSingerOrderSt;
import me.gardavo.venus.module.room.R;

/**
 * The singer line of the room settings: the host sees the level of the room's singers (from the
 * room's singer order statistics); others, or a room without statistics, see nothing.
 */
public class SingerOrderHelper {

    private final View layout;
    private TextView levelText;

    public SingerOrderHelper(View layout) {
        this.layout = layout;
    }

    public void init(Activity activity) {
        if (layout instanceof ViewGroup && levelText == null) {
            levelText = new TextView(activity);
            levelText.setTextColor(0xFF666666);
            levelText.setTextSize(12F);
            ((ViewGroup) layout).addView(levelText);
        }
    }

    public void bind(RoomInfo roomInfo, RoomDetail detail) {
        if (layout == null) {
            return;
        }
        RoomSingerOrderSt st = detail == null ? null : detail.singerOrderStInfo;
        boolean show = roomInfo != null && roomInfo.isMaster() && st != null && !TextUtils.isEmpty(st.getSingerLevel());
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && levelText != null) {
            levelText.setText(layout.getContext().getString(R.string.singer_order_level, st.getSingerLevel()));
        }
    }
}
