package me.gardavo.venus.base.model.chat;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.VoiceRecordInfo;
import me.gardavo.venus.db.model.WEUserInfo;

public class RoomInfo implements Serializable {
    public String roomImg;
    public String namingTitle;
    public String roomName;
    public int roomType;
    public String roomId;
    public List<Object> orderPriceInfos;
    public boolean autoMinWhenEnterRoom;
    public String stTag;
    public boolean master;
    public int roomIntoType;
    public int roomIntoSource;
    public RoomKTVGrabInfo roomKTVGrabInfo;
    public boolean intoRoomUseTypeCompare;
    public int challengeKtvId;
    public int businessSource;
    public int businessCode;
    public RoomNewPkChildInfo pkInfo;
    public String subRoomMicroInfo;
    public boolean subRoomMaster;
    public boolean subRoomPlaying;
    public RoomGameInfo gameInfo;
    public KickProtectInfo kickProtectInfo;
    public boolean kickProtectCampLoseUser;
    public String inviteId;
    public boolean host;
    public int highGrade;
    public boolean datingAnonymous;
    public int isFollow;
    public MarryInfo marryInfo;
    public List<RoomAnonymousChoiceInfo> rolePlayStageInfo;
    public int datingStage;
    public List<Object> superAdminUids;
    public List<Object> adminUids;
    public List<RoomDatingLabel> datingLabelList;
    public RoomExtra roomExtra;
    public boolean admin;
    public String recentMatchSuccessPerson;
    public int datingType;
    public RoomStaticExtra roomStaticExtra;
    public boolean roomPKing;
    public long inviteUpMicTime;
    public int uid;
    public String nullSeat;
    public boolean giftStatisticOpen;
    public List<VoiceRoomSeat> seats;
    /** The room's mic PK (heart sniper) now running, null when none. */
    public RoomMicroPkInfo microPkInfo;
    public int zgMemberId;
    public boolean mysteryMan;
    public boolean KTVSinging;
    public boolean superAdmin;
    public boolean isFullscreen;
    public boolean editMicroNameRoom;
    public boolean loverRoom;
    public boolean loverOrSingerTagRoom;
    public int zegoRoomId;
    public Music music;
    public int microAllState;
    public String masterStreamId;
    public int roomBitRate;
    public boolean isOpenAIAgent;
    public int roomPKCurrentVolume;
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
    public List<DatingUser> guestList;
    public List<DatingUser> partnerList;
    public boolean isAppliedDatingUpMirco;
    /** The user's place in the dating room's wait list while his application waits. */
    public MyWaitState myWaitState;
    public boolean KTVRoom;
    public String commonCoverUrl;
    public int isLocked;
    public String coverUrl;
    public String identity;
    public List<Object> allUsersIdList;
    public RoomNaming roomNaming;
    public String room_notice;
    public boolean gamePlaying;
    public VoiceRoomSeat aiSeat;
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
    public RoomTag tag;
    /** 2 for a room listed under a tag (its key then names the tag). */
    public int roomCategory;
    public int roomThemeType;
    public RoomThemeInfo themeInfo;
    public boolean kickProtectGaming;
    public List<String> roomPKZegoStreamInfosWhenPull;
    public long startEnterRoomTime;
    public List<DatingUser> datingQueueList;
    public String name;
    public ZegoStreamInfo[] roomPKPullStreams;
    public long residueTime;
    public List<VoiceRoomSeat> blindDateLightingGuests;
    public boolean onSeat;
    public String bgUrl;
    public int bgId;
    public int slientPrivilegeLevel;
    public RoomKTVInfo roomKtvInfo;
    public ChallengeKTVBaseInfo challengeKTVBaseInfo;
    public int spectatorsCnt;
    public List<RoomVoiceMember> roomVoiceNobleMembers;
    public List<RoomVoiceMember> roomVoiceMembers;
    public int myRole;
    public boolean voiceControl;
    public int room_id;
    public boolean fleetMember;
    public boolean orderTypeRoom;
    public String masterName;
    public long zegoAppId;
    public RoomInfo() {
    }
    public String getRoomImg() { return roomImg; }
    public String getRoomName() { return roomName; }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public List<Object> getOrderPriceInfos() { return orderPriceInfos; }
    public boolean isMaster() { return master; }
    /** What the room sends the owner's old friend who came back (the welcome back message). */
    public Object roomRebackAtFriend;
    /** 1 when the audience may send text; else only those the room lets (hasTextPermission). */
    public int isText = 1;
    public boolean textPermission;
    public int getIsText() { return isText; }
    public boolean hasTextPermission() { return textPermission; }
    /** The room's boss seat shows while no boss sits (an order room). */
    public boolean bossNeedShow;
    public boolean isBossNeedShow() { return bossNeedShow; }
    /** The last empty seat (where "up the mic" puts the user), or null when all are taken. */
    public VoiceRoomSeat getLastEmptyRoomSeat() {
        if (seats == null) {
            return null;
        }
        for (int i = seats.size() - 1; i >= 0; i--) {
            VoiceRoomSeat s = seats.get(i);
            if (s != null && s.isEmpty()) {
                return s;
            }
        }
        return null;
    }
    /** The seats whose users are singers (the room's song orders go to them). */
    public List<VoiceRoomSeat> getOrderSingerSeats() {
        List<VoiceRoomSeat> singers = new java.util.ArrayList<>();
        if (seats != null) {
            for (VoiceRoomSeat s : seats) {
                if (s != null && !s.isEmpty() && s.singer) {
                    singers.add(s);
                }
            }
        }
        return singers;
    }

