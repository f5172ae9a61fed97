package notify;

/**
 * Kinds of the group notices (GroupNotifyInfo.msgType) that change a group's member list: a member
 * kicked out, an admin unset, a user already added, an application agreed.
 */
public enum GroupMsgType {
    kickmember(1),
    unsetgroupmanager(2),
    alreadyadd(3),
    agreeAdd(4);

    public final int code;

    GroupMsgType(int code) {
        this.code = code;
    }
}
