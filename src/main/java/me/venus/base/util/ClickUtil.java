package me.venus.base.util;

import android.view.View;

/** Tells a real tap from a repeat within DensityUtil's click interval. */
public final class ClickUtil {

    private ClickUtil() {
    }

    public static boolean isValidClick(View view) {
        return DensityUtil.isValidClick(view);
    }
}
