package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomMicroPb implements Serializable {
    public static class IMChatroomMicroAction implements Serializable {
    }
}
