/*
 * Shows the current room's fans interaction as plain text lines, built fresh from the room session
 * each time the view is created. onCreateView inflates the root and asks findInfo for the
 * interaction that matches the "id" argument. It then adds the lines through addLine: one "over"
 * line when nothing matches, otherwise the gift name, the play count and the formatted end time.
 */
package me.gardavo.venus.module.room.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.room.FansInteractionInfo;
import me.gardavo.venus.module.room.R;
import me.venus.WeApplicationContext;
import me.venus.base.util.DateTimeUtil;

/**
 * The detail of the room's fans interaction whose id is in the arguments ("id"): its gift, how
 * many have played and when it ends, as the room's data holds it.
 */
public class RoomFansInteractionDetailDialog extends DialogFragment {

    /**
     * The lines are added in code, so what the dialog shows depends only on the session's state at
     * this call and not on the layout's children.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_room_fans_interaction_detail, container, false);
        // 16 dp turned into pixels: at density 2.0 this is 32 px on every side, and it replaces
        // any padding the inflated layout had.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        FansInteractionInfo info = findInfo();
        // A null here covers several cases alike: no room, no static extra, no interaction, or an
        // interaction whose play id differs from the argument. Each of them shows the single over
        // line.
        if (info == null) {
            addLine(root, getString(R.string.room_fans_interaction_over));
        } else {
            addLine(root, getString(R.string.room_fans_interaction_gift, info.getGiftName()));
            addLine(root, getString(R.string.room_fans_interaction_play_num, info.getPlayNum()));
            // The end time goes through DateTimeUtil's month-day-hour-minute format before it is
            // put into the string resource.
            addLine(root, getString(R.string.room_fans_interaction_end,
                    DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayHourMinuteFormat(), info.getEndTime())));
        }
        return root;
    }

    private FansInteractionInfo findInfo() {
        // Without arguments the id is 0, so then only an interaction whose play id is 0 would
        // match.
        int id = getArguments() != null ? getArguments().getInt("id") : 0;
        RoomInfo room = WeApplicationContext.getInstance().roomSession.getRoomInfo();
        FansInteractionInfo info = room != null && room.roomStaticExtra != null ? room.roomStaticExtra.fansInteractionInfo : null;
        // The id check means an interaction the session replaced after the dialog was opened reads
        // as over, even if the newer one is still running.
        return info != null && info.getPlayId() == id ? info : null;
    }

    /**
     * Each call appends one TextView after the earlier ones, so the order of the calls in
     * onCreateView is the on-screen order.
     */
    private void addLine(LinearLayout root, String text) {
        TextView line = new TextView(root.getContext());
        line.setText(text);
        root.addView(line);
    }

    /**
     * False before the dialog exists or after it is torn down, when getDialog returns null.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
