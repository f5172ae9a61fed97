package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class DarkGameCardInfo implements Serializable {
    public String bgImgUrl;
    public String gameImgUrl;
    public String gameIconUrl;
    public String gameName;
    public AreaSelector areaSelector;
    public RankSelector rankSelector;
    public LaneSelector laneSelector;
    public TagSelector tagSelector;
    public List<Object> nicknames;
    public int imgAuditState;
    public List<Object> imgUrls;
    public DarkGameCardInfo() {
    }
    public static class AreaSelector implements Serializable {
        public String required;
        public List<Object> chooseList;
    }
    public static class RankSelector implements Serializable {
        public String required;
        public List<Object> options;
    }
    public static class LaneSelector implements Serializable {
        public String required;
        public List<Object> chooseList;
    }
    public static class TagSelector implements Serializable {
        public String required;
        public List<Object> chooseList;
    }
}
