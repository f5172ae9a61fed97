package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class BlackGameBuddyCardInfo implements Serializable {
    public int friendType;
    public String gameName;
    public int disturb;
    public String content;
    public String bgImgUrl;
    public String gameImgUrl;
    public String gameIconUrl;
    public String voiceUrl;
    public String voiceTime;
    public int voiceAuditState;
    public PurposeSelector purposeSelector;
    public AreaSelector areaSelector;
    public RankSelector rankSelector;
    public LaneSelector laneSelector;
    public OnlineSelector onlineSelector;
    public int imgAuditState;
    public List<Object> imgUrls;
    public static class PurposeSelector implements Serializable {
        public List<Object> chooseList;
        public String options;
        public int num;
        public String required;
    }
    public static class AreaSelector implements Serializable {
        public List<Object> chooseList;
        public String options;
        public int num;
        public String required;
    }
    public static class RankSelector implements Serializable {
        public List<Object> chooseList;
        public String options;
        public int num;
        public String required;
    }
    public static class LaneSelector implements Serializable {
        public List<Object> chooseList;
        public String options;
        public int num;
        public String required;
    }
    public static class OnlineSelector implements Serializable {
        public List<Object> chooseList;
        public String options;
        public int num;
        public String required;
    }
}
