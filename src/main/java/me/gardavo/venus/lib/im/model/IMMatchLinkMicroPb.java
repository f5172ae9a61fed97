package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMMatchLinkMicroPb implements Serializable {
    public static class IMLinkMicroInvite implements Serializable {
        public String msg;
        public int id;
        public String getMsg() { return msg; }
        public int getId() { return id; }
    }
}
