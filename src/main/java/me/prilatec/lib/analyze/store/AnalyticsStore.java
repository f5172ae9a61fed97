package me.prilatec.lib.analyze.store;

import android.content.Context;

import java.io.File;

/**
 * Where the analytics keep their files (logs waiting to be zipped and uploaded): an "analytics"
 * folder in the app's files. context must be set before init().
 */
public final class AnalyticsStore {

    public static Context context;
    private static File dir;

    private AnalyticsStore() {
    }

    public static void init() {
        if (context == null) {
            throw new IllegalStateException("AnalyticsStore.context must be set before init");
        }
        dir = new File(context.getFilesDir(), "analytics");
        dir.mkdirs();
    }
}
