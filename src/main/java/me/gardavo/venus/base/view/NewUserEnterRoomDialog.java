package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.model.chat.RoomGuide;

/** Invites a new user into a room of a room guide: its host and tips, and a button that opens the room. */
public class NewUserEnterRoomDialog extends DialogFragment {

    private RoomGuide roomGuide;

    public void setRoomGuide(RoomGuide guide) {
        this.roomGuide = guide;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.views_dialog_confirm, container, false);
        // The guide is captured here, so the enter button uses the guide that was set when the
        // view was built.
        RoomGuide g = roomGuide;
        // A null guide or a null host name puts an empty string into the title.
        String host = g == null || g.getHostName() == null ? "" : g.getHostName();
        ((TextView) v.findViewById(R.id.views_title)).setText(getString(R.string.views_room_guide_title, host));
        ((TextView) v.findViewById(R.id.views_message)).setText(g == null ? "" : g.tips);
        TextView enter = v.findViewById(R.id.views_confirm);
        enter.setText(R.string.views_enter_room);
        enter.setOnClickListener(x -> {
            // With no guide, enter just closes the dialog.
            if (g != null) MyUrlSpan.clickAction(x.getContext(), "wevenus://chat/room?roomId=" + g.getRoomId() + "&source=27");
            dismissAllowingStateLoss();
        });
        v.findViewById(R.id.views_cancel).setOnClickListener(x -> dismissAllowingStateLoss());
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // The window's default background is cleared so only the layout's own drawing shows.
        if (d != null && d.getWindow() != null) d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
