package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMOtherPb implements Serializable {
    public static final int IMAiGuideResponsePopUp = 1;
    public static final int IMUserGiftCertificateGiftEffect = 2;
    public static final int IMHeroWarTaskFinish = 3;
    public static final int IMAiAgentEnd = 4;
    public static final int IMAiAgentTrafficDistribute = 5;
    public static final int IMAiImgResult = 6;
    public static final int IMAiGuideEnterRoomPopUpWindow = 7;
    public static final int IMChatFilthyNotice = 8;
    public static final int IMSameChatTopicRecommend = 9;
    public static final int IMKaiHeiHallMsg = 10;
    public static final int IMSparkRaisingPropPay = 11;
    public static final int IMTeamCarGroupFirstCreate = 12;
    public static final int IMTeamCarGroupInvite = 13;
    public static final int IMTeamCarPlayResult = 14;
    public static class IMGameMarketPromotionPopup implements Serializable {
        public IMGameMarketPromotionPopup.Builder newBuilder() { return null; } // TODO-REVIEW
        public static class Builder implements Serializable {
            public void build() {  } // TODO-REVIEW
        }
    }
    public static class IMSameChatState implements Serializable {
        public String uid;
        public long createTime;
        public int state;
        public String getUid() { return uid; }
        public long getCreateTime() { return createTime; }
        public int getState() { return state; }
    }
    public static class IMAt implements Serializable {
        public int sendMysteryManFlag;
        public String content;
        public String at;
        public int getSendMysteryManFlag() { return sendMysteryManFlag; }
        public String getContent() { return content; }
        public String getAt() { return at; }
    }
    public static class IMContentFilter implements Serializable {
        public String content;
        public String orignal;
        public String getContent() { return content; }
        public String getOrignal() { return orignal; }
    }
    public static class IMCpTransactionInteractNotify implements Serializable {
        public String title;
        public String content;
        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
    public static class IMCustomBiaoqing implements Serializable {
        public String url;
        public String ext;
        public String desc;
        public int width;
        public int height;
        public int size;
        public int id;
        public String getUrl() { return url; }
        public String getExt() { return ext; }
        public String getDesc() { return desc; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getSize() { return size; }
        public int getId() { return id; }
    }
    public static class IMMarryInviteFriendMsg implements Serializable {
    }
    public static class IMPicture implements Serializable {
        public int width;
        public int height;
        public int size;
        public String largeUrl;
        public String thumbUrl;
        public String localPath;
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getSize() { return size; }
        public String getLargeUrl() { return largeUrl; }
        public String getThumbUrl() { return thumbUrl; }
        public String getLocalPath() { return localPath; }
    }
    public static class IMPokeMsg implements Serializable {
        public String msg;
        public int uid;
        public String getMsg() { return msg; }
        public int getUid() { return uid; }
    }
    public static class IMQA implements Serializable {
    }
}
