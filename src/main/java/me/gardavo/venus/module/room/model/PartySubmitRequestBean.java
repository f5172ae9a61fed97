/*
 * Request body for submitting a party: its type and content, the party's two users, start and end
 * times, award list, paying user and room.
 */
package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class PartySubmitRequestBean implements Serializable {
    public int partyType;
    public String content;
    public int partyUid;
    public String partyNickname;
    public String partyHeadImgUrl;
    /**
     * The other user's fields have no setters; callers assign them directly, as they do roomId.
     */
    public int partyOtherUid;
    public String partyOtherNickname;
    public String partyOtherHeadImgUrl;
    public long startTime;
    public long endTime;
    public java.util.List<me.gardavo.venus.base.model.room.PartyAwardInfo> partyAwardInfoList;
    public me.gardavo.venus.base.model.bbs.SimpleUser payUser;
    public String roomId;
    /**
     * The no-argument constructor lets the bean be created empty and then filled through fields or
     * setters.
     */
    public PartySubmitRequestBean() {
    }
    /**
     * The setters return void, so calls cannot be chained.
     */
    public void setPartyType(int partyType) { this.partyType = partyType; }
    public void setContent(String content) { this.content = content; }
    public void setPartyUid(int partyUid) { this.partyUid = partyUid; }
    public void setPartyNickname(String partyNickname) { this.partyNickname = partyNickname; }
    public void setPartyHeadImgUrl(String partyHeadImgUrl) { this.partyHeadImgUrl = partyHeadImgUrl; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setPartyAwardInfoList(java.util.List<me.gardavo.venus.base.model.room.PartyAwardInfo> partyAwardInfoList) { this.partyAwardInfoList = partyAwardInfoList; }
    public void setPayUser(me.gardavo.venus.base.model.bbs.SimpleUser payUser) { this.payUser = payUser; }
}
