// Stand-in for the Zego voice RTC SDK: one audio stream in a room (its user and stream ids).
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID;
    public String streamID;
}
