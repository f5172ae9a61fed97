/*
 * Holds a user's uid, nickname and two head image URLs, plus static helpers that read user data
 * held elsewhere. Each award getter passes one AWARD_TYPE code to findAward, and the String
 * overload of getAwardGuaJian first parses JSON text into UserAward objects. getMBTIBgResId maps
 * an MBTI string to one of four background drawables.
 */
package me.gardavo.venus.base.model.lover;

import java.util.List;
import java.io.Serializable;
import me.gardavo.venus.base.model.user.UserAward;

public class BaseUser implements Serializable {
    public String headImgIconUrl;
    public int uid;
    public String headimgurl;
    public String nickname;
    public BaseUser() {
    }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getHeadimgurl() { return headimgurl; }
    public String getNickname() { return nickname; }
    public static UserAward getAwardGuaJian(List<?> awards) {
        return findAward(awards, AWARD_TYPE_GUAJIAN);
    }
    /** The same, from a user's award list kept as JSON text (WELoversUserInfo.awards). */
    public static UserAward getAwardGuaJian(String awardsJson) {
        // Null or empty text returns null without parsing; otherwise fastjson builds UserAward
        // objects from the JSON array.
        return android.text.TextUtils.isEmpty(awardsJson) ? null
                : getAwardGuaJian(com.alibaba.fastjson.JSON.parseArray(awardsJson, UserAward.class));
    }
    public static UserAward getAwardBbsTitle(List<?> awards) {
        return findAward(awards, AWARD_TYPE_BBSTITLE);
    }
    public static UserAward getAwardQiPao(List<?> awards) {
        return findAward(awards, AWARD_TYPE_QIPAO);
    }
    /**
     * Codes compared with UserAward.award_type; each getAward method hands one of them to
     * findAward.
     */
    public static final int AWARD_TYPE_GUAJIAN = 1;
    public static final int AWARD_TYPE_QIPAO = 2;
    public static final int AWARD_TYPE_CAR = 3;
    public static final int AWARD_TYPE_FUPING = 4;
    public static final int AWARD_TYPE_ROOMPROFILE = 5;
    public static final int AWARD_TYPE_BBSTITLE = 6;

    /** The first award of the given award_type in a user's award list, or null. */
    public static UserAward findAward(List<?> awards, int type) {
        // Null lists and elements that are not UserAward give nothing; among duplicates of a type
        // the earliest entry wins.
        if (awards == null) {
            return null;
        }
        for (Object o : awards) {
            if (o instanceof UserAward && ((UserAward) o).award_type == type) {
                return (UserAward) o;
            }
        }
        return null;
    }

    /**
     * Only levels above zero count; 0 and negatives mean none.
     */
    public static boolean isValidNobleLevel(int nobleLevel) {
        return nobleLevel > 0;
    }
    public static UserAward getAwardRoomProfile(List<?> awards) {
        return findAward(awards, AWARD_TYPE_ROOMPROFILE);
    }
    /** The background of an MBTI label by the type's group: NT analysts, NF diplomats, SJ sentinels, SP explorers (0: none). */
    public static int getMBTIBgResId(String mbti) {
        // Fewer than four characters returns 0; characters past the fourth are never read.
        if (mbti == null || mbti.length() < 4) {
            return 0;
        }
        // Root-locale upper-casing makes "intj" match as "INTJ" whatever the device language.
        String type = mbti.toUpperCase(java.util.Locale.ROOT);
        // N second: T third gives analyst (INTJ), anything else diplomat (ENFP).
        if (type.charAt(1) == 'N') {
            return type.charAt(2) == 'T' ? me.gardavo.venus.base.R.drawable.bg_mbti_analyst
                    : me.gardavo.venus.base.R.drawable.bg_mbti_diplomat;
        }
        // S second: J fourth gives sentinel (ISTJ), anything else explorer (ESFP).
        if (type.charAt(1) == 'S') {
            return type.charAt(3) == 'J' ? me.gardavo.venus.base.R.drawable.bg_mbti_sentinel
                    : me.gardavo.venus.base.R.drawable.bg_mbti_explorer;
        }
        return 0;
    }
    public static UserAward getAwardCar(List<?> awards) {
        return findAward(awards, AWARD_TYPE_CAR);
    }
    public static UserAward getAwardFuPing(List<?> awards) {
        return findAward(awards, AWARD_TYPE_FUPING);
    }
}
