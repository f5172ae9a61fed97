/*
 * Sets up the ThinkingData analytics SDK and binds or unbinds the current user. setup runs
 * initAnalytics, which builds its config with createConfig, then registers properties sent with
 * every event and turns on auto-tracking. login and logout later switch the tracked account and
 * set the shared loggedIn flag. Every method first hands its arguments to PatchProxy and returns
 * at once when the result reports the call as supported.
 */
package me.gardavo.venus.lib.shushu;

import android.text.TextUtils;
import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDConfig;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.UUID;

import rom.RomUtil;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.ext.AppChannelProvider;
import me.venus.base.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ThinkingData (数数) analytics SDK setup and user binding.
 */
public class ThinkingDataHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set to true only by login with a uid other than "0", and set back to false by logout.
     */
    public static boolean loggedIn;

    public static synchronized void initAnalytics() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TDAnalytics.init(createConfig());
    }

    public static TDConfig createConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69853, new Class[0], TDConfig.class);
        if (proxy.isSupported) {
            return (TDConfig) proxy.result;
        }
        // This one release flag picks both the app id and the SDK mode: release builds get NORMAL,
        // all others DEBUG.
        boolean isRelease = WeApplicationContext.getInstance().isRelease;
        String serverUrl = AppChannelProvider.getServerUrl();
        String appId = isRelease ? "YOUR_THINKINGDATA_APP_ID_RELEASE" : "YOUR_THINKINGDATA_APP_ID_DEBUG";
        TDConfig config = TDConfig.getInstance(WeApplicationContext.getInstance(), appId, serverUrl);
        config.setMode(isRelease ? TDConfig.ModeEnum.NORMAL : TDConfig.ModeEnum.DEBUG);
        return config;
    }

    private static void registerSuperProperties() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If any put throws JSONException, setSuperProperties is never reached and no super
        // properties are registered for this session.
        try {
            JSONObject properties = new JSONObject();
            properties.put("platform_type", "android");
            properties.put("appType", "androidGOL".toLowerCase());
            properties.put("app_package_channel", WeApplicationContext.getChannel());
            properties.put("app_version", "4.47.0");
            properties.put("cpu_type", RomUtil.getCpuType());
            TDAnalytics.setSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void logout() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TDAnalytics.logout();
        // After logout a fresh random distinct id is set, so events sent afterwards carry a new
        // anonymous id rather than the one used before login.
        TDAnalytics.setDistinctId(UUID.randomUUID().toString());
        ShushuSession.clear();
        loggedIn = false;
    }

    public static void setup() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // initAnalytics has to run first, because the property and auto-track calls that follow
        // act on the SDK it initializes.
        initAnalytics();
        registerSuperProperties();
        enableAutoTrack();
        Log.v("shushu", "数数 deviceId " + TDAnalytics.getDeviceId());
    }

    private static void enableAutoTrack() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 35: bit flags of the auto-tracked event types
        TDAnalytics.enableAutoTrack(35);
    }

    public static void login(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 69856, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A uid of "0" is not bound: login("0") leaves loggedIn as it was and only writes the log
        // line below. A null uid passes this check, since TextUtils.equals(null, "0") is false.
        if (!TextUtils.equals(uid, "0")) {
            LogUtil.debug("shushu", "数数：绑定uid");
            TDAnalytics.login(uid);
            loggedIn = true;
        }
        // This is written on every call, including the skipped "0" case.
        LogUtil.debug("shushu", "数数：绑定UID=" + uid);
    }
}
