// Stand-in for the Zego voice RTC SDK: sound level monitor. Nothing is heard here, so no level ever rises above zero and no update is sent.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor instance = new ZegoSoundLevelMonitor();
    private IZegoSoundLevelCallback callback;
    private int cycle = 200;
    private boolean started;

    public static ZegoSoundLevelMonitor getInstance() {
        return instance;
    }

    public boolean setCycle(int cycleMs) {
        if (cycleMs < 100 || cycleMs > 3000) {
            return false;
        }
        cycle = cycleMs;
        return true;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }
}
