package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomNoticePb implements Serializable {
    public static class IMChatroomNotice implements Serializable {
        public String roomNotice;
        public int toast;
        public String getRoomNotice() { return roomNotice; }
        public int getToast() { return toast; }
    }
}
