package me.gardavo.venus.base.util;

import android.view.View;

import me.venus.base.util.DensityUtil;

/** Screen and tap helpers under the names the pages call; each hands on to DensityUtil. */
public final class UiUtil {
    private UiUtil() {
    }

    public static int getScreenWidth() {
        return DensityUtil.screenWidth();
    }

    /** True when the tap counts: not a second tap on the view within the double-click interval. */
    public static boolean watchingFastDoubleClick(View view) {
        return DensityUtil.isClickAllowed(view);
    }
}
