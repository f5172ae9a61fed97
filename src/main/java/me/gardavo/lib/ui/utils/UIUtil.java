/*
 * Screen width, height and dp-to-pixel results come from the system display metrics, read fresh on
 * every call.
 */
package me.gardavo.lib.ui.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size and dp conversion from the system display metrics. */
public final class UIUtil {

    private UIUtil() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // The added 0.5 rounds to nearest before the int cast: 10dp at density 2.75 is 27.5 + 0.5,
        // so 28px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
