package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class Bbs implements Serializable {
    public static final int deleteBbs = 1;
    public String Each;
    public List<me.gardavo.venus.base.model.user.UserStatePondBean> userStatePondBeanList;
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
    public List<BbsNewSubject> subjectList;
    public String commentV2;
    public ToUser toUser;
    public int sysNotifyId;
    /** The banners of a banner row. */
    public List<BbsRecommendBanner> bannerList;
    /** The rooms of a hot, same-city or dating room row. */
    public List<me.gardavo.venus.base.model.lover.ChatRoomInfo> roomList;
    /** The tribe of a tribe head row. */
    public TribeInfo tribeInfo;
    /** The poster's lover, on a lover post. */
    public User loverUser;
    /** The number of posts a person page's title row counts. */
    public int bbsCount;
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
