// Stand-in for the ThinkingData analytics SDK: keeps the ids and super properties in memory and sends nothing.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.UUID;

public class TDAnalytics {
    private static final String deviceId = UUID.randomUUID().toString();
    private static TDConfig config;
    private static String distinctId = deviceId;
    private static String accountId;
    private static JSONObject superProperties = new JSONObject();
    private static int autoTrackTypes;

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    public static synchronized void login(String id) {
        accountId = id;
    }

    public static synchronized void logout() {
        accountId = null;
    }

    public static synchronized void setDistinctId(String id) {
        distinctId = id;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static synchronized void setSuperProperties(JSONObject properties) {
        superProperties = properties;
    }

    public static synchronized void enableAutoTrack(int types) {
        autoTrackTypes = types;
    }
}
