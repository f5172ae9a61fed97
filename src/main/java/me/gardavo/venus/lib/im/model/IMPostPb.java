package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMPostPb implements Serializable {
    public static class IMShareTopic implements Serializable {
        public int shareType;
        public int getShareType() { return shareType; }
    }
}
