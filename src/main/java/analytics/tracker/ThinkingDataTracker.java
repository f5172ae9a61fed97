/*
 * Offers a tracker built from a server URL and a config, with flush and close calls.
 */
package analytics.tracker;

import cn.thinkingdata.analytics.f.ILil_2;

import java.util.HashMap;

public class ThinkingDataTracker {
    static {
        new HashMap<>();
    }

    public ThinkingDataTracker(String serverUrl, ILil_2 config) {

    }

    public void flush() {
    }

    public void close() {

    }
}
