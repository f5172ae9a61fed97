package me.gardavo.venus.base.model.chat;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import me.gardavo.venus.base.view.pagedgridview.VoiceCallMemberInfo;

/** A voice call (interactive mic): with a friend (chatType 0) or in a group (1), and its members. */
public class VoiceInfo implements Serializable {
    public int chatType;
    public String friendUid;
    public int fromUid;
    /** 0 calling, 1 in the call, 2 ended. */
    public int state;
    public List<VoiceCallMemberInfo> memberInfoList;
    public String sessionId;
    public String The;
    public String groupId;
    public String groupName;
    /** When the call was connected (ms), 0 before. */
    public long micStartTime;
    public long micRunningTime;
    public String liveRoomId;
    public String streamId;
    public String otherUserIds;
    public String c2cFriendName;

    public VoiceInfo() {
    }

    /** How long the call has run, as the call page shows it (mm:ss). */
    public String getMicRunningTime() {
        long seconds = micStartTime > 0 ? (System.currentTimeMillis() - micStartTime) / 1000 : micRunningTime;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The uids of the members other than the caller, comma separated (empty when none). */
    public String getOtherUserIds() {
        if (memberInfoList == null) {
            return TextUtils.isEmpty(otherUserIds) ? "" : otherUserIds;
        }
        StringBuilder ids = new StringBuilder();
        for (VoiceCallMemberInfo member : memberInfoList) {
            if (member != null && member.getUid() != fromUid) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(member.getUid());
            }
        }
        return ids.toString();
    }

    /** The member with this uid, or null. */
    public VoiceCallMemberInfo getVoiceCallMemberInfo(int uid) {
        if (memberInfoList != null) {
            for (VoiceCallMemberInfo member : memberInfoList) {
                if (member != null && member.getUid() == uid) {
                    return member;
                }
            }
        }
        return null;
    }

    /** The friend of a call with a friend, as a member of the call. */
    public VoiceCallMemberInfo getC2cFriendInfo() {
        try {
            return getVoiceCallMemberInfo(Integer.parseInt(friendUid));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getC2cFriendName() {
        VoiceCallMemberInfo friend = getC2cFriendInfo();
        return friend != null ? friend.getName() : c2cFriendName;
    }

    /** A new session id for a new call. */
    public void createSessionId() {
        sessionId = UUID.randomUUID().toString().replace("-", "");
    }
}
