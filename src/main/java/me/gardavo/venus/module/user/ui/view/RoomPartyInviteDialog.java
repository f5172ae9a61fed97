/*
 * Fills the party invite layout from the PartyInfo passed under the "data" argument: host nickname
 * in the title, room name, start time to the minute, and content. The enter button closes the
 * dialog and then opens that party's room by its roomId.
 */
package me.gardavo.venus.module.user.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.room.PartyInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.DateTimeUtil;

/** The invitation to a party (the "data" argument): its host, room, time and content, and a button that enters its room. */
public class RoomPartyInviteDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_room_party_invite, container, false);
        // requireArguments throws when no arguments were set, and the "data" value must be a
        // serializable PartyInfo or the cast fails.
        PartyInfo party = (PartyInfo) requireArguments().getSerializable("data");
        ((TextView) root.findViewById(R.id.partyInviteTitle)).setText(party.partyNickname + " 邀请你参加派对");
        ((TextView) root.findViewById(R.id.partyInviteRoom)).setText(party.roomName);
        ((TextView) root.findViewById(R.id.partyInviteTime)).setText(DateTimeUtil.formatDateMinute(party.startTime));
        ((TextView) root.findViewById(R.id.partyInviteContent)).setText(party.content);
        root.findViewById(R.id.partyInviteEnter).setOnClickListener(v -> {
            dismiss();
            // The host activity must be a BaseActivity, or this cast throws before any room is
            // entered.
            new RoomIntoHelper((BaseActivity) requireActivity()).enterRoomById(party.roomId);
        });
        return root;
    }
}
