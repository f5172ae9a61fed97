package me.gardavo.venus.lib.app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of the app's log files: one file a day, "yyyyMMdd.log".
 */
public final class AppLogNaming {

    private AppLogNaming() {
    }

    /** The file name of today's log, to add to the log directory. */
    public static String getSuffix() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
    }
}
