package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.VoiceRecordInfo;
import me.gardavo.venus.db.model.WEUserInfo;

public class RoomInfo implements Serializable {
    public int roomType;
    public String roomId;
    public String autoMinWhenEnterRoom;
    public String roomImg;
    public String namingTitle;
    public String roomName;
    public String stTag;
    public boolean master;
    public int roomIntoType;
    public String roomIntoSource;
    public RoomKTVGrabInfo roomKTVGrabInfo;
    public KickProtectInfo kickProtectInfo;
    public boolean kickProtectCampLoseUser;
    public String inviteId;
    public boolean intoRoomUseTypeCompare;
    public RoomGameInfo gameInfo;
    public int challengeKtvId;
    public int businessSource;
    public int businessCode;
    public VoiceRoomSeat pkInfo;
    public String subRoomMicroInfo;
    public boolean subRoomMaster;
    public boolean subRoomPlaying;
    public boolean host;
    public boolean datingAnonymous;
    public int isFollow;
    public MarryInfo marryInfo;
    public List<RoomAnonymousChoiceInfo> rolePlayStageInfo;
    public int datingStage;
    public List<Object> superAdminUids;
    public List<Object> adminUids;
    public List<Object> datingLabelList;
    public RoomExtra roomExtra;
    public boolean admin;
    public String recentMatchSuccessPerson;
    public int datingType;
    public RoomStaticExtra roomStaticExtra;
    public boolean roomPKing;
    public String myVoiceSeat;
    public long inviteUpMicTime;
    public int uid;
    public String nullSeat;
    public boolean giftStatisticOpen;
    public List<Object> seats;
    public int zgMemberId;
    public boolean mysteryMan;
    public boolean KTVSinging;
    public boolean superAdmin;
    public int isFullscreen;
    public boolean editMicroNameRoom;
    public boolean loverRoom;
    public boolean loverOrSingerTagRoom;
    public int zegoRoomId;
    public boolean isOnSeat;
    public Music music;
    public int microAllState;
    public int masterStreamId;
    public String roomBitRate;
    public String highGrade;
    public boolean isOpenAIAgent;
    public String roomPKCurrentVolume;
    public boolean datingRolePlayMode;
    public int playingMid;
    public int volume;
    public MyVoiceRoomMember myVoiceRoomMember;
    public int mid;
    public String nickname;
    public int nextStage;
    public long startTimestamp;
    public long time;
    public List<String> lightOnIndexList;
    public int micIndex;
    public RoomMoreInfo roomMoreInfo;
    public int sendUid;
    public int choiceUid;
    public int relationType;
    public List<Object> userInfos;
    public boolean isEachOtherChoice;
    public int waitTotal;
    public String pairs;
    public boolean success;
    public String Black;
    public List<Object> guestList;
    public List<Object> partnerList;
    public boolean isAppliedDatingUpMirco;
    public boolean KTVRoom;
    public String commonCoverUrl;
    public boolean isLocked;
    public String coverUrl;
    public String identity;
    public List<Object> allUsersIdList;
    public RoomNaming roomNaming;
    public String room_notice;
    public boolean gamePlaying;
    public List<Object> aiSeat;
    public boolean mySelfClosedText;
    public VoiceRecordInfo voiceRecordInfo;
    public int existHonor;
    public String customText;
    public String url;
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
    public int recentlyFansCnt;
    public int recentlyIncrViewerCnt;
    public String remark;
    public String skinInfo;
    public int skinSwitch;
    public String tag;
    public boolean kickProtectGaming;
    public RoomInfo() {
    }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomImg() { return roomImg; }
    public String getRoomName() { return roomName; }
    public boolean isMaster() { return master; }
    public boolean isKickProtectCampLoseUser() { return kickProtectCampLoseUser; }
    public void setBusinessSource(int businessSource) { this.businessSource = businessSource; }
    public void setBusinessCode(int businessCode) { this.businessCode = businessCode; }
    public VoiceRoomSeat getPkInfo() { return pkInfo; }
    public String getSubRoomMicroInfo() { return subRoomMicroInfo; }
    public boolean isSubRoomMaster() { return subRoomMaster; }
    public boolean isSubRoomPlaying() { return subRoomPlaying; }
    public boolean isHost() { return host; }
    public boolean isDatingAnonymous() { return datingAnonymous; }
    public int getIsFollow() { return isFollow; }
    public int getDatingStage() { return datingStage; }
    public List<Object> getDatingLabelList() { return datingLabelList; }
    public void setDatingLabelList(List<Object> datingLabelList) { this.datingLabelList = datingLabelList; }
    public boolean isAdmin() { return admin; }
    public int getDatingType() { return datingType; }
    public boolean isRoomPKing() { return roomPKing; }
    public String getMyVoiceSeat() { return myVoiceSeat; }
    public int getUid() { return uid; }
    public boolean isGiftStatisticOpen() { return giftStatisticOpen; }
    public List<Object> getSeats() { return seats; }
    public boolean isMysteryMan() { return mysteryMan; }
    public boolean isKTVSinging() { return KTVSinging; }
    public boolean isSuperAdmin() { return superAdmin; }
    public boolean isEditMicroNameRoom() { return editMicroNameRoom; }
    public boolean isLoverRoom() { return loverRoom; }
    public boolean isLoverOrSingerTagRoom() { return loverOrSingerTagRoom; }
    public Music getMusic() { return music; }
    public int getMasterStreamId() { return masterStreamId; }
    public String getRoomPKCurrentVolume() { return roomPKCurrentVolume; }
    public boolean isDatingRolePlayMode() { return datingRolePlayMode; }
    public MyVoiceRoomMember getMyVoiceRoomMember() { return myVoiceRoomMember; }
    public int getMid() { return mid; }
    public String getNickname() { return nickname; }
    public int getNextStage() { return nextStage; }
    public long getStartTimestamp() { return startTimestamp; }
    public long getTime() { return time; }
    public List<String> getLightOnIndexList() { return lightOnIndexList; }
    public int getMicIndex() { return micIndex; }
    public String getPairs() { return pairs; }
    public boolean isSuccess() { return success; }
    public boolean isKTVRoom() { return KTVRoom; }
    public String getCommonCoverUrl() { return commonCoverUrl; }
    public boolean getIsLocked() { return isLocked; }
    public String getCoverUrl() { return coverUrl; }
    public String getIdentity() { return identity; }
    public boolean isGamePlaying() { return gamePlaying; }
    public List<Object> getAiSeat() { return aiSeat; }
    public boolean isMySelfClosedText() { return mySelfClosedText; }
    public int getHeadImgAudit() { return headImgAudit; }
    public int getTraceEnable() { return traceEnable; }
    public void setRemark(String remark) { this.remark = remark; }
    public boolean isKickProtectGaming() { return kickProtectGaming; }
    public boolean hasNobleMemberRoomType() { return false; } // TODO-REVIEW
    public VoiceRoomSeat getSeat(int a0) { return null; } // TODO-REVIEW
    public boolean isKTVSongPerson(int a0) { return false; } // TODO-REVIEW
    public void getPKSeat(int a0) {  } // TODO-REVIEW
    public void isRoomPKOtherStream(int a0) {  } // TODO-REVIEW
    public static String getMyStreamId() { return null; } // TODO-REVIEW
    public static void setMyStreamId(int a0) {  } // TODO-REVIEW
    public void getPKSeatByIndexByPkMode(int a0) {  } // TODO-REVIEW
    public void getByIndex(int a0) {  } // TODO-REVIEW
    public boolean hasMicPKing() { return false; } // TODO-REVIEW
    public boolean hasFansRedPoint() { return false; } // TODO-REVIEW
    public void getSeatIndex(int a0) {  } // TODO-REVIEW
    public void getAccompanyRoomMemberIndex(int a0) {  } // TODO-REVIEW
    public void getSeatByIndex(int a0) {  } // TODO-REVIEW
    public void getAccompanyRoomMemberSeatByMircoIndex(int a0) {  } // TODO-REVIEW
    public void getAccompanyRoomMember(int a0) {  } // TODO-REVIEW
    public static class RoomKTVGrabInfo implements Serializable {
        public boolean gaming;
        public boolean joinGaming;
        public boolean isGaming() { return gaming; }
        public boolean isJoinGaming() { return joinGaming; }
    }
    public static class MarryInfo implements Serializable {
        public int state;
        public int marryId;
    }
    public static class Music implements Serializable {
        public int uid;
    }
    public static class MyVoiceRoomMember implements Serializable {
        public int voiceId;
        public Lightboard lightboard;
        public int nobleLevel;
        public int getNobleLevel() { return nobleLevel; }
        public static class Lightboard implements Serializable {
            public int level;
            public int state;
            public int getState() { return state; }
        }
    }
    public static class RoomMoreInfo implements Serializable {
        public int pkQualifyingSwitch;
        public int getPkQualifyingSwitch() { return pkQualifyingSwitch; }
    }
    public static class RoomNaming implements Serializable {
        public String namingTitle;
    }
}
