/*
 * Holds key names for a stream's extra info and URL scheme strings, plus a seed and key bytes
 * chosen once at class load by whether the app counts as a test channel.
 */
package cynoZa;

import me.venus.WeApplicationContext;
import me.venus.base.util.SpUtil;

public class StreamKeys {
    /** Keys of a published stream's extra info: first anchor, its HLS and RTMP play URLs. */
    public static final String FIRST_ANCHOR = "first_anchor";
    public static final String KEY_HLS = "hls";
    public static final String KEY_RTMP = "rtmp";
    public static long seed;
    public static byte[] keyBytes;
    static {
        // global_debug defaults to 0 when unset; the app counts as a test channel if its context
        // is in debug mode or the level is 2 or 3.
        int debugLevel = SpUtil.getInt("global_debug", 0);
        boolean inTestChannel = WeApplicationContext.getInstance().debugMode ||
                (debugLevel == 2) ||
                (debugLevel == 3);
        if (inTestChannel){
            seed = 0L;
            keyBytes = new byte[32];
        }else {
            seed = 0L;
            keyBytes = new byte[32];
        }
    }
    public static String rtmpScheme = "rtmp";
    public static String hlsScheme = "Hls";
    public static String firstType = "first";
}
