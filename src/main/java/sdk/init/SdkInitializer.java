/*
 * Keeps the SDK's process-wide settings in static fields and performs initialization. init must
 * run on the main thread with a non-null parameter model carrying a context, appId and appKey. It
 * updates mode and testEnvironment, resets the shared engine when credentials or environment
 * differ from the previous call, stores the new values, and then sends the engine request. The
 * language getters read the shared config and fall back to a zh-CN list, or to null, when parts of
 * it are missing.
 */
package sdk.init;

import android.os.Looper;

import sdkengine.AccountUtils;
import sdkengine.ChatTextParser;
import sdkengine.LoginCallback;

import util.FileUtils;

import gameconfig.EventBus;

import java.util.UUID;

import org.json.JSONArray;

import tech.sud.mgp.core.ISudListenerInitSDK;
import tech.sud.mgp.core.SudInitSDKParamModel;

public class SdkInitializer {
    public static String appId = "";
    public static String appKey = "";
    public static EventBus config = new EventBus();
    /**
     * Declared as ChatTextParser but always created as a LoginCallback, so the casts to
     * LoginCallback in init succeed.
     */
    public static final ChatTextParser sdkEngine = new LoginCallback();
    public static String language = "zh-CN";
    public static int mode = 1;
    public static String packageName = "";
    /**
     * Computed once at class load from a random UUID, so each process gets fresh values.
     */
    public static String requestId = FileUtils.hash(UUID.randomUUID().toString());
    public static String sessionId = FileUtils.hash(UUID.randomUUID().toString());
    public static boolean testEnvironment = false;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A non-null language must have at least two characters, or substring throws. For example,
     * "ar-SA" gives "ar" and returns true.
     */
    public static boolean isRtlLanguage() {
        if (language != null) {
            String substring = language.substring(0, 2);
            if (substring.equals("ar") || substring.equals("fa")) {
                return true;
            }
        }
        return false;
    }

    public static void init(SudInitSDKParamModel sudInitSDKParamModel, ISudListenerInitSDK iSudListenerInitSDK) {
        // Failures are reported only through the listener, always with code -1. A null listener
        // makes them silent.
        if (!isMainThread()) {
            if (iSudListenerInitSDK != null) {
                iSudListenerInitSDK.onFailure(-1, "Please call on UI or Main thread");
            }
        } else if (sudInitSDKParamModel.context == null || sudInitSDKParamModel.appId == null || sudInitSDKParamModel.appId.isEmpty() || sudInitSDKParamModel.appKey == null || sudInitSDKParamModel.appKey.isEmpty()) {
            if (iSudListenerInitSDK != null) {
                iSudListenerInitSDK.onFailure(-1, "Parameters cannot be null or empty");
            }
        } else {
            // The previous mode and environment are captured before testEnvironment is
            // overwritten, because the reset test compares against them. Mode values other than 1
            // and 2 are left unchanged.
            int i = mode;
            boolean z = testEnvironment;
            testEnvironment = sudInitSDKParamModel.isTestEnv;
            // Known modes follow the requested environment: 2 for test, 1 otherwise
            if (i == 1) {
                mode = (!sudInitSDKParamModel.isTestEnv) ? 1 : 2;
            } else if (i == 2) {
                mode = (!sudInitSDKParamModel.isTestEnv) ? 1 : 2;
            }
            int i2 = mode;
            // Credentials or environment changed, so the engine starts over
            if (!appId.equals(sudInitSDKParamModel.appId) || !appKey.equals(sudInitSDKParamModel.appKey) || i != i2 || z != sudInitSDKParamModel.isTestEnv) {
                ((LoginCallback) sdkEngine).reset();
            }
            // Stored only after the reset test, which needs the previous credentials for its
            // comparison.
            appId = sudInitSDKParamModel.appId;
            appKey = sudInitSDKParamModel.appKey;
            packageName = sudInitSDKParamModel.context.getPackageName();
            if (packageName == null) {
                packageName = "";
            }
            LoginCallback engine = (LoginCallback) sdkEngine;
            // The listener is handed to the AccountUtils callback; this method itself never
            // reports success.
            engine.request(sudInitSDKParamModel.appId, 1, new AccountUtils(engine, sudInitSDKParamModel.context, sudInitSDKParamModel.appId, sudInitSDKParamModel.appKey, sudInitSDKParamModel.isTestEnv, iSudListenerInitSDK));
        }
    }

    public static JSONArray getLanguages() {
        EventBus config2 = config;
        // Returns the config's own array rather than a copy, so any change a caller makes also
        // changes the shared config.
        if (config2 != null && config2.payload != null && config2.payload.languageInfo != null && config2.payload.languageInfo.languages != null) {
            return config2.payload.languageInfo.languages;
        }
        // Builds a fresh one-element zh-CN array. The catch returns an empty array if parsing
        // fails.
        try {
            return new JSONArray("[\"zh-CN\"]");
        } catch (Exception e2) {
            e2.printStackTrace();
            return new JSONArray();
        }
    }

    public static JSONArray getDefaultLanguages() {
        EventBus config2 = config;
        if (config2 != null && config2.payload != null && config2.payload.languageInfo != null && config2.payload.languageInfo.defaultLanguages != null) {
            return config2.payload.languageInfo.defaultLanguages;
        }
        try {
            return new JSONArray("[\"zh-CN\"]");
        } catch (Exception e2) {
            e2.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * Returns null when there is no config or payload. The returned languageInfo may itself be
     * null.
     */
    public static EventBus.LanguageInfo getLanguageInfo() {
        EventBus config2 = config;
        if (config2 == null || config2.payload == null) {
            return null;
        }
        return config2.payload.languageInfo;
    }

    public static EventBus.LanguageExtra getLanguageExtra() {
        EventBus config2 = config;
        if (config2 == null || config2.payload == null) {
            return null;
        }
        return config2.payload.languageExtra;
    }
}
