package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserVirGiftResponse implements Serializable {
    public int background;
    public int type;
    public String setCover;
    public String setName;
    public int isComplete;
    public boolean hasCnt;
    public int setCnt;
    public String imgUrl;
    public String vgName;
    public int vgCnt;
    public int rank;
    public VirGiftNamingInfo virGiftNamingInfo;
    public List<Object> cornerMarkList;
    public String color;
    public static class VirGiftNamingInfo implements Serializable {
        public String headImgUrl;
        public String nickname;
    }
}
