package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftExtraInfo implements Serializable {
    /** The words about a gift its menu shows (how it plays, where it comes from) and the page of more. */
    public String desc;
    public String url;
}
