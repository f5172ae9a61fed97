/*
 * Shows the matched state of a normal voice match inside the match room activity. The seat helper
 * draws both seats, one text line shows the matched user's name or a waiting message, another
 * shows whether that user is a friend, and custom messages appear under the seats. Room data is
 * read from the host activity on each refresh rather than stored, so onMatched, refreshRoom and
 * refreshMicRoom all rerun the same three refresh steps. The back and hang-up buttons forward to
 * the activity.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.VoiceMatchSeatHelper;
import me.gardavo.venus.module.room.ui.widget.VoiceMatchMicLayout;

import one.room.VoiceMatchRoomActivity;

/**
 * The room of a normal voice match once matched: both seats, the match state, whether the matched
 * user is a friend, the room's messages, and hanging up.
 */
public class VoiceMatchMicRoomFragment extends BaseFragment {

    VoiceMatchMicLayout micLayout;
    LinearLayout seatContainer;
    VoiceMatchSeatHelper seatHelper;
    TextView stateText, messageText, friendText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_match_mic_room;
    }

    @Override
    protected void initView() {
        micLayout = rootView.findViewById(R.id.vm_mic_layout);
        // The normal match's two seats are drawn by the seat helper.
        micLayout.setVisibility(View.GONE);
        seatContainer = rootView.findViewById(R.id.vm_seat_container);
        // The helper gets the room info as it is at set-up; refreshMatchSeat hands it the current
        // info before each redraw.
        seatHelper = new VoiceMatchSeatHelper(seatContainer, getRoomInfo());
        stateText = rootView.findViewById(R.id.vm_mic_state);
        messageText = rootView.findViewById(R.id.vm_mic_message);
        friendText = rootView.findViewById(R.id.vm_mic_apply);
        rootView.findViewById(R.id.vm_mic_back).setOnClickListener(v -> {
            if (matchRoom() != null) {
                matchRoom().onBack();
            }
        });
        rootView.findViewById(R.id.vm_mic_hang_up).setOnClickListener(v -> {
            if (matchRoom() != null) {
                matchRoom().exitRoom();
            }
        });
        // This runs last so that the views every refresh checks are already found; before initView
        // the refresh methods return early on null views.
        refreshRoomUi();
    }

    VoiceMatchRoomInfo getRoomInfo() {
        // Null when the fragment is detached or hosted by another activity, since getActivity then
        // fails the instanceof check in matchRoom.
        return matchRoom() == null ? null : matchRoom().getRoomInfo();
    }

    private VoiceMatchRoomActivity matchRoom() {
        return getActivity() instanceof VoiceMatchRoomActivity ? (VoiceMatchRoomActivity) getActivity() : null;
    }

    public void onMatched() {
        refreshRoomUi();
    }

    public void refreshRoomUi() {
        refreshMatchSeat();
        refreshMatchUi();
        refreshSeatFriend(true);
    }

    public void refreshRoom() {
        refreshRoomUi();
    }

    public void refreshMicRoom() {
        refreshRoomUi();
    }

    public void refreshMatchSeat() {
        if (seatHelper == null) {
            return;
        }
        seatHelper.setRoomInfo(getRoomInfo());
        // An empty container means the seat views were never built, so they are created once;
        // after that the existing views are only rebound to the new room info.
        if (seatContainer.getChildCount() == 0) {
            seatHelper.buildSeatViews();
        } else {
            seatHelper.bindAllSeats();
        }
    }

    public void refreshMatchUi() {
        if (stateText == null) {
            return;
        }
        VoiceMatchRoomInfo room = getRoomInfo();
        // The name shows only when the match succeeded and a matched user exists; every other
        // case, including a missing room, falls back to the waiting text.
        if (room != null && room.stateIsMatchSucceed() && room.getMatchUser() != null) {
            stateText.setText(getString(R.string.voicematch_matched, room.getMatchUser().getName()));
        } else {
            stateText.setText(R.string.voicematch_waiting);
        }
    }

    /** Shows whether the matched user is already a friend; hidden when show is false or no one is matched. */
    public void refreshSeatFriend(boolean show) {
        if (friendText == null) {
            return;
        }
        // The seat add-friend buttons are updated even when the friend line is then hidden.
        seatHelper.updateAddFriendButtons();
        VoiceMatchRoomInfo room = getRoomInfo();
        if (!show || room == null || room.getMatchUser() == null) {
            friendText.setVisibility(View.GONE);
            return;
        }
        friendText.setVisibility(View.VISIBLE);
        friendText.setText(room.isOtherSeatFriend() ? R.string.voicematch_is_friend : R.string.voicematch_add_friend);
    }

    /** A custom message of the room: its text is shown under the seats. */
    public void onCustomMessage(GameUCMessageCustom messageCustom) {
        if (messageText != null && messageCustom != null && !TextUtils.isEmpty(messageCustom.content)) {
            messageText.setText(messageCustom.content);
        }
    }
}
