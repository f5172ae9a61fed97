// Stand-in for the Zego voice RTC SDK: quality figures of a played stream (no figures here: nothing is sent over a network).
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
}
