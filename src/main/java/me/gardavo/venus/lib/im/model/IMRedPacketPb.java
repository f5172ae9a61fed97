package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRedPacketPb implements Serializable {
    public static class IMGroupRedPacket implements Serializable {
    }
}
