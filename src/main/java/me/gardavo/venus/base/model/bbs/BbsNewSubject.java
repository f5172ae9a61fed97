/*
 * One forum subject, carrying display fields, counters, follow state and clock-in state with its
 * reward ladder. The same type also serves as a list item flagged by bbsRecommendStarBottleItem or
 * bbsRecommendNoDataItem. It also carries banner-shaped fields (imageURL, faceImg, itemName,
 * refId, type, bannerClickURL, url) that match BbsRecommendBanner's getters. Every reference field
 * starts null and every int starts at zero.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsNewSubject implements Serializable {
    public int subjectId;
    public boolean isChecked;
    public String imgUrl;
    public String name;
    public String extraDesc;
    public int bbsWeek;
    public int followState;
    public boolean bbsRecommendStarBottleItem;
    public int bbsCnt;
    public String tagContent;
    public String tagColor;
    public String bbsType;
    public boolean bbsRecommendNoDataItem;
    public String imageURL;
    public String faceImg;
    public String itemName;
    public int refId;
    public int type;
    public String bannerClickURL;
    public String url;
    /**
     * Rewards keyed by a day count, each BbsSubjectSignReward saying whether it was received.
     */
    public List<BbsSubjectSignReward> signRewards;
    /**
     * A second signDays also sits inside signSchedule. The clock-in page's signSubjects carry
     * their streak in signSchedule, so readers pick the field their data fills.
     */
    public int signDays;
    public String defaultPublishContent;
    public boolean subjectSignToday;
    public boolean canDelete;
    public SignSchedule signSchedule;
    public boolean signSubject;
    public String descript;
    public int fansCnt;
    public int readCnt;
    public BbsTribe bbsTribe;
    public int cpPicSubject;
    public String iconUrl;
    public BbsNewSubject() {
    }
    public boolean isBbsRecommendStarBottleItem() { return bbsRecommendStarBottleItem; }
    public int getBbsCnt() { return bbsCnt; }
    public boolean isBbsRecommendNoDataItem() { return bbsRecommendNoDataItem; }
    public String getImageURL() { return imageURL; }
    public String getFaceImg() { return faceImg; }
    public String getItemName() { return itemName; }
    public int getRefId() { return refId; }
    public int getType() { return type; }
    public String getBannerClickURL() { return bannerClickURL; }
    public String getUrl() { return url; }
    public boolean isSubjectSignToday() { return subjectSignToday; }
    public boolean isSignSubject() { return signSubject; }
    /**
     * Wraps only a signDays int and is null unless the data supplies it.
     */
    public static class SignSchedule implements Serializable {
        public int signDays;
    }
    /**
     * A tribe name and id attached to the subject; null when absent.
     */
    public static class BbsTribe implements Serializable {
        public String tribeName;
        public int tribeId;
    }
}
