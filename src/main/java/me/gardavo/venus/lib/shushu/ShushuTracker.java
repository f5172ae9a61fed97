package me.gardavo.venus.lib.shushu;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.analytics.TDAnalytics;

/**
 * Sends the app's analytics events to ThinkingData ("shushu"). An event object goes under its
 * class name with its fields as properties; a plain string is an event name of its own. It also
 * keeps the user properties of the login (one-key login, account provider, test group).
 */
public final class ShushuTracker {

    private static final String TAG = "shushu";

    private ShushuTracker() {
    }

    /** Tracks an event object (or a string, as the event's name). */
    public static void track(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof CharSequence) {
            send(event.toString(), new JSONObject());
            return;
        }
        send(event.getClass().getSimpleName(), properties(event));
    }

    public static void post(Object event) {
        track(event);
    }

    public static void trackEvent(Object event) {
        track(event);
    }

    public static void trackError(Object event) {
        track(event);
    }

    public static void report(Object event) {
        track(event);
    }

    /** A third-party login ended; on success its platform is the account provider. */
    public static void report(String platform, boolean success) {
        if (success) {
            ShushuSession.accountProvider = platform == null ? "" : platform;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("platform", platform);
            props.put("success", success);
        } catch (JSONException ignored) {
        }
        send("third_login", props);
    }

    /** Whether the user logs in with the one-key login (then it is the account provider). */
    public static void setOneKeyState(boolean oneKey) {
        if (oneKey) {
            ShushuSession.accountProvider = "onekey";
        }
        userSet("one_key_login", oneKey);
    }

    /** The test group the login page showed, as a user property. */
    public static void setAbGroup(Object variant) {
        JSONObject props = properties(variant);
        if (props.length() > 0) {
            TDAnalytics.userSet(props);
        }
    }

    public static String getAccountProvider() {
        return ShushuSession.accountProvider;
    }

    public static void trackRegister(String provider) {
        JSONObject props = new JSONObject();
        try {
            props.put("account_provider", provider);
        } catch (JSONException ignored) {
        }
        send("register", props);
    }

    public static void trackRegisterResult(boolean withPassword, boolean withCode, boolean withThird) {
        JSONObject props = new JSONObject();
        try {
            props.put("password", withPassword);
            props.put("code", withCode);
            props.put("third", withThird);
        } catch (JSONException ignored) {
        }
        send("register_result", props);
    }

    /** The profile page of a new account was opened. */
    public static void trackPageEnter() {
        send("register_page_enter", new JSONObject());
    }

    /** A tab of the gift panel was tapped: where the panel was opened from, and the tab. */
    public static void trackGiftTab(String source, String tab) {
        JSONObject props = new JSONObject();
        try {
            props.put("source", source);
            props.put("tab", tab);
        } catch (JSONException ignored) {
        }
        send("gift_panel_tab", props);
    }

    /** The logged-in user's profile (nickname, sex, birthday, place) as user properties. */
    public static JSONObject getUserProperties() {
        WEUserInfo user = UserSessionHelper.currentUser;
        JSONObject props = new JSONObject();
        try {
            props.put("nickname", user.getNickname());
            props.put("sex", user.getSex());
            props.put("birthday", user.getBirthday());
            props.put("province", user.getProvince());
            props.put("city", user.getCity());
        } catch (JSONException ignored) {
        }
        return props;
    }

    public static void updateUserProperties(JSONObject props) {
        TDAnalytics.userSet(props);
    }

    private static void userSet(String key, Object value) {
        JSONObject props = new JSONObject();
        try {
            props.put(key, value);
        } catch (JSONException ignored) {
        }
        TDAnalytics.userSet(props);
    }

    private static JSONObject properties(Object event) {
        try {
            String json = JSON.toJSONString(event);
            return json.startsWith("{") ? new JSONObject(json) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void send(String name, JSONObject props) {
        try {
            TDAnalytics.track(name, props);
        } catch (RuntimeException e) {
            Log.w(TAG, "event not sent: " + name, e);
        }
    }
}
