// Stand-in for the Zego voice RTC SDK: a broadcast message in a room.
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
    public String content;
    public int messageType;
}
