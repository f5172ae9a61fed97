// Stand-in for the Zego voice RTC SDK: the server-side stream mixer. No stream is mixed here, so no mixed sound level is reported.
package com.zego.zegoavkit2.mixstream;

public class ZegoStreamMixer {
    private IZegoSoundLevelInMixStreamCallback soundLevelCallback;

    public void setSoundLevelInMixStreamCallback(IZegoSoundLevelInMixStreamCallback callback) {
        soundLevelCallback = callback;
    }
}
