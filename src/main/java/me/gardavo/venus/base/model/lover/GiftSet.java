package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftSet implements Serializable {
    public String giftSetName;
    public List<DetailInfo> detailInfos;
    public static class DetailInfo implements Serializable {
        public String giftAmt;
    }
}
