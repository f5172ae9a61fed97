// Stand-in for the Zego voice RTC SDK: receives recorded PCM audio.
package com.zego.zegoliveroom.callback;

public interface IZegoAudioRecordCallback2 {
    void onAudioRecordCallback(byte[] data, int sampleRate, int micChannelCount, int auxChannelCount, int bitDepth);
}
