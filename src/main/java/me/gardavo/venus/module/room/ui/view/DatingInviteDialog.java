package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.R;

/**
 * The dating room's apply dialog (its float opens it): how many wait to go up, the user's own
 * state - on the stage, applied (his place in the wait list) or neither - and the one action that
 * fits it, handed to the listener: apply (1), take the application back (2), leave the seat (3).
 */
public class DatingInviteDialog extends Dialog {

    public interface OptionActionListener {
        LifecycleOwner getLifecycleOwner();

        void onAction(View view, int actionId);

        /** The dialog shows the room's new state (the float shows it too). */
        void onViewRefresh();
    }

    private final OptionActionListener listener;
    private RoomInfo roomInfo;
    private int isMaster;
    private TextView contentView;
    private TextView actionView;

    public DatingInviteDialog(Context context, OptionActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        contentView = new TextView(getContext());
        contentView.setGravity(Gravity.CENTER);
        root.addView(contentView);
        actionView = new TextView(getContext());
        actionView.setId(R.id.room9_dating_action);
        actionView.setGravity(Gravity.CENTER);
        actionView.setPadding(padding, padding / 2, padding, padding / 2);
        actionView.setBackgroundResource(R.drawable.room9_dating_action_bg);
        actionView.setTextColor(Color.WHITE);
        root.addView(actionView);
        setContentView(root);
        refresh();
    }

    public void setData(RoomInfo roomInfo, int isMaster) {
        this.roomInfo = roomInfo;
        this.isMaster = isMaster;
    }

    /** Shows the user's state in the room as it stands now. */
    public void refresh() {
        if (contentView == null || roomInfo == null) {
            return;
        }
        int waiting = (roomInfo.guestList == null ? 0 : roomInfo.guestList.size())
                + (roomInfo.partnerList == null ? 0 : roomInfo.partnerList.size());
        String state;
        int action;
        if (roomInfo.getSeat(UserSessionHelper.getCurrentUid()) != null) {
            state = getContext().getString(R.string.room9_dating_on_stage);
            action = 3;
        } else if (roomInfo.isAppliedDatingUpMirco) {
            int rank = roomInfo.myWaitState != null ? roomInfo.myWaitState.waitNumber : 0;
            state = getContext().getString(R.string.room9_dating_waiting_rank, rank);
            action = 2;
        } else {
            state = getContext().getString(R.string.room9_dating_waiting_count, waiting);
            action = 1;
        }
        contentView.setText(state);
        actionView.setText(action == 1 ? R.string.room9_dating_apply
                : action == 2 ? R.string.room9_dating_cancel : R.string.room9_dating_down);
        // the owner hosts the dating from the master's seat: he neither applies nor leaves
        actionView.setVisibility(isMaster == 1 || (roomInfo.isMaster() && action != 3) ? View.GONE : View.VISIBLE);
        actionView.setOnClickListener(v -> {
            dismiss();
            listener.onAction(v, action);
        });
        listener.onViewRefresh();
    }
}
