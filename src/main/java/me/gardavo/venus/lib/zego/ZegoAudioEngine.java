package me.gardavo.venus.lib.zego;

/**
 * The voice engine's audio effects for the published voice: the reverb mode in use (0 none).
 */
public final class ZegoAudioEngine {
    private static int reverbMode;

    private ZegoAudioEngine() {
    }

    public static void setReverb(int mode) {
        reverbMode = mode;
    }
}
