// Stand-in for the ThinkingData analytics SDK: keeps the ids and super properties in memory and sends nothing.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class TDAnalytics {
    /**
     * This is a new random id on each process start, while the SDK keeps one device id across
     * launches.
     */
    private static final String deviceId = UUID.randomUUID().toString();
    private static TDConfig config;
    private static String distinctId = deviceId;
    private static String accountId;
    private static JSONObject superProperties = new JSONObject();
    private static int autoTrackTypes;
    private static final JSONObject userProperties = new JSONObject();
    private static final List<JSONObject> events = new ArrayList<>();

    /** Records the event with the super properties and the event's own properties (kept in memory). */
    public static synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("#distinct_id", distinctId);
            if (accountId != null) {
                event.put("#account_id", accountId);
            }
            JSONObject props = new JSONObject();
            merge(props, superProperties);
            merge(props, properties);
            event.put("properties", props);
        } catch (org.json.JSONException ignored) {
        }
        // Events only pile up in this in-memory list and are never uploaded, unlike the SDK, which
        // sends them to the configured server.
        events.add(event);
    }

    /** Sets the user's properties, each key overwriting its earlier value. */
    public static synchronized void userSet(JSONObject properties) {
        merge(userProperties, properties);
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                into.put(key, from.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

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
