package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomPlaymateQuickSendOrderInfo implements Serializable {
    public static void getTypeStr(int a0) {  } // TODO-REVIEW
}
