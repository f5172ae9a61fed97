package me.gardavo.venus.base.system;

import android.content.Context;

import me.venus.WeApplicationContext;

/**
 * The device and install facts a page shows.
 */
public class SystemState {

    /** The channel the app was installed from. */
    public static String getChannel(Context context) {
        return WeApplicationContext.getChannel();
    }
}
