package me.venus.base.util;

import android.content.Context;
import android.media.AudioManager;

/** Whether the device's sound may be used now. */
public final class SceneChecker {
    private SceneChecker() {
    }

    private static AudioManager audio() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }

    /** The ringer is silent or on vibrate. */
    public static boolean isMuteScene() {
        AudioManager am = audio();
        return am != null && am.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /** A call or other audio is playing. */
    public static boolean isAudioOccupied() {
        AudioManager am = audio();
        return am != null && (am.getMode() != AudioManager.MODE_NORMAL || am.isMusicActive());
    }

    /** The game market promotion is switched on (stored "game_market_enabled"). */
    public static boolean isGameMarketEnabled() {
        return SpUtil.getBoolean("game_market_enabled", false);
    }
}
