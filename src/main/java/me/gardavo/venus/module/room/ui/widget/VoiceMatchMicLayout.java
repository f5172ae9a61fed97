package me.gardavo.venus.module.room.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchSeat;

/**
 * The two mic seats of a matched voice room, the user's and the matched user's, side by side.
 * The mode colours them: 1 the love link, 2 the scene (dating) link.
 */
public class VoiceMatchMicLayout extends LinearLayout {

    private final TextView mySeat;
    private final TextView otherSeat;

    public VoiceMatchMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mySeat = addSeat(context);
        otherSeat = addSeat(context);
        mySeat.setText("我");
        setMode(1);
    }

    private TextView addSeat(Context context) {
        TextView seat = new TextView(context);
        seat.setGravity(Gravity.CENTER);
        seat.setTextColor(Color.WHITE);
        seat.setPadding(16, 32, 16, 32);
        addView(seat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return seat;
    }

    public void setMode(int mode) {
        int color = mode == 2 ? 0xFF8E3A6E : 0xFF5A3A8E;
        mySeat.setBackgroundColor(color);
        otherSeat.setBackgroundColor(color);
    }

    /** Shows the matched user on the other seat, or a waiting mark while there is none. */
    public void bind(VoiceMatchRoomInfo room) {
        VoiceMatchSeat user = room == null ? null : room.getMatchUser();
        otherSeat.setText(user == null ? "等待中…" : user.getName());
    }
}
