// Stand-in for the Zego voice RTC SDK: which audio to hand to the record callback (mask 0 = off), at what rate and channel count.
package com.zego.zegoliveroom.entity;

public class ZegoAudioRecordConfig {
    public int mask;
    public int sampleRate;
    public int channels;
}