    /** The same singers' seats, under the name the song-order page reads. */
    public List<VoiceRoomSeat> getSingerMicroSeats() {
        return getOrderSingerSeats();
    }
    /** Only the owner and admins may play music in the room. */
    public boolean playMusicLimit;
    public boolean isPlayMusicLimit() { return playMusicLimit; }
    /** A game round is on in the room. */
    public boolean hasGamePlaying() { return gamePlaying; }
    /** Whether this user sits on none of the room's seats. */
    public boolean isAudience(String uid) {
        if (seats == null || uid == null) {
            return true;
        }
        for (VoiceRoomSeat s : seats) {
            if (s != null && uid.equals(String.valueOf(s.uid))) {
                return false;
            }
        }
        return true;
    }
    /** Whether this uid is the room's owner. */
    public boolean isMaster(String uid) { return uid != null && uid.equals(String.valueOf(this.uid)); }
    public void setBusinessSource(int businessSource) { this.businessSource = businessSource; }
    public void setBusinessCode(int businessCode) { this.businessCode = businessCode; }
    public RoomNewPkChildInfo getPkInfo() { return pkInfo; }
    public void setPkInfo(RoomNewPkChildInfo pkInfo) { this.pkInfo = pkInfo; }
    public String getSubRoomMicroInfo() { return subRoomMicroInfo; }
    public boolean isSubRoomMaster() { return subRoomMaster; }
    public boolean isSubRoomPlaying() { return subRoomPlaying; }
    public boolean isKickProtectCampLoseUser() { return kickProtectCampLoseUser; }
    public boolean isHost() { return host; }
    public int getHighGrade() { return highGrade; }
    public boolean isDatingAnonymous() { return datingAnonymous; }
    public int getIsFollow() { return isFollow; }
    public int getDatingStage() { return datingStage; }
    public List<RoomDatingLabel> getDatingLabelList() { return datingLabelList; }
    public void setDatingLabelList(List<RoomDatingLabel> datingLabelList) { this.datingLabelList = datingLabelList; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public void setIsFollow(int isFollow) { this.isFollow = isFollow; }
    public boolean isAdmin() { return admin; }
    /** An admin; with orSuper, a super admin counts too. */
    public boolean isAdmin(boolean orSuper) { return admin || (orSuper && isSuperAdmin()); }
    public int getDatingType() { return datingType; }
    public boolean isRoomPKing() { return roomPKing; }
    /** The signed-in user's seat in this room, or null when the user sits on none. */
    public VoiceRoomSeat getMyVoiceSeat() {
        int myUid = me.gardavo.venus.module.common.helper.UserSessionHelper.currentUid;
        if (seats == null || myUid == 0) {
            return null;
        }
        for (VoiceRoomSeat s : seats) {
            if (s != null && s.uid == myUid) {
                return s;
            }
        }
        return null;
    }
    public int getUid() { return uid; }
    public boolean isGiftStatisticOpen() { return giftStatisticOpen; }
    public List<VoiceRoomSeat> getSeats() { return seats; }
    public boolean isMysteryMan() { return mysteryMan; }
    public boolean isKTVSinging() { return KTVSinging; }
    public boolean isSuperAdmin() { return superAdmin; }
    /** Whether the user of this uid is one of the room's admins. */
    public boolean isAdmin(String uid) { return containsUid(adminUids, uid); }
    /** Whether the user of this uid is one of the room's super admins. */
    public boolean isSuperAdmin(String uid) { return containsUid(superAdminUids, uid); }
    private static boolean containsUid(List<Object> uids, String uid) {
        if (uids == null || uid == null) {
            return false;
        }
        for (Object u : uids) {
            if (u != null && uid.equals(String.valueOf(u))) {
                return true;
            }
        }
        return false;
    }
    public boolean isEditMicroNameRoom() { return editMicroNameRoom; }
    public boolean isLoverRoom() { return loverRoom; }
    public boolean isLoverOrSingerTagRoom() { return loverOrSingerTagRoom; }
    public Music getMusic() { return music; }
    public String getMasterStreamId() { return masterStreamId; }
    public int getRoomPKCurrentVolume() { return roomPKCurrentVolume; }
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
    public List<DatingUser> getGuestList() { return guestList; }
    public void setGuestList(List<DatingUser> guestList) { this.guestList = guestList; }
    public List<DatingUser> getPartnerList() { return partnerList; }
    public void setPartnerList(List<DatingUser> partnerList) { this.partnerList = partnerList; }
    public boolean isKTVRoom() { return KTVRoom; }
    public String getCommonCoverUrl() { return commonCoverUrl; }
    public int getIsLocked() { return isLocked; }
    public void setIsLocked(int isLocked) { this.isLocked = isLocked; }
    public String getCoverUrl() { return coverUrl; }
    public String getIdentity() { return identity; }
    public List<Object> getAllUsersIdList() { return allUsersIdList; }
    public boolean isGamePlaying() { return gamePlaying; }
    public VoiceRoomSeat getAiSeat() { return aiSeat; }
    public boolean isMySelfClosedText() { return mySelfClosedText; }
    public int getHeadImgAudit() { return headImgAudit; }
    public int getTraceEnable() { return traceEnable; }
    public void setRemark(String remark) { this.remark = remark; }
    public boolean isKickProtectGaming() { return kickProtectGaming; }
    public String getName() { return name; }
    public void setRoomPKPullStreams(ZegoStreamInfo[] roomPKPullStreams) { this.roomPKPullStreams = roomPKPullStreams; }
    public List<VoiceRoomSeat> getBlindDateLightingGuests() { return blindDateLightingGuests; }
    public boolean isOnSeat() { return onSeat; }
    public void setBgUrl(String bgUrl) { this.bgUrl = bgUrl; }
    public void setBgId(int bgId) { this.bgId = bgId; }
    public int getSpectatorsCnt() { return spectatorsCnt; }
    public List<RoomVoiceMember> getRoomVoiceNobleMembers() { return roomVoiceNobleMembers; }
    public List<RoomVoiceMember> getRoomVoiceMembers() { return roomVoiceMembers; }
    public int getMyRole() { return myRole; }
    public boolean isVoiceControl() { return voiceControl; }
    public boolean isFleetMember() { return fleetMember; }
    public boolean isOrderTypeRoom() { return orderTypeRoom; }
    public String getMasterName() { return masterName; }
    /** A room of a type with noble members: the server sends their list (roomVoiceNobleMembers) only for such rooms. */
    public boolean hasNobleMemberRoomType() { return roomVoiceNobleMembers != null; }
    /** The seat the user sits on, or null. */
    public VoiceRoomSeat getSeat(int uid) {
        int i = getSeatIndex(uid);
        return i < 0 ? null : seats.get(i);
    }
    /** True for the user whose song the KTV room plays now. */
    public boolean isKTVSongPerson(int uid) { return uid != 0 && music != null && music.uid == uid; }
    /** The seat of the other PK room that this user sits on, or null. */
    public VoiceRoomSeat getPKSeat(int uid) {
        List<VoiceRoomSeat> others = pkInfo != null ? pkInfo.getOtherSeats() : null;
        if (others == null || uid == 0) {
            return null;
        }
        for (VoiceRoomSeat seat : others) {
            if (seat != null && seat.uid == uid) {
                return seat;
            }
        }
        return null;
    }

    /** True for a stream of the other PK room that this room plays. */
    public boolean isRoomPKOtherStream(String streamId) {
        return streamId != null && roomPKZegoStreamInfosWhenPull != null && roomPKZegoStreamInfosWhenPull.contains(streamId);
    }

    /** True while no seat has a user on it. */
    public boolean isEmptySeats() {
        if (seats != null) {
            for (VoiceRoomSeat seat : seats) {
                if (seat != null && seat.uid > 0) {
                    return false;
                }
            }
        }
        return true;
    }
    private static String myStreamId;

    /** The stream this device publishes in the current room. */
    public static String getMyStreamId() {
        return myStreamId;
    }
    public static void setMyStreamId(String streamId) {
        myStreamId = streamId;
    }
    /** The other PK room's seat at this mic index, or null. */
    public VoiceRoomSeat getPKSeatByIndexByPkMode(int index) {
        List<VoiceRoomSeat> others = pkInfo != null ? pkInfo.getOtherSeats() : null;
        if (others != null) {
            for (VoiceRoomSeat seat : others) {
                if (seat != null && VoiceRoomSeat.parseIndex(seat.getMicIndex()) == index) {
                    return seat;
                }
            }
        }
        return null;
    }
    public VoiceRoomSeat getByIndex(int index) {
        return getSeatByIndex(index);
    }
    /** True while a mic PK runs: it has an end time still ahead of the server's time. */
    public boolean hasMicPKing() {
        return microPkInfo != null && microPkInfo.endTime > me.gardavo.venus.base.model.app.ConfigTable.config.getCurrentServerTimeStamp();
    }
    /** The room's fans button shows a red point while the room has new fans. */
    public boolean hasFansRedPoint() { return recentlyFansCnt > 0; }
    /** Index of the user's seat in seats, or -1. */
    public int getSeatIndex(int uid) {
        if (seats == null || uid == 0) {
            return -1;
        }
        for (int i = 0; i < seats.size(); i++) {
            VoiceRoomSeat s = seats.get(i);
            if (s != null && s.uid == uid) {
                return i;
            }
        }
        return -1;
    }
    /** The mic index of the accompany member seat the user sits on, or null. */
    public String getAccompanyRoomMemberIndex(int uid) {
        VoiceRoomSeat seat = getAccompanyRoomMember(uid);
        return seat == null ? null : seat.getMicIndex();
    }
    public VoiceRoomSeat getSeatByIndex(int index) {
        return seats == null || index < 0 || index >= seats.size() ? null : seats.get(index);
    }
    /** The seat with this mic index ("master", "1", ..., or a game's named seat), or null. */
    public VoiceRoomSeat getSeatByIndex(String micIndex) {
        if (seats == null || micIndex == null) {
            return null;
        }
        for (VoiceRoomSeat s : seats) {
            if (s != null && micIndex.equals(s.getMicIndex())) {
                return s;
            }
        }
        return null;
    }
    /** The accompany member seat (the seats an accompany room pairs) with this mic index, or null. */
    public VoiceRoomSeat getAccompanyRoomMemberSeatByMircoIndex(String micIndex) { return getSeatByIndex(micIndex); }
    /** The accompany member seat the user sits on, or null. */
    public VoiceRoomSeat getAccompanyRoomMember(int uid) { return getSeat(uid); }
    public VoiceRoomSeat getAccompanyRoomMember(String uid) { return getSeat(uid); }
    public VoiceRoomSeat getSeat(String uid) { return uid == null || !uid.matches("\\d+") ? null : getSeat(Integer.parseInt(uid)); }
    /** The accompany room's info as its last fetch gave it. */
    public RoomAccompanyInfo accompanyInfo;
    /** Puts the micro users on the seats from position index on (the seats before stay). */
    public void setSeats(List<VoiceRoomSeat> users, int index) {
        List<VoiceRoomSeat> all = new ArrayList<>();
        for (int i = 0; seats != null && i < Math.min(index, seats.size()); i++) {
            all.add(seats.get(i));
        }
        all.addAll(users);
        seats = all;
    }
    /** Records a stream of the other PK room that this room plays. */
    public void addRoomPKPullStream(ZegoStreamInfo info) {
        if (info == null || info.streamID == null) {
            return;
        }
        if (roomPKZegoStreamInfosWhenPull == null) {
            roomPKZegoStreamInfosWhenPull = new ArrayList<>();
        }
        if (!roomPKZegoStreamInfosWhenPull.contains(info.streamID)) {
            roomPKZegoStreamInfosWhenPull.add(info.streamID);
        }
    }

    public void deleteRoomPKPullStream(String streamId) {
        if (roomPKZegoStreamInfosWhenPull != null) {
            roomPKZegoStreamInfosWhenPull.remove(streamId);
        }
    }
    /** True for a user whose seat is in the room's game, playing (game status 3). */
    public boolean isPlayGameUser(int uid) {
        VoiceRoomSeat seat = getSeat(uid);
        return seat != null && seat.gameStatus == 3;
    }
    public static class MarryInfo implements Serializable {
        public int state;
        public int marryId;
        public String marryUrl;
        public String fireworksImgUrl;
        public int groomUid;
        public int brideUid;
        public String groomNickname;
        public String brideNickname;
        /** The cash gifts the couple got in the wedding. */
        public int cashGift;
        public int getGroomUid() { return groomUid; }
        public int getBrideUid() { return brideUid; }
        public int getState() { return state; }
        public String getMarryUrl() { return marryUrl; }
        public String getFireworksImgUrl() { return fireworksImgUrl; }
    }
    /** The song the room plays now (its name, uid of who plays it, mid, isPlaying). */
    public static class Music extends RoomMusicInfo {
    }
    public static class MyWaitState implements Serializable {
        public int waitNumber;
    }
    public static class MyVoiceRoomMember implements Serializable {
        public int voiceId;
        /** 1 when the user is the room's master. */
        public int is_master;
        /** The user's seat ("master", "1", ...). */
        public String micIndex;
        public RoomFansLightBoard lightboard;
        public int nobleLevel;
        public boolean mysteryMan;
        public String badgesV2Ids;
        public int getNobleLevel() { return nobleLevel; }
        public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
        public boolean isMysteryMan() { return mysteryMan; }
        public void setBadgesV2Ids(String badgesV2Ids) { this.badgesV2Ids = badgesV2Ids; }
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
