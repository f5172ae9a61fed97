package constants;

import me.venus.base.R;

/**
 * The kinds of the room member list (RoomOnlineMemberActivity's INTENT_MEMBER_LIST_TYPE): value is the
 * number sent in the intent (also under the names code, type, id and FANS that callers use), titleRes
 * the list's title.
 */
public enum ActivityExtras {
    online(1, R.string.member_list_online),
    voiceOnline(2, R.string.member_list_voice_online),
    holdUpMirco(3, R.string.member_list_hold_up_mic),
    inviteUpMirco(4, R.string.member_list_invite_up_mic),
    roomFans(5, R.string.member_list_room_fans),
    ccp(6, R.string.member_list_ccp),
    sendVgift(7, R.string.member_list_send_gift),
    atUser(8, R.string.member_list_at_user);

    public final int value;
    public final int code;
    public final int type;
    public final int id;
    public final int FANS;
    public final int titleRes;

    ActivityExtras(int value, int titleRes) {
        this.value = value;
        this.code = value;
        this.type = value;
        this.id = value;
        this.FANS = value;
        this.titleRes = titleRes;
    }

    /** The list kind of this number; online when none has it. */
    public static ActivityExtras fromType(int type) {
        for (ActivityExtras extra : values()) {
            if (extra.value == type) {
                return extra;
            }
        }
        return online;
    }
}
