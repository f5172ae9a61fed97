package me.gardavo.venus.module.common.helper;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import me.venus.base.util.LogUtil;

/**
 * Records the app's tracking events (a name and its properties) in the event log; the analytics
 * service they went to is not part of this build.
 */
public class EventTracker2 {
    private static final EventTracker2 INSTANCE = new EventTracker2();

    public static EventTracker2 getInstance() {
        return INSTANCE;
    }

    public void track(String event, Map<String, Object> properties) {
        LogUtil.logEvent("track", event + (properties == null ? "" : " " + JSON.toJSONString(properties)));
    }

    public void trackEvent(String event, Map<String, Object> properties) {
        track(event, properties);
    }
}
