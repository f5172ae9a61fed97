// Stand-in for the Zego voice RTC SDK: receives the sound levels inside a mixed stream.
package com.zego.zegoavkit2.mixstream;

import java.util.ArrayList;

public interface IZegoSoundLevelInMixStreamCallback {
    void onSoundLevelInMixStream(ArrayList<ZegoSoundLevelInMixStreamInfo> infos);
}
