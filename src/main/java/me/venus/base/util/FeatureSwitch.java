package me.venus.base.util;

import android.content.Context;

/**
 * The app's feature switch, kept in preferences under "feature_switch" (default on), so that a
 * stored value survives restarts.
 */
public final class FeatureSwitch {
    private static final String KEY = "feature_switch";
    private static volatile boolean enabled = true;

    private FeatureSwitch() {
    }

    public static void init(Context context) {
        if (!SpUtil.isInited()) {
            SpUtil.init(context);
        }
        enabled = SpUtil.getBoolean(KEY, true);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
        SpUtil.putBoolean(KEY, on);
    }
}
