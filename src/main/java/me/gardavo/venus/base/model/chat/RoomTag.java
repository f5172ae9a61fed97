package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomTag implements Serializable {
    public int enterType;
    /** The tag's id; the CP page's follow tab uses -12. */
    public int tagId;
    public int isDatingShow;
    public String tagName;
    public RoomTag() {
    }
}
