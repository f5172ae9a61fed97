// Stand-in for the Zego voice RTC SDK: a chat message in a room (no figures here: nothing is sent over a network).
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
}
