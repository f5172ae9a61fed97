// Stand-in for the Zego voice RTC SDK: a user entering or leaving a room (no figures here: nothing is sent over a network).
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
}
