/*
 * Holds one user's profile as a serializable bag of public fields, with getters and setters for
 * part of them and nested types for the great-god, music, voice, relation, cp and space details.
 * Fetched users are merged into a kept one by copy, which walks the declared fields by reflection
 * and takes each non-null source value, so primitives always overwrite and null objects leave the
 * target's. An edit page works on the copy from copyEditInfo and hands its changes back through
 * copyFromEditInfo, which assigns its listed fields outright, nulls included. Static helpers
 * derive shown values: the user number and the profile completeness percent; instance helpers give
 * the verify-state label and a message sender's details.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.base.model.user.MemberInfo;
import me.gardavo.venus.base.model.user.NameplateInfo;
import me.gardavo.venus.base.model.user.PetInfo;
import me.gardavo.venus.base.model.user.ProfileSingerInfo;
import me.gardavo.venus.base.model.user.VoiceRecordInfo;
import me.gardavo.venus.lib.im.model.IMUserCloudData;

public class WEUserInfo implements Serializable {
    /**
     * The account id; getUserNum shows it only when suid is not above 0.
     */
    public int uid;
    public me.gardavo.venus.base.model.app.UserConfig appConfig;
    public int greatStatus;
    public String bgImgUrl;
    public String nickname;
    public int treasure;
    public int postCnt;
    public String relationCnt;
    public me.gardavo.venus.base.model.messybiz.PlantBeansExtInfo plantBeansInfo;
    public int recentlyIncrViewerCnt;
    public int recentlyFansCnt;
    public int stateId;
    public String stateName;
    public String stateImgUrl;
    public String stateTips;
    public CpGameResponse cpGameInfo;
    public String A;
    public int id;
    public int hasUserSpace;
    public String mobilePhone;
    public int nobleLevel;
    /** The user's lover level (the speed dating tip shows from 100). */
    public int loverLevel;
    public int sex;
    public String headimgurl;
    public String headImgIconUrl;
    /**
     * Kept through a merge by copyFromInfoExceptVerifyState, and turned into a label by
     * getVerifyStateStr.
     */
    public int verifyState;
    public int charm;
    public long registerTime;
    public GreatInfo greatInfo;
    public int mid;
    public Music music;
    public int nextStage;
    public boolean roomPKing;
    public long startTimestamp;
    public long time;
    public List<String> lightOnIndexList;
    public VoiceRoomSeat pkInfo;
    public int microAllState;
    public List<Object> seats;
    public boolean master;
    public int micIndex;
    public String This;
    /**
     * Album entries of any type; deletePhoto matches them by the photoId key of their JSON form,
     * and getUserInfoProgress counts an empty list as unset.
     */
    public List<Object> photos;
    public List<Object> starGodSkillImageInfoList;
    public String starGodSkillNames;
    public VoiceRecordInfo voiceRecordInfo;
    public int existHonor;
    public String customText;
    public String url;
    public int stateRed;
    public int headImgAudit;
    public me.gardavo.venus.base.model.user.UserSpaceEnterBean userSpaceEnterInfo;
    public int showMarryInfo;
    public me.gardavo.venus.base.model.app.UserMarryInfo userMarryInfo;
    public int traceEnable;
    public int roomId;
    public int roomType;
    /** The signature; "" when the user has none (the edit page counts its length). */
    public String remark = "";
    /**
     * Pretty number; getUserNum shows it in place of uid when it is above 0.
     */
    public int suid;
    public List<HonourInfo> userHonors;
    public MemberInfo memberInfo;
    public int uniqName;
    public int official;
    public String prettyLevel;
    public String city;
    public long actionTime;
    public int fansCnt;
    public int followCnt;
    public int recentlyTotalViewerCnt;
    public List<NameplateInfo> nameplate;
    public RoomInfo currentChatRoom;
    public List<me.gardavo.venus.base.model.user.UserAward> awards;
    public int Order;
    public String birthday;
    public String mbti;
    public ProfileSingerInfo singerInfo;
    public String imgUrl;
    public String topRanks;
    public int useColorRemark;
    public Voice voice;
    public me.gardavo.venus.base.model.chat.ActOperateInfo actOperation;
    public Relation relation;
    public int bgImgAuditState;
    public int partyId;
    public int followState;
    public int sendState;
    public String headImgUrl;
    public int inviteId;
    public int relationMsg;
    public PetInfo petInfo;
    public int matchChatState;
    public CpInfo cpInfo;
    public String headImgSmallUrl;
    public Space space;
    public String characterTags;
    public String characterCard;
    public String country;
    public String province;
    public int isChangeDevice;
    public String passwd;
    public String type;
    public String badgesV2Ids;
    public int reback;
    public int exclusiveSpaceState;
    public String intimacy;
    public int fansState;
    public WEUserInfo() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public me.gardavo.venus.base.model.app.UserConfig getAppConfig() { return appConfig; }
    public int getGreatStatus() { return greatStatus; }
    public void setGreatStatus(int greatStatus) { this.greatStatus = greatStatus; }
    public String getBgImgUrl() { return bgImgUrl; }
    public void setBgImgUrl(String bgImgUrl) { this.bgImgUrl = bgImgUrl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getTreasure() { return treasure; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getMobilePhone() { return mobilePhone; }
    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }
    public int getNobleLevel() { return nobleLevel; }
    public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public int getVerifyState() { return verifyState; }
    public void setVerifyState(int verifyState) { this.verifyState = verifyState; }
    public int getCharm() { return charm; }
    public long getRegisterTime() { return registerTime; }
    public void setRegisterTime(long registerTime) { this.registerTime = registerTime; }
    public GreatInfo getGreatInfo() { return greatInfo; }
    public int getMid() { return mid; }
    public Music getMusic() { return music; }
    public int getNextStage() { return nextStage; }
    public boolean isRoomPKing() { return roomPKing; }
    public long getStartTimestamp() { return startTimestamp; }
    public long getTime() { return time; }
    public List<String> getLightOnIndexList() { return lightOnIndexList; }
    public VoiceRoomSeat getPkInfo() { return pkInfo; }
    public List<Object> getSeats() { return seats; }
    public boolean isMaster() { return master; }
    public int getMicIndex() { return micIndex; }
    public List<Object> getPhotos() { return photos; }
    public void setPhotos(List<Object> photos) { this.photos = photos; }
    public int getHeadImgAudit() { return headImgAudit; }
    public void setHeadImgAudit(int headImgAudit) { this.headImgAudit = headImgAudit; }
    public int getTraceEnable() { return traceEnable; }
    public int getRoomId() { return roomId; }
    public int getRoomType() { return roomType; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getSuid() { return suid; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public List<me.gardavo.venus.base.model.user.UserAward> getAwards() { return awards; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getBgImgAuditState() { return bgImgAuditState; }
    public void setBgImgAuditState(int bgImgAuditState) { this.bgImgAuditState = bgImgAuditState; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public String getCharacterTags() { return characterTags; }
    public void setCharacterTags(String characterTags) { this.characterTags = characterTags; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getPasswd() { return passwd; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getBadgesV2Ids() { return badgesV2Ids; }
    public void setIntimacy(String intimacy) { this.intimacy = intimacy; }
    /**
     * Copies the fetched user's fields into the kept one: every field the source has (a set
     * object or any primitive) replaces the target's; the source's missing objects leave the
     * target's as they are.
     */
    public static void copy(WEUserInfo target, WEUserInfo source) {
        // A null on either side makes the merge do nothing rather than throw.
        if (target == null || source == null) {
            return;
        }
        // Only the fields declared on WEUserInfo itself are walked; nested objects such as
        // greatInfo are taken as whole references, not merged field by field.
        for (java.lang.reflect.Field field : WEUserInfo.class.getDeclaredFields()) {
            int mod = field.getModifiers();
            // Static fields belong to no instance and final ones cannot be set this way, so both
            // are skipped.
            if (java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isFinal(mod)) {
                continue;
            }
            try {
                field.setAccessible(true);
                // Primitive fields come back boxed and so are never null: an int of 0 in the
                // source still overwrites the target's, and only object fields can be left as they
                // are. Likewise remark, which starts as "", overwrites the target's signature even
                // when the source never set one.
                Object value = field.get(source);
                if (value != null) {
                    // The reference itself is stored, so lists such as photos end up shared by
                    // source and target, and a change to one list shows in both.
                    field.set(target, value);
                }
            } catch (IllegalAccessException e) {
                // If access fails the merge stops part way, with the earlier fields already
                // copied.
                throw new IllegalStateException(e);
            }
        }
    }
    /** The head image url for small views (the server serves one size). */
    public static String getSmallHeadImageUrl(String url) {
        return url;
    }
    /** The number shown for a user: the pretty number (suid) when one is set, else the uid. */
    public static String getUserNum(int uid, int suid) {
        // Example: uid 10023 with suid 0 gives "10023"; with suid 8888 it gives "8888".
        return String.valueOf(suid > 0 ? suid : uid);
    }
    /** Takes the album photo with this id (photoId) off the user's photos. */
    public void deletePhoto(int photoId) {
        if (photos != null) {
            // Each photo is turned into a fastjson JSONObject and its photoId read as a string, so
            // numeric and string ids both match, and every matching entry is removed. An element
            // whose JSON form is not an object makes the cast throw.
            photos.removeIf(photo -> String.valueOf(photoId).equals(((com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSON.toJSON(photo)).getString("photoId")));
        }
    }
    public void addPhoto(Object photo) {
        // Created on first use so a user fetched without photos can still take one; the new photo
        // goes to the end.
        if (photos == null) {
            photos = new java.util.ArrayList<>();
        }
        photos.add(photo);
    }
    /** Copies a fetched user into this one (as copy does) but keeps this one's verify state. */
    public void copyFromInfoExceptVerifyState(WEUserInfo source) {
        // Saved first because copy overwrites every primitive field, verifyState included.
        int keptVerifyState = verifyState;
        copy(this, source);
        verifyState = keptVerifyState;
    }
    /** How complete the profile is, in percent: the share of head image, nickname, birthday, city, signature, background, photos and labels that are set. */
    public static int getUserInfoProgress(WEUserInfo user) {
        // Eight parts; photos counts only when non-empty and is turned into null otherwise, so the
        // loop treats it as unset. user must not be null.
        Object[] parts = {user.headimgurl, user.nickname, user.birthday, user.city, user.remark, user.bgImgUrl,
                user.photos == null || user.photos.isEmpty() ? null : user.photos, user.characterTags};
        int done = 0;
        for (Object part : parts) {
            // Empty strings count as unset, so the default "" signature adds nothing.
            if (part != null && !"".equals(part)) {
                done++;
            }
        }
        // Integer division rounds down: 5 of 8 parts set gives 500 / 8 = 62, and all 8 give 100.
        return done * 100 / parts.length;
    }
    /** The user as a message's sender details: name and head image (the badges are set by the caller). */
    public IMUserCloudData toIMUserCloudData(boolean withBadges) {
        IMUserCloudData data = new IMUserCloudData();
        data.nickname = nickname;
        // The icon-size head image is sent, not headimgurl.
        data.iconUrl = headImgIconUrl;
        if (withBadges) {
            // Without badges, badgeIDs stays as a new IMUserCloudData has it.
            data.badgeIDs = badgesV2Ids;
        }
        return data;
    }
    /** The real-name check's state as the settings page shows it: -1 and 0 not checked yet, 2 and 3 their states, others the rest. */
    public String getVerifyStateStr(android.content.Context context) {
        // Example: 0 gives the real-name prompt, 3 the third-state label, and 1 or 5 fall to the
        // shared other label.
        if (verifyState == -1 || verifyState == 0) {
            return context.getString(me.gardavo.venus.base.R.string.base_label_real_name_auth);
        }
        return context.getString(verifyState == 2 ? me.gardavo.venus.base.R.string.res_user_verify_state_two
                : verifyState == 3 ? me.gardavo.venus.base.R.string.res_user_verify_state_three
                : me.gardavo.venus.base.R.string.res_user_verify_state_other);
    }
    /** A copy of this user for an edit page to change. */
    public WEUserInfo copyEditInfo() {
        WEUserInfo edit = new WEUserInfo();
        // A fresh user starts with null objects and zero primitives, so copy takes every non-null
        // field of this one; nested objects and the photos list are the same instances, not
        // copies.
        copy(edit, this);
        return edit;
    }
    /** Takes the fields an edit page changes from its copy (a removed background included). */
    public void copyFromEditInfo(WEUserInfo edit) {
        // Unlike copy, each listed field is assigned outright, nulls included, so a field cleared
        // on the edit copy is cleared here too; fields not listed, such as verifyState, are left
        // as they are.
        nickname = edit.nickname;
        birthday = edit.birthday;
        country = edit.country;
        province = edit.province;
        city = edit.city;
        remark = edit.remark;
        headimgurl = edit.headimgurl;
        headImgIconUrl = edit.headImgIconUrl;
        headImgAudit = edit.headImgAudit;
        bgImgUrl = edit.bgImgUrl;
        bgImgAuditState = edit.bgImgAuditState;
        // Takes the edit copy's list itself, so afterwards both users hold the same list.
        photos = edit.photos;
        characterTags = edit.characterTags;
        characterCard = edit.characterCard;
    }
    /**
     * Great-god details; copy, copyEditInfo and copyFromInfoExceptVerifyState pass this object on
     * by reference, so a change to it shows in every user that holds it.
     */
    public static class GreatInfo implements Serializable {
        /** The great god's honorary title image shown on the room card. */
        public String greatHonoraryTitleUrl;
        public int experienceCard;
        public int relationType;
        public String lightRankType;
        public int lightRank;
        public String giftCnt;
        public String collectorUrl;
        public String collectorName;
        public List<Object> imageUrls;
        public SparkRaisingInfo sparkRaisingInfo;
        public int validOrderNum;
        public int score;
        public java.util.List<Object> skillInfos;
        public List<Object> starGodSkillImageInfoList;
        public String starGodSkillNames;
        public int isGreatStar;
        public int status;
        public int level;
        public boolean isMark;
        /** The great star's level badge image, shown in place of the level icon. */
        public String greatStarLevel;

        public String getLightRankType() { return lightRankType; }
        public int getLightRank() { return lightRank; }
        public String getGiftCnt() { return giftCnt; }
        public String getCollectorUrl() { return collectorUrl; }
        public String getCollectorName() { return collectorName; }
        public List<Object> getImageUrls() { return imageUrls; }
        public static class SparkRaisingInfo implements Serializable {
            public String sparkName;
            public String getSparkName() { return sparkName; }
        }
    }
    public static class Music implements Serializable {
        public int uid;
    }
    public static class TopRanks implements Serializable {
    }
    public static class Voice implements Serializable {
        public String verify;
        public String like;
        public String delete;
    }
    public static class Relation implements Serializable {
        public List<Object> list;
    }
    public static class CpInfo implements Serializable {
        /** The uid of the user's lover, 0 without one. */
        public int cpUid;
        public String headimgurl;
        public String cpHeadimgurl;
    }
    public static class Space implements Serializable {
        public Invite invite;
        public static class Invite implements Serializable {
            public String info;
        }
    }
}
