// Stand-in for the Zego voice RTC SDK: the sound level of one input of a mixed stream.
package com.zego.zegoavkit2.mixstream;

public class ZegoSoundLevelInMixStreamInfo {
    public long soundLevelID;
    public float soundLevel;
}
