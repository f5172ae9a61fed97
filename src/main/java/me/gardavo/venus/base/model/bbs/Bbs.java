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
    /** A post with a voice and a picture shows as a video: the picture is its cover, the voice plays. */
    public boolean asVideoBbs() {
        return post != null && post.voices != null && !post.voices.isEmpty()
                && post.images != null && !post.images.isEmpty();
    }
    /** Shown as a video but with no video data built yet. */
    public boolean asVideoBbsWithEmptyVideoFiled() {
        return asVideoBbs() && (post.videos == null || post.videos.isEmpty());
    }
    /** Builds the video data of a post shown as a video: the first voice over the first picture. */
    public void convertVoiceToVideo() {
        if (!asVideoBbs()) {
            return;
        }
        BbsNewPhonetic voice = post.voices.get(0);
        BbsNewImage image = post.images.get(0);
        BbsNewVideo video = new BbsNewVideo();
        video.videoUrl = voice.voiceUrl;
        video.videoTime = voice.time;
        video.videoImageUrl = image.originalPic != null ? image.originalPic : image.halfSizePic;
        video.videoCoverUrl = image.thumbnailPic;
        List<BbsNewVideo> videos = new java.util.ArrayList<>();
        videos.add(video);
        post.videos = videos;
    }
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
