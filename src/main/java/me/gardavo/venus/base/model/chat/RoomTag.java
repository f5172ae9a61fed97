package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomTag implements Serializable {
    public int enterType;
    /** The tag's id; the CP page's follow tab uses -12. */
    public int tagId;
    public int isDatingShow;
    /** 1 for the playmate tab, whose page is the playmate room list. */
    public int isPlaymate;
    /** 1 for the singer tab, whose page is the singer list. */
    public int isSinger;
    public String tagName;
    public RoomTag() {
    }
}
