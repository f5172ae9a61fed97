package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.BaseActivity;

/**
 * Cards of mystery men (members who hide who they are): the in-room profile is asked for by the member's
 * mystery number, so the server answers only what a mystery man shows; the card opens with it.
 * A mute goes through the member helper's talk switch.
 */
public class MysteryManHelper {

    private final RoomVoiceManageMemberHelper memberHelper;
    private final ChatNavigationHelper cardHelper;

    public MysteryManHelper(BaseActivity activity, RoomVoiceManageMemberHelper memberHelper) {
        this.memberHelper = memberHelper;
        this.cardHelper = new ChatNavigationHelper(activity, memberHelper);
    }

    public void setParams(RoomVoiceManageParams params) {
        cardHelper.setParams(params);
    }

    public void setSource(String source) {
        cardHelper.source = source;
    }

    /** The card of the mystery man on this seat. */
    public void openSeatProfile(VoiceRoomSeat seat, boolean ownSeat) {
        if (seat == null || seat.getUid() == 0) {
            return;
        }
        cardHelper.open(seat.getUid(), -1, seat, ownSeat);
    }

    /** The card of this user as mystery man mysteryManNo (-1 when 0 is given: the number the server keeps for them). */
    public void openMysteryProfile(int uid, int mysteryManNo, boolean ownSeat) {
        RoomInfo room = memberHelper.getRoomInfo();
        cardHelper.open(uid, mysteryManNo == 0 ? -1 : mysteryManNo, room == null ? null : room.getSeat(uid), ownSeat);
    }

    /** Mutes (0) or unmutes (1) the mystery man's seat. */
    public void setMuteState(int enable, boolean refresh) {
        memberHelper.switchTalk(enable);
    }

    public void release() {
        cardHelper.release();
    }
}
