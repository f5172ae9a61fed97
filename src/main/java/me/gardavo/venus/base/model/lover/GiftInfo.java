package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {
    public int uiType;
    public int giftAmt;
    public int rank;
    public int vgId;
    public int showState;
    public int showAreaStatus;
    public int background;
    public String imgUrl;
    public String vgName;
    public VirGiftNamingInfo virGiftNamingInfo;
    public List<Object> cornerMarkList;
    public int sendStatus;
    public GiftInfo() {
    }
    public static class VirGiftNamingInfo implements Serializable {
        public String headImgUrl;
        public String nickname;
    }
}
