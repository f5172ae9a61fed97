// Stand-in for the Zego voice RTC SDK: a room's info (no figures here: nothing is sent over a network).
package com.zego.zegoliveroom.entity;

public class ZegoRoomInfo {
}
