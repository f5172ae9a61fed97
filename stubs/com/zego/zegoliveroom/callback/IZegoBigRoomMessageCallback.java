// Stand-in for the Zego voice RTC SDK: result of sending a broadcast room message.
package com.zego.zegoliveroom.callback;

public interface IZegoBigRoomMessageCallback {
    void onSendBigRoomMessage(int errorCode, String roomID, String messageID);
}
