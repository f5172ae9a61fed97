/*
 * Carries one party's data as public mutable fields: host and other side, payer, room, start and
 * end times, text, rewards, type and id. toImPartyInvite fills a missing host name and head from a
 * user record, in place.
 */
package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

public class PartyInfo implements Serializable {
    public String partyHeadImgUrl;
    public String partyNickname;
    public String partyOtherHeadImgUrl;
    public String partyOtherNickname;
    public String roomName;
    public String roomId;
    public long startTime;
    public long endTime;
    public String content;
    public List<PartyAwardInfo> rewardInfos;
    public int partyUid;
    public int partyOtherUid;
    public int payUid;
    public String payNickname;
    public String payHeadImgUrl;
    /** 1 a show, 2 a birthday, 3 a wedding. */
    public int partyType;
    public int partyId;
    public PartyInfo() {
    }
    public String getPartyHeadImgUrl() { return partyHeadImgUrl; }
    public String getPartyNickname() { return partyNickname; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public String getContent() { return content; }
    public int getPartyUid() { return partyUid; }
    public int getPayUid() { return payUid; }
    public String getPayNickname() { return payNickname; }
    public String getPayHeadImgUrl() { return payHeadImgUrl; }
    /** The party as an invitation from its host's page: the host's name and head fill what the party lacks. */
    public static PartyInfo toImPartyInvite(PartyInfo party, me.gardavo.venus.db.model.WEUserInfo host) {
        // Only null counts as missing, so an empty nickname is kept. host is read only when a
        // field is null, so a null host passes when both fields are already set.
        if (party.partyNickname == null) {
            party.partyNickname = host.getNickname();
        }
        if (party.partyHeadImgUrl == null) {
            party.partyHeadImgUrl = host.getHeadImgUrl();
        }
        // Returns the same object it was given, changed in place, so any other holder of party
        // sees the filled fields too.
        return party;
    }
    public static class Every implements Serializable {
    }
}
