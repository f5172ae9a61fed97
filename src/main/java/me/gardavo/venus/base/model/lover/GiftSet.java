package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

/** A gift set of a user's gift wall: its name and its gifts, each with how many the user received. */
public class GiftSet implements Serializable {
    public String giftSetName;
    public List<GiftSetInfo> detailInfos;
}
