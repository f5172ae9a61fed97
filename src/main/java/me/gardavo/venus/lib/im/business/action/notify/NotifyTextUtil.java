package me.gardavo.venus.lib.im.business.action.notify;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.lib.im.ImHelper;

/**
 * The log files of a day (yyyyMMdd) and the zip they are uploaded in.
 */
public class NotifyTextUtil {

    /** The log files whose names hold the day. */
    public static List<String> toLogStartTime(String day) {
        List<String> files = new ArrayList<>();
        File[] logs = new File(ImHelper.getLogDir()).listFiles();
        if (logs != null) {
            for (File log : logs) {
                if (log.isFile() && log.getName().contains(day)) {
                    files.add(log.getAbsolutePath());
                }
            }
        }
        return files;
    }

    /** The zip the day's logs go into. */
    public static String toLogEndTime(String day) {
        return ImHelper.getLogDir() + File.separator + "log_" + day + ".zip";
    }
}
