package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomTag implements Serializable {
    public int enterType;
    public TagId tagId;
    public int isDatingShow;
    public String tagName;
    public RoomTag() {
    }
    public static class TagId implements Serializable {
        public String The;
    }
}
