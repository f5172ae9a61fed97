package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class Bbs implements Serializable {
    public static final int deleteBbs = 1;
    public String Each;
    public List<Object> userStatePondBeanList;
    /** The post itself (type, text, voices, videos, images); a new Bbs holds an empty one to type. */
    public BbsNewInfo post = new BbsNewInfo();
    public BbsRecommendUpper recommendUpper;
    public boolean loverPost;
    public List<BbsNewComment> comments;
    public PraiseWallInfo praiseWallInfo;
    public BbsRecommendPraiseWallInfo bbsRecommendPraiseWallInfo;
    public List<BbsSubjectInfo> subjectInfoList;
    public User user;
    public List<Object> bbsTribeList;
    public boolean zoneBbs;
    public Composite composite;
    public Comment comment;
    public String subjectList;
    public String commentV2;
    public ToUser toUser;
    public int sysNotifyId;
    public Bbs() {
    }
    public boolean isLoverPost() { return loverPost; }
    public boolean isZoneBbs() { return zoneBbs; }
    public boolean asVideoBbs() { return false; } // TODO-REVIEW
    public boolean asVideoBbsWithEmptyVideoFiled() { return false; } // TODO-REVIEW
    public void convertVoiceToVideo() {  } // TODO-REVIEW
    public static class PraiseWallInfo implements Serializable {
        public int giftNum;
        public List<String> praiseHeadUrls;
    }
    public static class Composite implements Serializable {
        public String comment;
    }
    public static class ToUser implements Serializable {
        public String headImgSmallUrl;
        public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    }
}
