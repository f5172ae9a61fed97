/*
 * Carries a user's nameplate data: image and custom text, a voice record, honor and state fields,
 * a CpGameResponse, great info, marriage text, room, uid, recent counts and a remark. The remark
 * alone has a setter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import me.gardavo.venus.db.model.WEUserInfo;

public class NameplateInfo implements Serializable {
    public String url;
    public String customText;
    public VoiceRecordInfo voiceRecordInfo;
    public int existHonor;
    public String stateImgUrl;
    public String stateName;
    public int stateRed;
    public CpGameResponse cpGameInfo;
    public int headImgAudit;
    public WEUserInfo.GreatInfo greatInfo;
    public String userSpaceEnterInfo;
    public boolean showMarryInfo;
    public String userMarryInfo;
    public int traceEnable;
    /**
     * roomId is an int here but a string in PartyInfo and RoomCenterUserInRoomInfo, so moving a
     * room id between them needs a conversion.
     */
    public int roomId;
    public int roomType;
    public int uid;
    public int recentlyFansCnt;
    public int recentlyIncrViewerCnt;
    public String remark;
    public int getHeadImgAudit() { return headImgAudit; }
    public int getTraceEnable() { return traceEnable; }
    public int getRoomId() { return roomId; }
    public int getRoomType() { return roomType; }
    public int getUid() { return uid; }
    public void setRemark(String remark) { this.remark = remark; }
}
