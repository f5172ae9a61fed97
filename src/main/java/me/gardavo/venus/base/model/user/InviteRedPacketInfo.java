package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** The invite red packet page's activity: its steps, the user's invitations and earnings, its links and time left. */
public class InviteRedPacketInfo implements Serializable {
    public List<InviteRedPacketProgress> progressList;
    /** The user's invitations as one text; empty for none. */
    public String inviteRecord;
    /** The dialog to show on entry: 1 the activity is on, 2 it has ended, else none. */
    public int showPopup;
    public float totalEarnAmount;
    public String rulePageUrl;
    /** The activity's link that a share carries. */
    public String actUrl;
    public int countdownSecond;
    /** The lines of the scrolling notice bar. */
    public List<String> announceList;
}
