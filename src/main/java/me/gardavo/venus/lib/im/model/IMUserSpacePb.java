package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserSpacePb implements Serializable {
    public static final int IMCPZoneShare = 1;
    public static class IMCPZoneLeaveMessageInvite implements Serializable {
    }
}
