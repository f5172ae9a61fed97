package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNamingItemInfo implements Serializable {
    public static String getRoomNameWithNaming(String a0, String a1, int a2) { return null; } // TODO-REVIEW
}
